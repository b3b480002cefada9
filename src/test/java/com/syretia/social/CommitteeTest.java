/*
 * Opens the Committee Members row for event 1388 and checks the committee list and a member's
 * detail screen. The event is picked as the event list does it, and the Realm committee cache is
 * emptied first so no list is left over from an earlier test.
 */
package com.syretia.social;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvonia.CommitteeInfoListRealm;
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
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The per-event Committee Members row: the event's committee, and a member's detail. */
@RunWith(RobolectricTestRunner.class)
public class CommitteeTest {

    @Before
    public void setUp() throws Exception {
        // The host returned here is not kept, because these tests check only what the screens
        // show.
        AppRun.host();
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        // A fresh install: no committee lists cached by earlier tests.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(CommitteeInfoListRealm.class);
        realm.commitTransaction();
        realm.close();
    }

    @Test
    public void committeeOfThePickedEventIsListedAndAMemberOpens() throws Exception {
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        new GeneralHelper(home).savePreferences("event_id", "1388");
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        waitFor(() -> !FragmentDrawerOrganizerEvents.isAsyncCalled && shows(home, "Northfield Health Forum"));
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_event);
        // The row is found by its label in the event drawer's label array.
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf("Committee Members"));

        // The committee loads after the row opens, so the first name is awaited and the others are
        // then checked directly.
        waitFor(() -> shows(home, "Dr. Anika Rao"));
        assertTrue(shows(home, "Director, Northfield General Hospital"));
        assertTrue(shows(home, "Samuel Okoye"));
        assertTrue(shows(home, "Lina Castell"));
        assertFalse(shows(home, "Brightwave Studios"));

        // Scans only the rows on screen; if no row matches, anika stays null and performClick
        // throws, which fails the test.
        ListView list = (ListView) home.findViewById(R.id.listViewChiefGuest);
        View anika = null;
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvCommiteeName)).getText().toString().equals("Dr. Anika Rao"))
                anika = list.getChildAt(i);
        anika.performClick();
        // Tapping a member starts CommitteeDetail, which shows that member's name, title and
        // description.
        CommitteeDetail detail = next(home, CommitteeDetail.class);
        assertTrue(shows(detail, "Dr. Anika Rao"));
        assertTrue(shows(detail, "Director, Northfield General Hospital"));
        assertTrue(shows(detail, "Anika has run the forum since its first year."));
    }
}
