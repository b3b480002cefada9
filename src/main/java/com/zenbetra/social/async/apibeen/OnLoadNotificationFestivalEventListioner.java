package com.zenbetra.social.async.apibeen;

import com.zenbetra.social.been.ResuiltInfoItem;

import java.util.ArrayList;

/**
 * Told by GetNotificationEventFestivalListAsync when the event and festival notification rows have
 * been fetched and stored in the local database, or when the fetch gave none. The flag is the one
 * the caller passed to the task.
 */
public interface OnLoadNotificationFestivalEventListioner {

    /**
     * Called when the fetch gave no rows, with the caller's own flag.
     */
    void onLoadFail(boolean isProgressShow);

    /**
     * Gets the fetched rows together with the flag the caller passed in.
     */
    void OnLoadFestivalEvent(ArrayList<ResuiltInfoItem> resuiltInfoItems, boolean isProgressShow);
}
