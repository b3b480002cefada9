package com.linkedin;

import android.net.Uri;

import com.google.code.linkedinapi.client.oauth.LinkedInRequestToken;

/**
 * LinkedIn's sign-in page. Its listener hears the verifier and the callback URI once the member has
 * signed in; LinkedInHelper.authenticationFinish takes the URI from there. Nothing in this app
 * opens the page (the profile screen builds the listener only), so only the listener is here.
 */
public final class LinkedInAuthDialog {

    /**
     * Private constructor: the class only holds the listener type and is never instantiated.
     */
    private LinkedInAuthDialog() {
    }

    /**
     * onLoadedURI is where the callback URI arrives before it is handed to
     * LinkedInHelper.authenticationFinish.
     */
    public interface OnVerifyListener {
        void onVerify(String verifier, LinkedInRequestToken requestToken);

        void onVerify(String verifier);

        void onLoadedURI(Uri uri);
    }
}
