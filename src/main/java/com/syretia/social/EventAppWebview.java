package com.syretia.social;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a website inside the app: an event's site (extras "event_app_website_url_pref" and
 * "title_webview") or a sponsor's or supporter's site (extras "sponsor_website_url" and
 * "sponsor_title_webview").
 */
public class EventAppWebview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_organization);
        String url = getIntent().getStringExtra("event_app_website_url_pref");
        String title = getIntent().getStringExtra("title_webview");
        // The event extras take priority. The sponsor pair is read only when
        // "event_app_website_url_pref" is absent, and then both the URL and the title come from
        // the sponsor extras.
        if (url == null) {
            url = getIntent().getStringExtra("sponsor_website_url");
            title = getIntent().getStringExtra("sponsor_title_webview");
        }
        setTitle(title);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes tapped links load inside this WebView instead of being
        // handed to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
