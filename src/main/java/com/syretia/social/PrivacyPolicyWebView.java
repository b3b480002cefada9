package com.syretia.social;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * Shows the privacy policy page (extra "privacy_policy") inside the app. The extra is null when the
 * event has no such link; the screen then says so and closes.
 */
public class PrivacyPolicyWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("privacy_policy");
        // An empty string counts as a missing link, so the WebView never loads a blank address.
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, "No privacy policy for this event", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The layout is inflated only once a link is known. The early return keeps findViewById
        // from running on a finishing screen.
        setContentView(R.layout.activity_webview_organization);
        setTitle("Privacy Policy");
        WebView webView = (WebView) findViewById(R.id.webView);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
