/*
 * Pairs a sponsor_id string with a linked SponsorsInfo; nothing here checks that both name the
 * same sponsor.
 */
package io.realm;

import com.zenbetra.social.been.SponsorsInfo;

public interface SponsorMapRealmRealmProxyInterface {

    public String realmGet$sponsor_id();

    public void realmSet$sponsor_id(String s);

    public SponsorsInfo realmGet$sponsorsInfo();

    public void realmSet$sponsorsInfo(SponsorsInfo sponsorsInfo);
}
