/*
 * Describes one event's navigation setup as Realm accessors. It holds an event_id and a run of
 * boolean switches such as hasQuiz, hasMap and isMyHotel. It also holds a twitterTag string and
 * two RealmLists: one of NavBarDataItemRealm link groups and one of NavBarItemRealm id and name
 * pairs. The switches are primitive booleans, so an object whose flags were never written reads
 * them as false rather than null.
 */
package io.realm;

import com.melvonia.NavBarDataItemRealm;
import com.melvonia.NavBarItemRealm;

public interface NavBarEventRealmRealmProxyInterface {

    public String realmGet$event_id();

    public void realmSet$event_id(String s);

    public boolean realmGet$isMeeting();

    public void realmSet$isMeeting(boolean z);

    public boolean realmGet$hasDocument();

    public void realmSet$hasDocument(boolean z);

    public boolean realmGet$hasTeamScore();

    public void realmSet$hasTeamScore(boolean z);

    public boolean realmGet$hasQuiz();

    public void realmSet$hasQuiz(boolean z);

    public boolean realmGet$hasCaseStudy();

    public void realmSet$hasCaseStudy(boolean z);

    public boolean realmGet$hasMap();

    public void realmSet$hasMap(boolean z);

    public boolean realmGet$hasWebsite();

    public void realmSet$hasWebsite(boolean z);

    public boolean realmGet$hasSettings();

    public void realmSet$hasSettings(boolean z);

    public boolean realmGet$isTwitter();

    public void realmSet$isTwitter(boolean z);

    /**
     * twitterTag sits beside isTwitter, but these accessors do not tie them together, so a tag can
     * be stored while isTwitter is false.
     */
    public String realmGet$twitterTag();

    public void realmSet$twitterTag(String s);

    public boolean realmGet$isMyTravel();

    public void realmSet$isMyTravel(boolean z);

    public boolean realmGet$isMyHotel();

    public void realmSet$isMyHotel(boolean z);

    public boolean realmGet$isMyLaisonOfficer();

    public void realmSet$isMyLaisonOfficer(boolean z);

    public boolean realmGet$isMyVisa();

    public void realmSet$isMyVisa(boolean z);

    public RealmList<NavBarDataItemRealm> realmGet$navBarDataItemRealms();

    public void realmSet$navBarDataItemRealms(RealmList<NavBarDataItemRealm> realmList);

    public RealmList<NavBarItemRealm> realmGet$navBarItemRealms();

    public void realmSet$navBarItemRealms(RealmList<NavBarItemRealm> realmList);
}
