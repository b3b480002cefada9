/*
 * Checks the per-event Note List and My Favorites screens of the home activity against the
 * EventHost backend. setUp empties three cached Realm classes so that each test fetches its data
 * from the host. summit() signs in user 2001, builds the home activity, selects event 1437 and
 * waits for its venue line; open() then switches the drawer to the row found by title. row() and
 * has() search the laid-out list rows for exact text, waiting until a match appears.
 */
package com.syretia.social;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melvonia.NoteListMapRealm;
import com.melvonia.SpeakerInfoListRealm;
import com.melvonia.ExhibitorListRealm;
import com.syretia.backend.EventHost;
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

import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The per-event Note List and My Favorites rows: the notes written on profiles, and the bookmarked people, speakers and exhibitors. */
@RunWith(RobolectricTestRunner.class)
public class NotesAndFavouritesTest {

    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        // A fresh install: nothing cached by earlier tests.
        Realm realm = Realm.getDefaultInstance();
        // Realm only allows delete inside a write transaction, so begin and commit wrap the three
        // deletes; close releases this thread's instance.
        realm.beginTransaction();
        realm.delete(NoteListMapRealm.class);
        realm.delete(SpeakerInfoListRealm.class);
        realm.delete(ExhibitorListRealm.class);
        realm.commitTransaction();
        realm.close();
    }

    /** Asha, signed in, picks the summit; then the drawer's row of that title. */
    private static HomeActivityOrganizerEvents open(HomeActivityOrganizerEvents home, String title) {
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_event);
        // The position is found by label in the per-event drawer array, not the organiser one; a
        // missing title yields -1.
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf(title));
        return home;
    }

    private static HomeActivityOrganizerEvents summit() throws Exception {
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        // event_id is stored after the activity is built and before LoadInnerEvent runs. The wait
        // ends only once event 1437's venue address is on screen.
        prefs.savePreferences("event_id", "1437");
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        waitFor(() -> shows(home, "Lakeside Convention Hall, 12 Quay Road"));
        return home;
    }

    /** The first row of the list that shows the text. */
    private static View row(HomeActivityOrganizerEvents home, int listId, String text) throws Exception {
        // A one-slot array lets the lambda keep its result across retries; once set, it stays set,
        // so later checks return at once.
        View[] found = new View[1];
        waitFor(() -> {
            // The list is looked up inside the condition and null-checked, so row can wait for a
            // list that a drawer switch has not yet inflated. The loop stops at the first child
            // containing the text.
            ListView list = (ListView) home.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount() && found[0] == null; i++)
                if (has(list.getChildAt(i), text))
                    found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given one; visibility is not
     * checked and partial matches do not count.
     */
    private static boolean has(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (has(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    @Test
    public void myNotesListTheNotesSavedOnProfiles() throws Exception {
        HomeActivityOrganizerEvents home = open(summit(), "Note List");
        View note = row(home, R.id.lvUserNote, "Daniel Brook");
        assertTrue(has(note, "Ask Daniel about the harbour walk"));
        assertTrue(has(note, "Product Designer at Corvale Studio"));

        note.performClick();
        // Clicking the note must start AttendeeProfile with the note_attendee_activity_class_pref
        // extra.
        Intent profile = shadowOf(home).getNextStartedActivity();
        assertEquals(AttendeeProfile.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.hasExtra("note_attendee_activity_class_pref"));
    }

    @Test
    public void myFavouritesListBookmarkedPeopleSpeakersAndExhibitors() throws Exception {
        HomeActivityOrganizerEvents home = open(summit(), "Speakers");
        row(home, R.id.listViewSpekaers, "Marco Ellis").findViewById(R.id.tvBookmarkSpeaker).performClick();
        // The row is looked up again on each retry, since the list may redraw its children after
        // the bookmark.
        waitFor(() -> has(row(home, R.id.listViewSpekaers, "Marco Ellis"), "Bookmarked"));
        open(home, "Exhibitors");
        row(home, R.id.listViewExhibitors, "Brightwave Studios").findViewById(R.id.ivExhibitorBoomkark).performClick();
        // Three bookmarks: the attendee one already on the host, which My Favorites later lists,
        // plus the speaker and exhibitor just tapped.
        waitFor(() -> host.table("bookmarks").size() == 3);

        open(home, "My Favorites");
        assertTrue(has(row(home, R.id.lvUserBookmark, "Daniel Brook"), "Attendee"));
        assertTrue(has(row(home, R.id.lvUserBookmark, "Marco Ellis"), "Speaker"));
        assertTrue(has(row(home, R.id.lvUserBookmark, "Brightwave Studios"), "Exhibitor"));
        // The adapter count pins the list to exactly these three entries, each labelled with its
        // kind.
        assertEquals(3, ((ListView) home.findViewById(R.id.lvUserBookmark)).getAdapter().getCount());
    }
}
