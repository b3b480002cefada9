package com.syretia.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The event brochure. Shows the brochure's viewer page (extra "brochure_drive"), or the brochure file
 * itself (extra "brochure_normal") when there is no viewer page; "Download" hands the file to the
 * device's viewer. Either extra may be missing; with neither the screen says there is no brochure.
 */
public class BrochureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brochure);
        setTitle("Brochure");
        final String drive = getIntent().getStringExtra("brochure_drive");
        final String normal = getIntent().getStringExtra("brochure_normal");
        // An empty viewer link counts as missing, so the file link is shown in its place.
        String page = drive != null && !drive.isEmpty() ? drive : normal;

        WebView webView = (WebView) findViewById(R.id.webView);
        View download = findViewById(R.id.btnDownloadBrochure);
        if (page == null || page.isEmpty()) {
            webView.setVisibility(View.GONE);
            findViewById(R.id.tvNoBrochure).setVisibility(View.VISIBLE);
        } else {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(page);
        }
        // The Download button depends only on the file link, so it also appears when the viewer
        // page is the one shown.
        if (normal != null && !normal.isEmpty()) {
            download.setVisibility(View.VISIBLE);
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured "normal" is the reason both extras are read into final locals.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(normal)));
                }
            });
        }
    }
}
