package com.syretia.social;

import android.app.Dialog;
import android.content.ContentValues;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvonia.EventInfoListArrayRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.backend.EventHost;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;

import org.json.simple.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The per-event Schedule row: the day's sessions, My Schedule, a session's detail and its questions. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        // A fresh install: no schedule cached by earlier tests.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(StaticEventRelatedRealmData.class);
        realm.delete(EventInfoListArrayRealm.class);
        realm.commitTransaction();
        realm.close();
    }

    /** Asha, a member of the summit, on its Schedule. */
    private HomeActivityOrganizerEvents openSchedule() throws Exception {
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        prefs.savePreferences("event_id", "1437");
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        waitFor(() -> shows(home, "Lakeside Convention Hall, 12 Quay Road"));
        // Asha is a member of the summit, as the event screen's own refresh would store.
        prefs.savePreferences("user_community_exist", "1");
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_event);
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf("Schedule"));
        waitFor(() -> shows(home, "Opening keynote: Communities that last"));
        return home;
    }

    /** The row of the list that shows the text. */
    private static View row(HomeActivityOrganizerEvents home, int listId, String text) throws Exception {
        ListView list = (ListView) home.findViewById(listId);
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (has(list.getChildAt(i), text))
                    found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean has(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return view.getVisibility() == View.VISIBLE;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (has(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    private boolean likes(String agendaId, String userId) {
        for (JSONObject like : host.table("agenda_likes"))
            if (agendaId.equals(like.get("agenda_id")) && userId.equals(like.get("user_id")))
                return true;
        return false;
    }

    @Test
    public void theScheduleShowsEachDaysSessionsAndSwitchingDaysChangesThem() throws Exception {
        HomeActivityOrganizerEvents home = openSchedule();
        assertTrue(shows(home, "MARCH"));
        assertTrue(shows(home, "Panel: Running events on a shoestring"));
        assertTrue(shows(home, "Lakeside Hall"));
        assertFalse(shows(home, "Open forum: Your questions"));

        LinearLayout days = (LinearLayout) home.findViewById(R.id.linDateContainer);
        assertEquals(2, days.getChildCount());
        ViewGroup secondDay = (ViewGroup) days.getChildAt(1);
        TextView wednesday = (TextView) secondDay.getChildAt(0);
        assertEquals("Wed\n\n19", wednesday.getText().toString());
        wednesday.performClick();

        waitFor(() -> shows(home, "Open forum: Your questions"));
        assertTrue(shows(home, "Closing remarks"));
        assertFalse(shows(home, "Opening keynote: Communities that last"));
    }

    @Test
    public void likingASessionPutsItIntoMyScheduleAndUnlikingRemovesIt() throws Exception {
        HomeActivityOrganizerEvents home = openSchedule();
        row(home, R.id.lvSchdule, "Panel: Running events on a shoestring").findViewById(R.id.ivFavouriteSch).performClick();
        waitFor(() -> "Session successfully added to your calendar".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(likes("302", "2001"));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(home.getContentResolver()).getInsertStatements();
        ContentValues entry = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals("Panel: Running events on a shoestring", entry.getAsString(CalendarContract.Events.TITLE));
        assertEquals("302", entry.getAsString(CalendarContract.Events.ORGANIZER));

        home.findViewById(R.id.btnMySchedule).performClick();
        View liked = row(home, R.id.lvMySchedule, "Panel: Running events on a shoestring");
        assertEquals(1, ((ListView) home.findViewById(R.id.lvMySchedule)).getAdapter().getCount());
        assertFalse(shows(home, "Opening keynote: Communities that last"));

        liked.findViewById(R.id.ivFavouriteSch).performClick();
        waitFor(() -> home.findViewById(R.id.linearNoMySch).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.lvMySchedule).getVisibility());
        assertFalse(likes("302", "2001"));

        // A like that gets no answer changes nothing and frees the screen.
        host.endpoint("agendaLike.php", request -> "");
        home.findViewById(R.id.btnSchedule).performClick();
        row(home, R.id.lvSchdule, "Panel: Running events on a shoestring").findViewById(R.id.ivFavouriteSch).performClick();
        Dialog indicator = ShadowDialog.getLatestDialog();
        waitFor(() -> !indicator.isShowing());
        assertFalse(likes("302", "2001"));
    }

    @Test
    public void aSessionOpensItsDetailAndItsQuestions() throws Exception {
        HomeActivityOrganizerEvents home = openSchedule();
        row(home, R.id.lvSchdule, "Opening keynote: Communities that last").findViewById(R.id.relScheduleContent).performClick();
        ScheduleDetail detail = next(home, ScheduleDetail.class);
        assertTrue(shows(detail, "Opening keynote: Communities that last"));
        assertTrue(shows(detail, "Tuesday, 18 March 2031"));
        assertTrue(shows(detail, "09:30 - 10:15"));
        assertTrue(shows(detail, "Lakeside Hall"));
        assertTrue(shows(detail, "Why some communities keep going"));
        ((ListView) detail.findViewById(R.id.lvScheduleDetailSpeakers)).setSelection(1);
        waitFor(() -> shows(detail, "Priya Raman"));
        assertTrue(shows(detail, "Keynote speaker"));

        detail.findViewById(R.id.btnScheduleAskQuestion).performClick();
        ScheduleQuestion questions = next(detail, ScheduleQuestion.class);
        assertEquals("301", questions.getIntent().getStringExtra("agendaID"));
    }

    @Test
    public void askingAQuestionAddsItToTheListAndAnEmptyQuestionIsRefused() throws Exception {
        HomeActivityOrganizerEvents home = openSchedule();
        row(home, R.id.lvSchdule, "Opening keynote: Communities that last").findViewById(R.id.relScheduleContent).performClick();
        ScheduleDetail detail = next(home, ScheduleDetail.class);
        detail.findViewById(R.id.btnScheduleAskQuestion).performClick();
        ScheduleQuestion questions = next(detail, ScheduleQuestion.class);
        waitFor(() -> shows(questions, "No questions yet"));

        EditText ask = (EditText) questions.findViewById(R.id.etAskQuestion);
        ask.setText("   ");
        questions.findViewById(R.id.ivAskQuestion).performClick();
        assertEquals("Enter some question first", ShadowToast.getTextOfLatestToast());
        assertTrue(questions.findViewById(R.id.ivAskQuestion).isEnabled());
        assertEquals(2, host.table("agenda_questions").size());

        ask.setText("Will the keynote be recorded?");
        questions.findViewById(R.id.ivAskQuestion).performClick();
        // The asker's name comes only with the reloaded list (the typed field also shows the question).
        waitFor(() -> shows(questions, "Asha Menon"));
        assertTrue(shows(questions, "Will the keynote be recorded?"));
        assertFalse(shows(questions, "No questions yet"));
        assertEquals("", ask.getText().toString());
        List<JSONObject> asked = host.table("agenda_questions");
        assertEquals(3, asked.size());
        assertEquals("301", asked.get(2).get("agenda_id"));
        assertEquals("2001", asked.get(2).get("user_id"));
        assertEquals("Will the keynote be recorded?", asked.get(2).get("question"));
    }
}
