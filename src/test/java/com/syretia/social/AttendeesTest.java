package com.syretia.social;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.EventInfoListArrayRealm;
import com.syretia.backend.EventHost;
import com.torritra.floatingbutton.FloatingActionMenu;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import static android.os.Looper.getMainLooper;
import static com.syretia.social.AppRun.searchView;
import static com.syretia.social.AppRun.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The attendee screens: the per-event All Attendees directory (recent, A-Z, Z-A, people who viewed
 * me, connections; search, paging, bookmarks), the organiser's Members and the near-by list.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendeesTest {

    private EventHost host;
    private GeneralHelper prefs;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
        // A fresh install: no attendee lists cached by earlier tests.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(AttendeeInfoListRealm.class);
        realm.delete(EventInfoListArrayRealm.class);
        realm.commitTransaction();
        realm.close();
    }

    /** Runs the main looper, its clock going on (the screens post delayed work), until the condition holds. */
    private static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        AppRun.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /** Home as the signed-in user, the event picked as the event list does it, then a drawer row of the event. */
    private HomeActivityOrganizerEvents openEventRow(String userId, boolean joined, String eventId, String eventName, String title) throws Exception {
        prefs.savePreferences("logged_in_user_id", userId);
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        new GeneralHelper(home).savePreferences("event_id", eventId);
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        waitFor(() -> !FragmentDrawerOrganizerEvents.isAsyncCalled && shows(home, eventName));
        // The event's info screen has done its work; the signed-in state says whether the user joined its community.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        AppRun.settle();
        prefs.savePreferences("user_community_exist", joined ? "1" : "0");
        List<String> titles = Arrays.asList(home.getResources().getStringArray(R.array.nav_drawer_labels_event));
        home.onDrawerItemSelected(null, titles.contains(title) ? titles.indexOf(title) : Integer.parseInt(title));
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /** The names on the rows the list shows, top to bottom. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tvAttendeeName);
            if (name != null && name.getVisibility() == View.VISIBLE && list.getChildAt(i).getVisibility() == View.VISIBLE)
                names.add(name.getText().toString());
        }
        return names;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(R.id.tvAttendeeName);
            if (text != null && text.getText().toString().equals(name))
                return list.getChildAt(i);
        }
        throw new AssertionError(name + " has no row");
    }

    /** Opens the floating menu and taps one of its buttons. */
    private static void pick(HomeActivityOrganizerEvents home, int button) throws Exception {
        FloatingActionMenu menu = (FloatingActionMenu) home.findViewById(R.id.float_menu_attendee);
        waitFor(() -> menu.getVisibility() == View.VISIBLE);
        menu.open(false);
        waitFor(menu::isOpened);
        home.findViewById(button).performClick();
    }

    @Test
    public void directoryListsTheEventsAttendeesNewestFirstThenAToZAndZToA() throws Exception {
        HomeActivityOrganizerEvents home = openEventRow("2001", true, "1437", "Syretia Social Summit", "All Attendees");
        RecyclerView recent = (RecyclerView) home.findViewById(R.id.lvAttendeeListRecent);
        waitFor(() -> names(recent).size() >= 3);
        assertEquals(Arrays.asList("Kofi Mensah", "Ines Duarte", "Omar Haddad"), names(recent).subList(0, 3));
        assertTrue(shows(home, "Engineering Lead"));
        assertTrue(shows(home, "Brightwell Systems"));

        pick(home, R.id.fb_AZ);
        RecyclerView az = (RecyclerView) home.findViewById(R.id.lvAttendeeAZ);
        waitFor(() -> names(az).size() >= 3);
        assertEquals(Arrays.asList("Asha Menon", "Bruno Castell", "Daniel Brook"), names(az).subList(0, 3));

        pick(home, R.id.fb_ZA);
        RecyclerView za = (RecyclerView) home.findViewById(R.id.lvAttendeeZA);
        waitFor(() -> names(za).size() >= 3);
        assertEquals(Arrays.asList("Zara Whitfield", "Omar Haddad", "Mei Tanaka"), names(za).subList(0, 3));
    }

    @Test
    public void searchNarrowsTheList() throws Exception {
        HomeActivityOrganizerEvents home = openEventRow("2001", true, "1437", "Syretia Social Summit", "All Attendees");
        RecyclerView recent = (RecyclerView) home.findViewById(R.id.lvAttendeeListRecent);
        waitFor(() -> names(recent).size() >= 3);

        searchView(home.getWindow().getDecorView()).setQuery("Tamsin", false);
        waitFor(() -> names(recent).size() == 2);
        assertEquals(Arrays.asList("Ines Duarte", "Asha Menon"), names(recent));

        searchView(home.getWindow().getDecorView()).setQuery("", false);
        waitFor(() -> names(recent).size() >= 3);
        assertEquals("Kofi Mensah", names(recent).get(0));
    }

    @Test
    public void scrollingPastAPageLoadsTheNextPage() throws Exception {
        HomeActivityOrganizerEvents home = openEventRow("2001", false, "1388", "Northfield Health Forum", "All Attendees");
        RecyclerView recent = (RecyclerView) home.findViewById(R.id.lvAttendeeListRecent);
        waitFor(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 200);
        assertEquals("Olga Ivers", names(recent).get(0));

        recent.scrollToPosition(199);
        waitFor(() -> recent.getAdapter().getItemCount() == 205);
        recent.scrollToPosition(204);
        waitFor(() -> names(recent).contains("Abel Adler"));
        assertEquals("Abel Adler", names(recent).get(names(recent).size() - 1));
    }

    @Test
    public void peopleWhoViewedMeAndConnectionsNeedAJoinedMember() throws Exception {
        HomeActivityOrganizerEvents home = openEventRow("2001", true, "1437", "Syretia Social Summit", "All Attendees");
        waitFor(() -> names((RecyclerView) home.findViewById(R.id.lvAttendeeListRecent)).size() >= 3);

        pick(home, R.id.fb_people_viewed);
        RecyclerView people = (RecyclerView) home.findViewById(R.id.lvAttendeePeopleView);
        waitFor(() -> names(people).size() == 2);
        assertEquals(Arrays.asList("Ines Duarte", "Mei Tanaka"), names(people));

        pick(home, R.id.fb_connection);
        RecyclerView connections = (RecyclerView) home.findViewById(R.id.lvAttendeeConnection);
        waitFor(() -> names(connections).size() == 2);
        assertEquals(Arrays.asList("Bruno Castell", "Daniel Brook"), names(connections));

        // Asha has not joined the design week's community.
        HomeActivityOrganizerEvents other = openEventRow("2001", false, "1502", "Harbourline Design Week", "All Attendees");
        waitFor(() -> names((RecyclerView) other.findViewById(R.id.lvAttendeeListRecent)).size() >= 2);
        pick(other, R.id.fb_people_viewed);
        assertEquals("Please Join the community", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(other, "No attendees to show"));
    }

    @Test
    public void bookmarkFromARowReachesTheHost() throws Exception {
        HomeActivityOrganizerEvents home = openEventRow("2002", true, "1502", "Harbourline Design Week", "All Attendees");
        RecyclerView recent = (RecyclerView) home.findViewById(R.id.lvAttendeeListRecent);
        waitFor(() -> names(recent).contains("Lucia Ferraro"));

        row(recent, "Lucia Ferraro").findViewWithTag(names(recent).indexOf("Lucia Ferraro")).performClick();
        waitFor(() -> host.table("user_bookmarks").stream().anyMatch(
                b -> "2002".equals(b.get("user_id")) && "3201".equals(b.get("bookmark_user_id"))));
        waitFor(() -> "Bookmark saved succesfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void organisersMembersListShowsTheMembersAndSearchNarrowsIt() throws Exception {
        prefs.savePreferences("logged_in_user_id", "2001");
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        List<String> titles = Arrays.asList(home.getResources().getStringArray(R.array.nav_drawer_labels_organizer));
        home.onDrawerItemSelected(null, titles.indexOf("Members"));
        shadowOf(getMainLooper()).idle();
        RecyclerView members = (RecyclerView) home.findViewById(R.id.lvAttendeeListRecent);
        waitFor(() -> names(members).size() >= 3);
        assertEquals(Arrays.asList("Henrik Dahl", "Lucia Ferraro", "Kofi Mensah"), names(members).subList(0, 3));

        searchView(home.getWindow().getDecorView()).setQuery("Lucia", false);
        waitFor(() -> names(members).size() == 1);
        assertEquals(Arrays.asList("Lucia Ferraro"), names(members));
    }

    @Test
    public void nearByReportsTheLocationAndListsAttendeesNearIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5210);
        here.setLongitude(73.8570);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        HomeActivityOrganizerEvents home = openEventRow("2001", true, "1437", "Syretia Social Summit", "51");
        ListView list = (ListView) home.findViewById(R.id.lvNearBy);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("Daniel Brook"));
        assertTrue(list.getAdapter().getItem(1).toString().startsWith("Zara Whitfield"));
        assertFalse(shows(home, "Kofi Mensah"));
        waitFor(() -> host.table("user_locations").stream().anyMatch(l -> "2001".equals(l.get("user_id"))
                && "1437".equals(l.get("event_id")) && "18.521".equals(l.get("lat"))));
    }
}
