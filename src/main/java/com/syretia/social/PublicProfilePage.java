package com.syretia.social;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenbetra.social.helper.GeneralHelper;

/**
 * Shows one social network's public page of the member that the attendee profile passed on, inside
 * the app. Subclasses turn the member's id or link on that network into the page's address.
 */
abstract class PublicProfilePage extends AppCompatActivity {

    private WebView webView;

    /** The page's address, from the member's id or link; a bare name or path is made absolute. */
    abstract String pageUrl(ProfilePerson person);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_organization);
        // The logged-in id decides which side of an appointment is shown, so the page is always
        // the other member's.
        ProfilePerson person = ProfilePerson.from(getIntent(), new GeneralHelper(this).loadPreferences("logged_in_user_id"));
        if (!person.name().isEmpty())
            setTitle(person.name());
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(pageUrl(person));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, and leaves the screen only when there is
        // none.
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    /** The link itself when it has a scheme, else the site's address followed by the name. */
    static String absolute(String link, String site) {
        if (link.startsWith("http://") || link.startsWith("https://"))
            return link;
        if (link.startsWith("www.") || link.contains(".com/"))
            return "https://" + link;
        return site + (link.startsWith("@") ? link.substring(1) : link);
    }
}
