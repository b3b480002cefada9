package com.quabelix.social.async;

import com.zenbetra.social.been.OrganizerEventListInfo;

/**
 * The organiser's event list as plain beans. The list screen now loads it through
 * OrganiserEventListAsyncRealm and OrganiserEventListAsyncOffline; only the callback type remains.
 */
public class OrganiserEventListAsync {

    /**
     * Nothing in this class calls it; only the callback type is kept.
     */
    public interface OrganizerEventListInterface {
        void organizerEventListMethod(OrganizerEventListInfo organizerEventListInfo);
    }
}
