/*
 * Tests the per-event Sponsors and Supporters screens: the right partners for the chosen event,
 * case-insensitive search through the search view, the detail activities and their links, and the
 * empty state. setUp signs in user 2001 and clears the cached sponsor and supporter Realm classes,
 * so each list is fetched from the host. open() builds the home activity, stores the event id and
 * reloads the event through the drawer fragment. It waits until that load has finished before
 * switching drawer rows.
 */
package com.syretia.social;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvonia.SponsorInfoListRealm;
import com.melvonia.SupporterInfoListRealm;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.helper.GeneralHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import io.realm.Realm;

import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.searchView;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The per-event Sponsors and Supporters rows: the event's partners, search, and a partner's detail. */
@RunWith(RobolectricTestRunner.class)
public class PartnersTest {

    @Before
    public void setUp() throws Exception {
        AppRun.host();
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        // A fresh install: no partner lists cached by earlier tests.
        Realm realm = Realm.getDefaultInstance();
        // Deletes must run inside a Realm write transaction, which commit ends.
        realm.beginTransaction();
        realm.delete(SponsorInfoListRealm.class);
        realm.delete(SupporterInfoListRealm.class);
        realm.commitTransaction();
        realm.close();
    }

    /** Home, the event picked as the event list does it, then the drawer row with this title. */
    private HomeActivityOrganizerEvents open(String eventId, String eventName, String title) throws Exception {
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        new GeneralHelper(home).savePreferences("event_id", eventId);
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        // Both conditions are needed before the drawer row is selected: the static isAsyncCalled
        // flag must be false and the event's name must be on screen.
        waitFor(() -> !FragmentDrawerOrganizerEvents.isAsyncCalled && shows(home, eventName));
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_event);
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf(title));
        return home;
    }

    /**
     * Scans only the rows currently laid out, reading each row's name view by id, and fails the
     * test when no row carries the name. It does not wait, so callers first wait for the name to
     * show.
     */
    private static View row(HomeActivityOrganizerEvents home, int listId, int nameId, String name) {
        ListView list = (ListView) home.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(nameId)).getText().toString().equals(name))
                return list.getChildAt(i);
        throw new AssertionError(name + " has no row");
    }

    @Test
    public void sponsorsOfThePickedEventAreListedAndSearchNarrowsThem() throws Exception {
        HomeActivityOrganizerEvents home = open("1437", "Syretia Social Summit", "Sponsors");
        waitFor(() -> shows(home, "Tamsin Works"));
        assertTrue(shows(home, "Platinum Sponsor"));
        assertTrue(shows(home, "Northgate Labs"));
        assertTrue(shows(home, "Quayside Print Co."));
        // A sponsor that belongs to another event must not appear in this event's list.
        assertFalse(shows(home, "Meridian Capital Partners"));

        // The query "NORTH" is upper case yet keeps the matching sponsor, so search ignores case.
        // The wait ends once a non-matching sponsor has been filtered out.
        searchView(home.getWindow().getDecorView()).setQuery("NORTH", false);
        waitFor(() -> !shows(home, "Tamsin Works"));
        assertTrue(shows(home, "Northgate Labs"));
        assertFalse(shows(home, "Quayside Print Co."));
    }

    @Test
    public void aSponsorOpensWithItsDescriptionAndPages() throws Exception {
        HomeActivityOrganizerEvents home = open("1437", "Syretia Social Summit", "Sponsors");
        waitFor(() -> shows(home, "Tamsin Works"));
        row(home, R.id.listViewSponsors, R.id.tvSponsorName, "Tamsin Works").performClick();
        SponsorDetail detail = next(home, SponsorDetail.class);
        assertEquals("Tamsin Works", ((TextView) detail.findViewById(R.id.tvSponsorName)).getText().toString());
        assertTrue(shows(detail, "partners@tamsinworks.example"));
        assertTrue(shows(detail, "Tamsin Works builds tools that help member communities meet"));
        assertTrue(shows(detail, "Download Brochure"));

        // The social link opens a web view activity whose last loaded URL must be the sponsor's
        // page.
        detail.findViewById(R.id.ivFacebookSponsor).performClick();
        SponsorFacebookProfileActivity facebook = next(detail, SponsorFacebookProfileActivity.class);
        assertEquals("https://facebook.example/tamsinworks",
                shadowOf((WebView) facebook.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void anEventWithoutSponsorsShowsTheNoDataView() throws Exception {
        HomeActivityOrganizerEvents home = open("1502", "Harbourline Design Week", "Sponsors");
        waitFor(() -> shows(home, "No sponsors for this event yet"));
        // With no sponsors, the no-data text shows and the list is GONE.
        assertEquals(View.GONE, home.findViewById(R.id.listViewSponsors).getVisibility());
    }

    @Test
    public void supportersOfThePickedEventAreListedSearchedAndOpened() throws Exception {
        HomeActivityOrganizerEvents home = open("1388", "Northfield Health Forum", "Supporters");
        waitFor(() -> shows(home, "Northfield Civic Trust"));
        assertTrue(shows(home, "Community Partner"));
        assertTrue(shows(home, "Eastvale Medical College"));
        assertFalse(shows(home, "Portavel Tourism Board"));

        // A lower-case query matches in the same way on the supporters list.
        searchView(home.getWindow().getDecorView()).setQuery("eastvale", false);
        waitFor(() -> !shows(home, "Northfield Civic Trust"));
        assertTrue(shows(home, "Eastvale Medical College"));

        row(home, R.id.listViewPartners, R.id.tvSupporterName, "Eastvale Medical College").performClick();
        SupportersDetail detail = next(home, SupportersDetail.class);
        assertEquals("Eastvale Medical College", ((TextView) detail.findViewById(R.id.tvSupporterName)).getText().toString());
        assertTrue(shows(detail, "Students and staff of the college run the forum's free health checks."));
        // Supporter details, unlike sponsor details, show no brochure download.
        assertFalse(shows(detail, "Download Brochure"));
    }
}
