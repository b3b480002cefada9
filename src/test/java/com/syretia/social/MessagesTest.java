/*
 * Drives the organiser home screen under Robolectric against the EventHost backend. Each test
 * signs in user 2001, opens the Conversations drawer row, and through openChat opens the first
 * conversation in MessageChatActivity. Both helpers wait before they return: openConversations
 * waits for the partner's name, and openChat waits for the chat's progress view to be GONE. Tests
 * therefore act only on loaded screens. What reached the backend is read back from the host's
 * messages and blocks tables.
 */
package com.syretia.social;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The organiser drawer's Conversations row: the conversations, the chat with one person, blocking. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        // Marks user 2001 as signed in with registration finished before any activity is built;
        // new messages are expected to carry 2001 as their sender.
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
        // Clears recorded toasts so that getTextOfLatestToast sees only toasts raised by the
        // current test.
        ShadowToast.reset();
    }

    /** Signed in as Asha: home, then the drawer row "Conversations". */
    private HomeActivityOrganizerEvents openConversations() throws Exception {
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        // The drawer position is looked up by its label rather than hard-coded; a missing label
        // would give -1.
        List<String> titles = Arrays.asList(home.getResources().getStringArray(R.array.nav_drawer_labels_organizer));
        home.onDrawerItemSelected(null, titles.indexOf("Conversations"));
        waitFor(() -> shows(home, "Daniel Brook"));
        return home;
    }

    /** Taps the first conversation, which opens the chat. */
    private MessageChatActivity openChat(HomeActivityOrganizerEvents home) throws Exception {
        ((ListView) home.findViewById(R.id.listView)).getChildAt(0).performClick();
        MessageChatActivity chat = next(home, MessageChatActivity.class);
        waitFor(() -> chat.findViewById(R.id.progressChat).getVisibility() == View.GONE);
        return chat;
    }

    /**
     * Returns the host's messages row with this message_id, or null; callers call get on the
     * result directly, so the row must exist.
     */
    private JSONObject message(String id) {
        for (JSONObject row : host.table("messages"))
            if (id.equals(row.get("message_id")))
                return row;
        return null;
    }

    @Test
    public void conversationsListThePartnersAndOpeningOneMarksItRead() throws Exception {
        HomeActivityOrganizerEvents home = openConversations();
        assertTrue(shows(home, "Yes, in room B after lunch. Come by!"));
        // This row View is kept and checked again after the chat opens, so the badge must be
        // hidden on the list still behind the chat, not just on a rebuilt one.
        View row = ((ListView) home.findViewById(R.id.listView)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.relLayBageCount).getVisibility());

        MessageChatActivity chat = openChat(home);
        assertEquals("Daniel Brook", chat.getSupportActionBar().getTitle());
        // Opening the chat must set read to "1" on the received message with id 2 in the host.
        waitFor(() -> "1".equals(message("2").get("read")));
        assertEquals(View.GONE, row.findViewById(R.id.relLayBageCount).getVisibility());
    }

    @Test
    public void aMessageSentInTheChatShowsInTheHistoryAndReachesTheHost() throws Exception {
        HomeActivityOrganizerEvents home = openConversations();
        MessageChatActivity chat = openChat(home);
        assertTrue(shows(chat, "Hi Daniel, are you presenting at the design workshop?"));
        assertTrue(shows(chat, "Yes, in room B after lunch. Come by!"));

        ((EditText) chat.findViewById(R.id.etMessage)).setText("  See you in room B  ");
        // The typed text has surrounding spaces, but the stored message and the shown bubble are
        // the trimmed text. The emptied field marks that the send has finished.
        chat.findViewById(R.id.btnSend).performClick();
        waitFor(() -> ((EditText) chat.findViewById(R.id.etMessage)).getText().length() == 0);
        assertTrue(shows(chat, "See you in room B"));
        JSONObject sent = message("3");
        assertEquals("2001", sent.get("from_user_id"));
        assertEquals("2002", sent.get("to_user_id"));
        assertEquals("See you in room B", sent.get("message"));
        // The conversations list behind shows it as the last message.
        waitFor(() -> shows(home, "See you in room B"));

        ((EditText) chat.findViewById(R.id.etMessage)).setText("   ");
        // Whitespace only: the send is refused with a toast and the button stays enabled. The
        // table keeps 3 rows: the two seeded messages plus the one just sent.
        chat.findViewById(R.id.btnSend).performClick();
        assertEquals("Please type a message", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.findViewById(R.id.btnSend).isEnabled());
        assertEquals(3, host.table("messages").size());
    }

    @Test
    public void aBlockedPersonGetsNoMessages() throws Exception {
        MessageChatActivity chat = openChat(openConversations());
        // Blocking goes through the chat's options menu. Afterwards the blocked label shows, the
        // send bar is GONE and the host holds exactly one block row.
        shadowOf(chat).clickMenuItem(R.id.menuBlock);
        waitFor(() -> chat.findViewById(R.id.tvBlocked).getVisibility() == View.VISIBLE);
        assertEquals("Daniel Brook is blocked", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, chat.findViewById(R.id.linearSend).getVisibility());
        assertEquals(1, host.table("blocks").size());
    }
}
