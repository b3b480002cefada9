/*
 * Runs the app's speaker pages under Robolectric against the EventHost backend and checks both
 * what is on screen and the rows the app writes to the host. Before each test, setUp marks user
 * 2001 as signed in and registered and empties the cached Realm speaker lists. openSpeakers then
 * builds the home activity, loads an event through the drawer and selects its Speakers row. The
 * tests find list rows with row and rowShows, tap them, and compare the host's bookmarks and
 * speaker_ratings tables with what the screen shows.
 */
package com.syretia.social;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;

import com.melvonia.SpeakerInfoListRealm;
import com.syretia.backend.EventHost;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;

import org.json.simple.JSONObject;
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

/** The per-event Speakers row: the event's speakers, search, bookmarks, and a speaker's detail with sessions and rating. */
@RunWith(RobolectricTestRunner.class)
public class SpeakersTest {

    /**
     * Handle to the backend; tests read its tables to see what the app sent.
     */
    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        // These keys make the home activity treat user 2001 as signed in, so no sign-in screens
        // run; the bookmark and rating checks below match on this id.
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
        // A fresh install: no speaker lists cached by earlier tests.
        Realm realm = Realm.getDefaultInstance();
        // Realm allows deletes only inside a write transaction. Without this purge a list cached
        // by an earlier test could be shown instead of the host's reply.
        realm.beginTransaction();
        realm.delete(SpeakerInfoListRealm.class);
        realm.commitTransaction();
        realm.close();
    }

    /** Home, the event picked as the event list does it, then the drawer's Speakers row. */
    private HomeActivityOrganizerEvents openSpeakers(String eventId, String eventName) throws Exception {
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        // event_id must be saved before LoadInnerEvent, which loads the event named by this
        // preference.
        new GeneralHelper(home).savePreferences("event_id", eventId);
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        // Both conditions are needed: the async flag alone could clear before the event's drawer
        // labels are in place, and selecting a row then could land on the wrong item.
        waitFor(() -> !FragmentDrawerOrganizerEvents.isAsyncCalled && shows(home, eventName));
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_event);
        // The position is looked up by label, so the test follows the array's order; a missing
        // label gives -1.
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf("Speakers"));
        return home;
    }

    private static View row(HomeActivityOrganizerEvents home, String name) {
        // Only child views that are currently laid out are searched, so a row scrolled out of view
        // is reported as missing.
        ListView list = (ListView) home.findViewById(R.id.listViewSpekaers);
        for (int i = 0; i < list.getChildCount(); i++)
            if (rowShows(list.getChildAt(i), name))
                return list.getChildAt(i);
        // Fails the test outright rather than returning null to the caller.
        throw new AssertionError(name + " has no row");
    }

    private static boolean rowShows(View view, String text) {
        // A hidden view and everything under it never counts, so a hidden label such as an unshown
        // "Bookmarked" text does not match.
        if (view.getVisibility() != View.VISIBLE)
            return false;
        // Substring match: a row matches on part of its text, such as a first name alone.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text))
            return true;
        // Depth-first search over the children, stopping at the first match.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (rowShows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    @Test
    public void speakersOfThePickedEventAreListedAndSearchNarrowsThem() throws Exception {
        HomeActivityOrganizerEvents home = openSpeakers("1437", "Syretia Social Summit");
        waitFor(() -> shows(home, "Priya Raman"));
        assertTrue(shows(home, "Marco Ellis"));
        assertTrue(shows(home, "Head of Research, Northgate Labs"));
        assertTrue(shows(home, "Lena Okafor"));
        assertFalse(shows(home, "Tomas Varga"));

        // Submit is false, so the list must filter as the text changes; the upper-case query
        // expects matching that ignores case.
        searchView(home.getWindow().getDecorView()).setQuery("LENA", false);
        // Filtering can finish later than setQuery, so the test waits for a non-matching speaker
        // to disappear before asserting.
        waitFor(() -> !shows(home, "Priya Raman"));
        assertTrue(shows(home, "Lena Okafor"));
        assertFalse(shows(home, "Marco Ellis"));
    }

    @Test
    public void bookmarkReachesTheHostAndASpeakerOpensWithBioSessionsAndRating() throws Exception {
        HomeActivityOrganizerEvents home = openSpeakers("1437", "Syretia Social Summit");
        waitFor(() -> shows(home, "Marco Ellis"));
        row(home, "Marco Ellis").findViewById(R.id.tvBookmarkSpeaker).performClick();
        // row is looked up again inside the wait because the list may rebind its rows after the
        // tap.
        waitFor(() -> rowShows(row(home, "Marco Ellis"), "Bookmarked"));
        // Exactly one matching row is allowed, so a second insert fails the count. All four fields
        // are compared as strings: user 2001, event 1437, entity type "1" and entity id "302".
        assertEquals(1, host.table("bookmarks").stream().filter(b -> "2001".equals(b.get("user_id"))
                && "1437".equals(b.get("event_id")) && "1".equals(b.get("bookmark_entity_type"))
                && "302".equals(b.get("bookmark_entity_id"))).count());

        row(home, "Priya Raman").performClick();
        SpeakerDetail detail = next(home, SpeakerDetail.class);
        assertTrue(shows(detail, "Priya Raman"));
        assertTrue(shows(detail, "Chief Community Officer, Tamsin Works"));
        assertTrue(shows(detail, "Priya has built member communities"));
        // Sessions arrive after the detail opens, so the test waits for one session before
        // checking the rest.
        waitFor(() -> shows(detail, "Open forum: Your questions"));
        assertTrue(shows(detail, "Opening keynote: Communities that last"));
        assertFalse(shows(detail, "Workshop: Designing for volunteers"));
        assertTrue(shows(detail, "4.5 / 5"));

        RatingBar rating = (RatingBar) detail.findViewById(R.id.rbSpeakerRating);
        // A DPAD_RIGHT key press raises the bar by one step, as a key user would do.
        rating.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // The new row is expected at index 2, so two ratings exist beforehand.
        waitFor(() -> host.table("speaker_ratings").size() == 3);
        JSONObject mine = host.table("speaker_ratings").get(2);
        assertEquals("2001", mine.get("user_id"));
        // The bar holds a float and the host stores text, so the rating is rounded and turned into
        // a string before comparing.
        assertEquals(String.valueOf(Math.round(rating.getRating())), mine.get("rating"));
        // The new figure is consistent with a mean over three rows: the two earlier ratings
        // average 4.5 (sum 9), a new rating of 1 gives 10 / 3 ≈ 3.3.
        waitFor(() -> shows(detail, "3.3 / 5"));
    }
}
