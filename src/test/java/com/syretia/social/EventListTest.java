/*
 * Robolectric tests of the organiser's event list: the Upcoming and Past tabs, the search box, and
 * picking an event, which fills the per-event drawer and stores the event's colour. Each test
 * builds the home activity signed in, selects Upcoming Events in the organiser drawer by its
 * label, and reads the expected names and start times from the host's events table. Which tab an
 * event belongs to is worked out here from its start time against the current clock, so the tests
 * follow the data instead of fixed names. Rows are found by walking view trees for visible
 * TextViews with the exact text.
 */
package com.syretia.social;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syretia.backend.EventHost;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.simple.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The organiser's event list: upcoming, past and own events, search, and picking an event. */
@RunWith(RobolectricTestRunner.class)
public class EventListTest {

    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
    }

    /**
     * Login values are saved before the activity is built so it starts signed in as this user.
     */
    private HomeActivityOrganizerEvents home(String userId) {
        GeneralHelper preferences = new GeneralHelper(RuntimeEnvironment.getApplication());
        preferences.savePreferences("is_user_login_preff", "yes");
        preferences.savePreferences("logged_in_user_id", userId);
        return Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
    }

    private void openEventList(HomeActivityOrganizerEvents home) throws Exception {
        // The drawer position is looked up by label so the test does not hang on item order; a
        // missing label gives -1.
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_organizer);
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf("Upcoming Events"));
        // The tab button only exists once the list fragment is inflated, which marks the list as
        // open.
        waitFor(() -> home.findViewById(R.id.btnUpcomingEvents) != null);
    }

    private JSONObject event(String eventId) {
        for (JSONObject event : host.table("events"))
            if (eventId.equals(event.get("event_id")))
                return event;
        // Unknown ids fail the test at once instead of returning null.
        throw new AssertionError("no event " + eventId);
    }

    /** Taps the banner of the event's row, in the Upcoming or Past tab as its start time says. */
    private void pick(HomeActivityOrganizerEvents home, String eventId) throws Exception {
        JSONObject event = event(eventId);
        String name = (String) event.get("event_name");
        // The start time is stored as a String of milliseconds; for example a start one hour after
        // now is greater than currentTimeMillis, so the Upcoming tab is used. A non-numeric value
        // throws NumberFormatException.
        boolean upcoming = Long.parseLong((String) event.get("event_start_time_mili")) > System.currentTimeMillis();
        home.findViewById(upcoming ? R.id.btnUpcomingEvents : R.id.btnPastEvents).performClick();
        waitFor(() -> shows(home, name));
        ListView list = (ListView) home.findViewById(upcoming ? R.id.lvUpcomingEvents : R.id.lvPastEvents);
        // Only row views the ListView has created are searched, so an event whose row is not laid
        // out is reported as having no row.
        for (int i = 0; i < list.getChildCount(); i++)
            if (rowShows(list.getChildAt(i), name)) {
                list.getChildAt(i).findViewById(R.id.ivEventBanner).performClick();
                return;
            }
        throw new AssertionError(name + " has no row");
    }

    /** Whether the per-event drawer list has a visible row with this title, after laying out all its rows. */
    private static boolean drawerShows(String title) {
        RecyclerView list = FragmentDrawerOrganizerEvents.recyclerViewInner;
        // Width 600 exactly and an unspecified height let the RecyclerView grow to fit and lay out
        // every row, not just those that fit one screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The list is placed at its measured size so its children exist and can be walked.
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++)
            if (rowShows(list.getChildAt(i), title))
                return true;
        return false;
    }

    private static boolean rowShows(View view, String text) {
        // An invisible view hides its whole subtree, so a row counts only if every view on the
        // path is visible.
        if (view.getVisibility() != View.VISIBLE)
            return false;
        // The match is exact and case-sensitive on the whole text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (rowShows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    /** The name of an event of the data (not 1437, which the app hides) that starts after or before now. */
    private String eventName(boolean upcoming) {
        for (JSONObject event : host.table("events")) {
            long start = Long.parseLong((String) event.get("event_start_time_mili"));
            // Returns the first event in table order on the asked side of now; the comparison
            // against the boolean picks upcoming when start is after now and past otherwise.
            if (!"1437".equals(event.get("event_id")) && (start > System.currentTimeMillis()) == upcoming)
                return (String) event.get("event_name");
        }
        throw new AssertionError("the data has no " + (upcoming ? "upcoming" : "past") + " event");
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first in child order, so the first matching view wins; null when none is found.
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void listShowsUpcomingAndPastEventsAndSearchNarrowsIt() throws Exception {
        HomeActivityOrganizerEvents home = home("2002");
        openEventList(home);
        String upcoming = eventName(true);
        String past = eventName(false);
        // Upcoming is the tab shown first, so the past name must be absent and the summit, the
        // 1437 event, is never listed.
        waitFor(() -> shows(home, upcoming));
        assertFalse(shows(home, past));
        assertFalse(shows(home, "Syretia Social Summit"));

        home.findViewById(R.id.btnPastEvents).performClick();
        waitFor(() -> shows(home, past));
        assertFalse(shows(home, upcoming));

        home.findViewById(R.id.btnUpcomingEvents).performClick();
        waitFor(() -> shows(home, upcoming));
        SearchView search = find(home.getWindow().getDecorView(), SearchView.class);
        assertNotNull(search);
        // Each query is tried lowercased and as typed, so the filter must ignore case. The prefix
        // needs names of at least four characters, or substring throws.
        search.setQuery(past.toLowerCase(), false);
        waitFor(() -> !shows(home, upcoming));
        search.setQuery(upcoming.substring(0, 4).toLowerCase(), false);
        waitFor(() -> shows(home, upcoming));
        search.setQuery(past, false);
        waitFor(() -> !shows(home, upcoming));
        search.setQuery(upcoming.substring(0, 4), false);
        waitFor(() -> shows(home, upcoming));
    }

    @Test
    public void pickingAnEventShowsItsSideBarRowsColourAndInfoScreen() throws Exception {
        HomeActivityOrganizerEvents home = home("2002");
        openEventList(home);

        // stubs/backend/data.json: 1502's side bar has Gallery and no meetings, 1388's the reverse.
        pick(home, "1502");
        // The static flag is cleared when the drawer's load ends, so the rows are checked only
        // after it.
        waitFor(() -> !FragmentDrawerOrganizerEvents.isAsyncCalled);
        assertEquals(View.VISIBLE, FragmentDrawerOrganizerEvents.recyclerViewInner.getVisibility());
        assertTrue(drawerShows("Gallery"));
        assertFalse(drawerShows("My Meetings"));
        // Picking stores the event's colour field unchanged under EVENT_COLOR.
        assertEquals(event("1502").get("color"), new GeneralHelper(home).loadPreferences(UtilityEventApp.EVENT_COLOR));
        waitFor(() -> shows(home, "Harbourline Design Week") && home.getSupportFragmentManager()
                .findFragmentById(R.id.container_body) instanceof com.zenbetra.fragments.EventInfoFragment);

        // The per-event drawer has its own label array; choosing its Home entry must bring back
        // the organiser drawer that openEventList indexes.
        String[] eventTitles = home.getResources().getStringArray(R.array.nav_drawer_labels_event);
        home.onDrawerItemSelected(null, Arrays.asList(eventTitles).indexOf("Home"));
        openEventList(home);
        pick(home, "1388");
        waitFor(() -> !FragmentDrawerOrganizerEvents.isAsyncCalled);
        // The second pick must replace the first event's drawer rows and colour, not add to them.
        assertFalse(drawerShows("Gallery"));
        assertTrue(drawerShows("My Meetings"));
        assertEquals(event("1388").get("color"), new GeneralHelper(home).loadPreferences(UtilityEventApp.EVENT_COLOR));
    }
}
