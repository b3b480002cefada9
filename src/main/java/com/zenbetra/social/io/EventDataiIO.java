package com.zenbetra.social.io;

import android.content.Context;

/**
 * Reads and writes event data kept on the device for one context. The screens that build the
 * schedule only construct it.
 */
public class EventDataiIO {

    private Context context;

    public EventDataiIO(Context context) {
        this.context = context;
    }
}
