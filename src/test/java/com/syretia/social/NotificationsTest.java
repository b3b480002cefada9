/*
 * Opens the organiser Notifications drawer row for a given event and checks the result against the
 * EventHost data. Event 1437 lists two notifications with their senders, newest first, while event
 * 1502 has none and shows the no-data panel.
 */
package com.syretia.social;

import android.view.View;
import android.widget.ListView;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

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
import static org.junit.Assert.assertTrue;

/** The organiser drawer's Notifications row: the event's messages from the event host, or the no-data panel. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void setUp() throws Exception {
        // Only the host is prepared here; the sign-in preferences are written in openNotifications
        // because each test picks its own event.
        AppRun.host();
    }

    /** Signed in as Asha with the event last opened, then the drawer row "Notifications". */
    private HomeActivityOrganizerEvents openNotifications(String eventId) {
        GeneralHelper preferences = new GeneralHelper(RuntimeEnvironment.getApplication());
        preferences.savePreferences("is_user_login_preff", "yes");
        preferences.savePreferences("logged_in_user_id", "2001");
        // The event id is saved before the activity is built, unlike the per-event tests, which
        // set it afterwards and call LoadInnerEvent.
        preferences.savePreferences(UtilityEventApp.EVENT_ID, eventId);
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_organizer);
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf("Notifications"));
        return home;
    }

    @Test
    public void listsTheEventsMessagesNewestFirstWithTheirSenders() throws Exception {
        HomeActivityOrganizerEvents home = openNotifications("1437");
        waitFor(() -> shows(home, "The design workshop moves to room B after lunch."));
        assertTrue(shows(home, "Daniel Brook"));
        assertTrue(shows(home, "DB"));
        assertTrue(shows(home, "Asha Menon"));
        assertTrue(shows(home, "Badges can be collected"));
        ListView list = (ListView) home.findViewById(R.id.lvNotification);
        // The adapter's items compare equal to the notification text, and item 0 is the newer of
        // the two.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("The design workshop moves to room B after lunch.", list.getAdapter().getItem(0));
        assertFalse(shows(home, "No notifications"));
    }

    @Test
    public void anEventWithoutNotificationsShowsTheNoDataPanel() throws Exception {
        HomeActivityOrganizerEvents home = openNotifications("1502");
        // With no notifications, the no-data layout turns VISIBLE and the list is GONE rather than
        // left empty.
        waitFor(() -> home.findViewById(R.id.linLayNoDataFound).getVisibility() == View.VISIBLE);
        assertTrue(shows(home, "No notifications for this event yet"));
        assertEquals(View.GONE, home.findViewById(R.id.lvNotification).getVisibility());
    }
}
