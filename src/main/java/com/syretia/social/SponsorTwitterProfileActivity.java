/*
 * Loads the URL given in the intent extra into a WebView with JavaScript on and a WebViewClient
 * attached, so links open inside the page.
 */
package com.syretia.social;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a sponsor's or supporter's Twitter page (extra "twitter_public_profile_for_sponser", the
 * page's URL) inside the app.
 */
public class SponsorTwitterProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_organization);
        setTitle("Twitter");
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, tapped links load in this view instead of being handed to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("twitter_public_profile_for_sponser"));
    }
}
