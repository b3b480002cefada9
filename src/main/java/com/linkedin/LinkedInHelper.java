package com.linkedin;

import android.content.Context;
import android.net.Uri;

import com.google.code.linkedinapi.schema.Person;

/**
 * Connects the user's LinkedIn account. authenticationFinish takes LinkedIn's callback URI after
 * the sign-in page and passes its oauth_verifier to the listener; turning that into the member's
 * profile (OnLoadPersonInformation) needs LinkedIn's sign-in service, which is not part of this
 * build (see the LinkedIn stand-ins in stubs/java), so no profile is loaded.
 */
public class LinkedInHelper {

    private final LinkedInAuthDialog.OnVerifyListener onVerifyListener;
    private OnLoadPersonInformation onLoadPersonInformation;

    /**
     * The context is not kept; only the listener is stored.
     */
    public LinkedInHelper(Context context, LinkedInAuthDialog.OnVerifyListener onVerifyListener) {
        this.onVerifyListener = onVerifyListener;
    }

    /**
     * The listener is only stored; nothing in this class calls it.
     */
    public void setOnOnLoadPersonInformationListioner(OnLoadPersonInformation listener) {
        onLoadPersonInformation = listener;
    }

    /** Finishes the sign-in from LinkedIn's callback URI (it carries oauth_verifier). */
    public void authenticationFinish(Uri uri) {
        // A null URI, or one without oauth_verifier, gives no callback at all. Only the
        // one-argument onVerify is ever called from here.
        String verifier = uri == null ? null : uri.getQueryParameter("oauth_verifier");
        if (verifier != null) {
            onVerifyListener.onVerify(verifier);
        }
    }

    public interface OnLoadPersonInformation {
        void OnLoadPersonInfo(Person person);
    }
}
