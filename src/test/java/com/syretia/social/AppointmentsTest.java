/*
 * Exercises the My Appointments screen through the home activity, with a logged-in, registered
 * user stored in preferences before each test and the event host reset. A helper loads the event's
 * inner drawer, marks the user as a member and picks drawer item 53; the tests then switch tabs,
 * days and slots, checking on-screen text or colours and the host's tables. Results arrive through
 * background calls, so each check after a click waits on the main looper.
 */
package com.syretia.social;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syretia.backend.EventHost;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.fragments.MyAppointmentFragment;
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
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Networking's My Appointments: approved and pending meetings by day, and the user's meeting slots. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {

    /**
     * Reset per test by AppRun.host, so rows one test writes, such as a closed slot, do not carry
     * into the next.
     */
    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        // Stored through the app's own preference helper so the screens find a logged-in user with
        // id 2001.
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
    }

    /** Home with the summit picked, then Networking's My Appointments (code 53 of the per-event list). */
    private HomeActivityOrganizerEvents appointments() throws Exception {
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        // Set before the drawer is asked to load its inner event list.
        new GeneralHelper(home).savePreferences("event_id", "1437");
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        // Waiting for both the event's details text and the visible inner list makes sure loading
        // finished before a drawer item is picked.
        waitFor(() -> shows(home, "Lakeside Convention Hall, 12 Quay Road") && FragmentDrawerOrganizerEvents.recyclerViewInner.getVisibility() == View.VISIBLE);
        // Asha is a member of the summit (a member may close slots), as the event screen's own refresh would store.
        new GeneralHelper(home).savePreferences("user_community_exist", "1");
        // The selection is simulated with no view, just position 53.
        home.onDrawerItemSelected(null, 53);
        // Waits until the content container holds the appointments fragment and its first meeting
        // has been drawn.
        waitFor(() -> content(home) instanceof MyAppointmentFragment && shows(home, "Daniel Brook"));
        return home;
    }

    private static Fragment content(HomeActivityOrganizerEvents home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    /** The date button of the event's day (0 = first day) on the date strip. */
    private static View day(HomeActivityOrganizerEvents home, int index) {
        // Day buttons sit one level down inside the strip's groups; the index is matched against
        // each button's tag, boxed as an Integer so equals compares values.
        ViewGroup strip = (ViewGroup) home.findViewById(R.id.linDateAppointment);
        for (int i = 0; i < strip.getChildCount(); i++) {
            ViewGroup group = (ViewGroup) strip.getChildAt(i);
            for (int j = 0; j < group.getChildCount(); j++)
                if (Integer.valueOf(index).equals(group.getChildAt(j).getTag()))
                    return group.getChildAt(j);
        }
        throw new AssertionError("no day " + index);
    }

    /** Whether the screen shows the text once the lists have been laid out again (a frame later). */
    private static boolean drawn(HomeActivityOrganizerEvents home, String text) {
        // Advances the looper clock by 20 ms so posted layout work runs before the text is
        // searched for.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        return shows(home, text);
    }

    private static int colour(HomeActivityOrganizerEvents home, int slotId) {
        return ((ColorDrawable) home.findViewById(slotId).getBackground()).getColor();
    }

    private List<JSONObject> closed(String time) {
        // Keeps only rows of user 2001 for the event's first day at the given time, for example
        // "10:15".
        List<JSONObject> rows = host.table("cancelled_meeting_slots");
        rows.removeIf(row -> !"2001".equals(row.get("user_id")) || !"2031-03-18".equals(row.get("date")) || !time.equals(row.get("time")));
        return rows;
    }

    @Test
    public void tabsShowTheApprovedAndPendingMeetingsOfEachDay() throws Exception {
        HomeActivityOrganizerEvents home = appointments();
        assertTrue(shows(home, "Product Designer at Corvale Studio"));
        assertTrue(shows(home, "Tue 18 Mar 2031, 11:00 AM"));

        // The pending tab starts on the first day, so that day's afternoon request appears before
        // any day is picked.
        home.findViewById(R.id.btnPending).performClick();
        waitFor(() -> shows(home, "Tue 18 Mar 2031, 02:30 PM"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.lvAppointmentPending).getVisibility());
        day(home, 1).performClick();
        waitFor(() -> drawn(home, "Wed 19 Mar 2031, 10:30 AM"));
        assertFalse(shows(home, "Tue 18 Mar 2031, 02:30 PM"));

        // The request Daniel sent can be accepted; it then leaves the pending list.
        ((ViewGroup) home.findViewById(R.id.lvAppointmentPending)).getChildAt(0).findViewById(R.id.btnAppointmentAccept).performClick();
        // Acceptance is checked on the host side first, by the status of the third stored request,
        // then on screen.
        waitFor(() -> "approved".equals(host.table("meeting_requests").get(2).get("status")));
        // drawn idles a frame on each poll, so the removal is seen once the list has been laid out
        // again.
        waitFor(() -> !drawn(home, "Wed 19 Mar 2031, 10:30 AM"));
    }

    @Test
    public void slotsShowMeetingsAndClosedSlotsAndASlotClosesAndReopens() throws Exception {
        HomeActivityOrganizerEvents home = appointments();
        home.findViewById(R.id.btnSlots).performClick();
        // Colours encode slot state: an approved meeting, a pending request, and a slot already
        // closed in the host data.
        assertEquals(home.getResources().getColor(R.color.approved_slot), colour(home, R.id.tv11PM));
        assertEquals(home.getResources().getColor(R.color.pending_slot), colour(home, R.id.tv0230PM));
        assertEquals(home.getResources().getColor(R.color.cancel_slot), colour(home, R.id.tv04PM));
        assertEquals("10:15 AM", ((TextView) home.findViewById(R.id.tv1015PM)).getText().toString());

        home.findViewById(R.id.tv1015PM).performClick();
        // The colour changes at once on click, before the host confirms; the stored row and the
        // toast are then awaited separately.
        assertEquals(home.getResources().getColor(R.color.cancel_slot), colour(home, R.id.tv1015PM));
        waitFor(() -> closed("10:15").size() == 1);
        waitFor(() -> "Your time slot is successfully cancelled".equals(ShadowToast.getTextOfLatestToast()));

        // A second click on a closed slot reopens it: white again, with its host row removed.
        home.findViewById(R.id.tv1015PM).performClick();
        assertEquals(home.getResources().getColor(R.color.white), colour(home, R.id.tv1015PM));
        waitFor(() -> closed("10:15").isEmpty());
    }
}
