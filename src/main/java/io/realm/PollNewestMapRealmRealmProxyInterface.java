/*
 * Pairs a poll_id string with a linked PollInfo, the same shape as the active and recent poll
 * maps; nothing checks that both match.
 */
package io.realm;

import com.zenbetra.social.been.PollInfo;

public interface PollNewestMapRealmRealmProxyInterface {

    public String realmGet$poll_id();

    public void realmSet$poll_id(String s);

    public PollInfo realmGet$pollInfo();

    public void realmSet$pollInfo(PollInfo pollInfo);
}
