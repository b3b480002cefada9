package com.zenbetra.social.ws_helper;

import android.content.Context;

import com.zenbetra.social.helper.GeneralHelper;

/**
 * Helper of the community (the user's events and festivals) services; callers use it for the
 * stored preferences it inherits.
 */
public class CommunityHelper extends GeneralHelper {

    public CommunityHelper(Context context) {
        // This adds nothing to GeneralHelper; the context is passed straight to it.
        super(context);
    }
}
