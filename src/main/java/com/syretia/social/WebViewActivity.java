package com.syretia.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.twitter.helper.ConstantValues;

/**
 * Twitter's sign-in page (extra EXTRA_URL). When the page sends the browser on to the app's
 * callback URL, the screen closes with RESULT_OK and the "oauth_verifier" of that URL.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Key of the string extra holding the sign-in page URL that onCreate loads.
     */
    public static final String EXTRA_URL = "extra_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_organization);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from trying to load the callback's custom
                // scheme. Only navigations made by the page come through here; the loadUrl below
                // does not.
                if (url.startsWith(ConstantValues.TWITTER_CALLBACK_URL)) {
                    Intent result = new Intent();
                    // getQueryParameter gives null when the callback carries no oauth_verifier, so
                    // the caller can receive a null verifier.
                    result.putExtra("oauth_verifier", Uri.parse(url).getQueryParameter("oauth_verifier"));
                    setResult(RESULT_OK, result);
                    finish();
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
