package com.syretia.social;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the event's accommodation booking page (extra "accomodation", a link from the Help &amp;
 * info screen's static links) inside the app.
 */
public class BookAccommodationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_organization);
        setTitle("Book Accommodation");
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without its own WebViewClient, links tapped on the page would open in an outside browser
        // instead of staying in this screen.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("accomodation"));
    }
}
