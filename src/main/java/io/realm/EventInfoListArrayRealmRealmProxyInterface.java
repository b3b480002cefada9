/*
 * Declares accessors for a single RealmList of EventInfo objects, with no key field.
 */
package io.realm;

import com.zenbetra.social.been.EventInfo;

public interface EventInfoListArrayRealmRealmProxyInterface {
    public RealmList<EventInfo> realmGet$eventInfos();
    public void realmSet$eventInfos(RealmList<EventInfo> value);
}
