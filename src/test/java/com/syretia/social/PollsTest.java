package com.syretia.social;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.util.Base64;

import com.syretia.backend.ChatServer;
import com.syretia.backend.EventHost;
import com.zenbetra.fragmentorganization.PollsFragmentOrganizer;
import com.zenbetra.social.been.PollInfo;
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

import java.util.ArrayList;
import java.util.List;

import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Polls (the Networking row's Polls entry): the event's polls, making a poll, and answering one on the poll screen. */
@RunWith(RobolectricTestRunner.class)
public class PollsTest {

    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        PollsFragmentOrganizer.flag = 0;
    }

    /** Asha, a member of the summit, opens the Networking row's Polls entry. */
    private HomeActivityOrganizerEvents openPolls() throws Exception {
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        prefs.savePreferences("event_id", "1437");
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        waitFor(() -> shows(home, "Lakeside Convention Hall, 12 Quay Road"));
        prefs.savePreferences("user_community_exist", "1");
        home.onDrawerItemSelected(null, 54);
        return home;
    }

    /** The questions of a tab's list, top to bottom. */
    private static List<String> questions(HomeActivityOrganizerEvents home, int listId) {
        ListAdapter adapter = ((ListView) home.findViewById(listId)).getAdapter();
        List<String> questions = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++)
            questions.add(new String(Base64.decode(((PollInfo) adapter.getItem(i)).getQuestion(), Base64.DEFAULT)));
        return questions;
    }

    @Test
    public void pollsOfTheEventAreListedAndANewPollReachesTheList() throws Exception {
        HomeActivityOrganizerEvents home = openPolls();
        waitFor(() -> questions(home, R.id.lvPollsAll).size() == 3);
        assertEquals("Was the venue easy to find?", questions(home, R.id.lvPollsAll).get(0));
        assertTrue(shows(home, "Which topics should day two cover?"));
        home.findViewById(R.id.btnMostActive).performClick();
        waitFor(() -> questions(home, R.id.lvPollsActive).size() == 3);
        assertEquals("Was the venue easy to find?", questions(home, R.id.lvPollsActive).get(0));
        home.findViewById(R.id.btnMostRecent).performClick();
        waitFor(() -> questions(home, R.id.lvPollsRecent).size() == 3);
        assertEquals("Which topics should day two cover?", questions(home, R.id.lvPollsRecent).get(0));

        home.findViewById(R.id.btnAllPolls).performClick();
        shadowOf(home).clickMenuItem(R.id.df_add);
        ((EditText) home.findViewById(R.id.etTitle)).setText("Best lunch spot?");
        ((EditText) home.findViewById(R.id.etStartDate)).setText("01/01/2030");
        ((EditText) home.findViewById(R.id.etEndDate)).setText("31/12/2030");
        ((EditText) home.findViewById(R.id.etOptions1)).setText("Harbour cafe");
        ((EditText) home.findViewById(R.id.etOptions2)).setText("Food trucks");

        // A poll the host refuses can be sent again.
        host.endpoint("conductPoll.php", request -> {
            throw new EventHost.Fail("Try again later");
        });
        home.findViewById(R.id.tvSubmitPoll).performClick();
        waitFor(() -> "Unable to conduct poll".equals(ShadowToast.getTextOfLatestToast()));
        host.reset();
        assertTrue(home.findViewById(R.id.tvSubmitPoll).isEnabled());

        home.findViewById(R.id.tvSubmitPoll).performClick();
        waitFor(() -> questions(home, R.id.lvPollsAll).contains("Best lunch spot?"));
        assertEquals("Your poll request is successfull", ShadowToast.getTextOfLatestToast());
        JSONObject poll = host.table("polls").get(host.table("polls").size() - 1);
        assertEquals("2001", poll.get("user_id"));
        assertEquals("2030-12-31 23:59:59", poll.get("end_time"));
    }

    @Test
    public void answeringAPollRecordsItShowsTheResultsAndTellsTheChatServer() throws Exception {
        HomeActivityOrganizerEvents home = openPolls();
        waitFor(() -> questions(home, R.id.lvPollsAll).size() == 3);
        ListView list = (ListView) home.findViewById(R.id.lvPollsAll);
        list.getAdapter().getView(1, null, list).performClick();
        PollInformation poll = next(home, PollInformation.class);
        assertTrue(shows(poll, "Which session format do you prefer?"));
        assertTrue(shows(poll, "Daniel Brook"));
        assertTrue(shows(poll, "100%"));

        RadioGroup answers = (RadioGroup) ((android.view.ViewGroup) poll.findViewById(R.id.linearOptions)).getChildAt(0);
        RadioButton keynotes = (RadioButton) answers.getChildAt(0);
        assertEquals("Keynotes", keynotes.getText().toString());
        keynotes.performClick();
        waitFor(() -> host.table("poll_responses").stream().anyMatch(r -> "901".equals(r.get("poll_id"))
                && "2001".equals(r.get("user_id")) && "1".equals(r.get("option_id"))));
        waitFor(() -> shows(poll, "50%"));
        waitFor(() -> !ChatServer.received("updatepolls").isEmpty());
        assertTrue(ChatServer.received("updatepolls").get(0).contains("\"pid\":\"901\""));

        poll.findViewById(R.id.ivLikesPolls).performClick();
        waitFor(() -> ((TextView) poll.findViewById(R.id.tvLikesPolls)).getText().toString().equals("2"));
        assertTrue(host.table("poll_votes").stream().anyMatch(v -> "901".equals(v.get("poll_id")) && "2001".equals(v.get("user_id"))));

        poll.findViewById(R.id.ivProfilePollsDetail).performClick();
        Intent profile = shadowOf(poll).getNextStartedActivity();
        assertEquals(AttendeeProfile.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.hasExtra("polls_attendee_activity_class_pref"));
    }
}
