/*
 * Drives the home activity under Robolectric through picking an event and opening its Exhibitors
 * drawer row, then checks the exhibitor list, its search filter, the bookmark icon on each row and
 * the detail screen. setUp signs user 2001 in through the preference helpers and deletes every
 * cached ExhibitorListRealm object. openExhibitors stores the event id before asking the drawer
 * fragment to load the event, then selects the row by its label. The bookmarks helper reads the
 * host's bookmarks table directly, so a test can compare what the screen shows with what the
 * backend stored.
 */
package com.syretia.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvonia.ExhibitorListRealm;
import com.syretia.backend.EventHost;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;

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

/** The per-event Exhibitors row: the event's exhibitors, search, the bookmark toggle, and an exhibitor's detail. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorsTest {

    /**
     * Backend rows the assertions read, taken from AppRun.host() before each test.
     */
    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        // Signs in as user 2001, the same id the bookmarks helper filters on, and sets the
        // registered flag as well.
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
        // A fresh install: no exhibitor lists cached by earlier tests.
        Realm realm = Realm.getDefaultInstance();
        // Realm only allows deletes inside a write transaction; the instance is closed afterwards
        // so setUp leaves no Realm open.
        realm.beginTransaction();
        realm.delete(ExhibitorListRealm.class);
        realm.commitTransaction();
        realm.close();
    }

    /** Home, the event picked as the event list does it, then the drawer's Exhibitors row. */
    private HomeActivityOrganizerEvents openExhibitors(String eventId, String eventName) throws Exception {
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        // The event id goes into preferences first, since LoadInnerEvent is then called with no
        // argument naming the event.
        new GeneralHelper(home).savePreferences("event_id", eventId);
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        // Both conditions must hold: the drawer's static isAsyncCalled flag must be cleared and
        // the event name must be shown before the per-event drawer labels are used.
        waitFor(() -> !FragmentDrawerOrganizerEvents.isAsyncCalled && shows(home, eventName));
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_event);
        // The row index is looked up by label in the same string array the drawer uses, so a label
        // missing from it would pass -1.
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf("Exhibitors"));
        return home;
    }

    /**
     * Returns the list child whose name text equals the given name exactly; only rows currently
     * attached as children are searched, so an exhibitor that is off screen fails with the
     * AssertionError.
     */
    private static View row(HomeActivityOrganizerEvents home, String name) {
        ListView list = (ListView) home.findViewById(R.id.listViewExhibitors);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvExhibitorName)).getText().toString().equals(name))
                return list.getChildAt(i);
        throw new AssertionError(name + " has no row");
    }

    /**
     * Returns the resource id that Robolectric's shadow records for the drawable the bookmark
     * ImageView shows, so tests can compare it with bookmark_normal and bookmark_active.
     */
    private static int bookmarkIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.ivExhibitorBoomkark)).getDrawable()).getCreatedFromResId();
    }

    private long bookmarks(String exhibitorId) {
        // Every field is compared as a string with equals, so a row counts only if user, event
        // 1437, entity type 2 and the exhibitor id all match.
        return host.table("bookmarks").stream().filter(b -> "2001".equals(b.get("user_id")) && "1437".equals(b.get("event_id"))
                && "2".equals(b.get("bookmark_entity_type")) && exhibitorId.equals(b.get("bookmark_entity_id"))).count();
    }

    @Test
    public void exhibitorsOfThePickedEventAreListedAndSearchNarrowsThem() throws Exception {
        HomeActivityOrganizerEvents home = openExhibitors("1437", "Syretia Social Summit");
        waitFor(() -> shows(home, "Brightwave Studios"));
        assertTrue(shows(home, "hello@brightwave.example"));
        assertTrue(shows(home, "Copperleaf Analytics"));
        assertTrue(shows(home, "Harbour & Finch Print"));
        // The absent exhibitor shows that the list holds only the picked event's exhibitors.
        assertFalse(shows(home, "Meadowcare Devices"));

        // With submit set to false, setQuery only changes the query text; the wait below gives the
        // filter time to hide the rows that do not match.
        searchView(home.getWindow().getDecorView()).setQuery("Copper", false);
        waitFor(() -> !shows(home, "Brightwave Studios"));
        assertTrue(shows(home, "Copperleaf Analytics"));
        assertFalse(shows(home, "Harbour & Finch Print"));
    }

    @Test
    public void bookmarkTogglesAtTheHostAndARowOpensTheExhibitor() throws Exception {
        HomeActivityOrganizerEvents home = openExhibitors("1437", "Syretia Social Summit");
        waitFor(() -> shows(home, "Brightwave Studios"));
        assertEquals(R.drawable.bookmark_normal, bookmarkIcon(row(home, "Brightwave Studios")));

        // Each click must flip the icon and the host row together: one matching bookmark after the
        // first click, none after the second.
        row(home, "Brightwave Studios").findViewById(R.id.ivExhibitorBoomkark).performClick();
        waitFor(() -> bookmarkIcon(row(home, "Brightwave Studios")) == R.drawable.bookmark_active);
        assertEquals(1, bookmarks("501"));
        row(home, "Brightwave Studios").findViewById(R.id.ivExhibitorBoomkark).performClick();
        waitFor(() -> bookmarkIcon(row(home, "Brightwave Studios")) == R.drawable.bookmark_normal);
        assertEquals(0, bookmarks("501"));

        // Clicking the row itself, not its bookmark icon, opens ExhibitorDetails, whose fields are
        // checked by the text they show.
        row(home, "Brightwave Studios").performClick();
        ExhibitorDetails detail = next(home, ExhibitorDetails.class);
        assertTrue(shows(detail, "Brightwave Studios"));
        assertTrue(shows(detail, "Brightwave builds community apps for member organisations."));
        assertTrue(shows(detail, "+91 98765 10501"));
        assertTrue(shows(detail, "Download brochure"));
    }
}
