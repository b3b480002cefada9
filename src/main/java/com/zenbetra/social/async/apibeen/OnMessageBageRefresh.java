package com.zenbetra.social.async.apibeen;

/**
 * Told by the message and notification lists when their unread counts may have changed, so that
 * the screen hosting them can count its badges again.
 */
public interface OnMessageBageRefresh {

    /**
     * The message counts may have changed.
     */
    void onMessageRefreshStart();

    /**
     * The notification counts may have changed.
     */
    void onNotificationRefreshStart();
}
