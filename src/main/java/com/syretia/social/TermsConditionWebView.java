/*
 * Loads a fixed terms page from the server into a WebView and keeps followed links inside it.
 */
package com.syretia.social;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenbetra.social.helper.UtilityEventApp;

/**
 * Shows the event host's terms and conditions, which the join dialog links to.
 */
public class TermsConditionWebView extends AppCompatActivity {

    /**
     * The path is appended to DOMAIN_NAME as is, with no separator added.
     */
    static final String URL_TERMS = UtilityEventApp.DOMAIN_NAME + "eventApp/termsConditions.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_organization);
        setTitle("Terms & Conditions");
        WebView webView = (WebView) findViewById(R.id.webView);
        // JavaScript stays at the WebView default, off, unlike the sponsor pages.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(URL_TERMS);
    }
}
