/*
 * Opens an event's Discussion Forum as a given user and checks the Newest, Most Active and Most
 * Voted lists, starting a discussion, a moderated event, an unregistered user and search while
 * offline. setUp clears the three cached forum Realm lists and resets DiscussionForumFragment's
 * static flag, both of which outlive a single test. openForum stores the login preferences, builds
 * home, saves the event id, loads the event and waits for its address. It then sets the community
 * preference and, if asked, drops the network before selecting the drawer row. Assertions read
 * list adapters, the latest toast and the host's forum_topics table.
 */
package com.syretia.social;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.melvonia.DiscussionForumActiveListRealm;
import com.melvonia.DiscussionForumNewListRealm;
import com.melvonia.DiscussionForumVotedListRealm;
import com.syretia.backend.EventHost;
import com.zenbetra.fragments.DiscussionForumFragment;
import com.zenbetra.social.been.DiscussionForumInfo;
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
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import static com.syretia.social.AppRun.searchView;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The per-event Discussion Forum: the event's topics in the three tabs, and starting a discussion. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    /**
     * Backend rows read by the moderation and unregistered tests, taken from AppRun.host() before
     * each test.
     */
    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        // A fresh install: no forum lists cached by earlier tests, the compose panel closed.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(DiscussionForumNewListRealm.class);
        realm.delete(DiscussionForumActiveListRealm.class);
        realm.delete(DiscussionForumVotedListRealm.class);
        realm.commitTransaction();
        realm.close();
        // The flag is static, so without this reset a value left by an earlier test would carry
        // into the next one.
        DiscussionForumFragment.flag = 0;
    }

    /** Signs the user in, opens home, picks the event (its info screen shows the address) and its Discussion Forum row. */
    private HomeActivityOrganizerEvents openForum(String userId, boolean registered, String eventId, String address) throws Exception {
        // Same path with the network left on.
        return openForum(userId, registered, eventId, address, false);
    }

    /** As above; when offline, the connection drops after the event is picked, before the row opens. */
    private HomeActivityOrganizerEvents openForum(String userId, boolean registered, String eventId, String address,
                                                  boolean offline) throws Exception {
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", userId);
        // registered drives both saveRegisterCompleately here and the user_community_exist
        // preference further down.
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(registered);
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        prefs.savePreferences("event_id", eventId);
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        // The event's address appearing is the sign that its info screen has loaded.
        waitFor(() -> shows(home, address));
        // The user is a member of the event's community, as the event screen's own refresh would store.
        prefs.savePreferences("user_community_exist", registered ? "1" : "");
        if (offline)
            shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_event);
        // The row is found by its label among the per-event drawer labels, so the index follows
        // the drawer's own order.
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf("Discussion Forum"));
        return home;
    }

    /** The titles of a tab's list, top to bottom. */
    private static List<String> titles(HomeActivityOrganizerEvents home, int listId) {
        // A list with no adapter yields an empty list instead of failing, which lets waitFor poll
        // before data arrives; each item is cast to DiscussionForumInfo.
        ListAdapter adapter = ((ListView) home.findViewById(listId)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++)
            titles.add(((DiscussionForumInfo) adapter.getItem(i)).getDiscussionQuestion());
        return titles;
    }

    /** Opens the compose panel with the add item, types the discussion and starts it. */
    private static void startDiscussion(HomeActivityOrganizerEvents home, String title, String description) {
        // The df_add item toggles the compose panel, and the last test shows that a second click
        // closes it again, so a single click here relies on the panel starting closed after
        // setUp's reset.
        shadowOf(home).clickMenuItem(R.id.df_add);
        ((EditText) home.findViewById(R.id.etTitle)).setText(title);
        ((EditText) home.findViewById(R.id.etDescription)).setText(description);
        home.findViewById(R.id.tvStartDiscussion).performClick();
    }

    @Test
    public void tabsListTheEventsTopicsAndANewTopicIsListed() throws Exception {
        // Registered user 2001 at event 1437, the event whose new topics appear without
        // moderation.
        HomeActivityOrganizerEvents home = openForum("2001", true, "1437", "Lakeside Convention Hall, 12 Quay Road");
        // Waits for exactly three topics; the order asserted next is the order of the Newest tab.
        waitFor(() -> titles(home, R.id.lvDiscussionForumNewest).size() == 3);
        assertEquals(Arrays.asList("Evening meet-up after day one", "Volunteer hand-over notes", "Tools for member surveys"),
                titles(home, R.id.lvDiscussionForumNewest));
        assertTrue(shows(home, "Daniel Brook"));
        assertTrue(shows(home, "2 comments"));

        // Each tab button fills its own ListView, so the wait is on that tab's list id, and only
        // the first title is checked to confirm the tab's ordering.
        home.findViewById(R.id.btnMostActive).performClick();
        waitFor(() -> titles(home, R.id.lvDiscussionForumActive).size() == 3);
        assertEquals("Volunteer hand-over notes", titles(home, R.id.lvDiscussionForumActive).get(0));
        home.findViewById(R.id.btnMostVoted).performClick();
        waitFor(() -> titles(home, R.id.lvDiscussionForumVoted).size() == 3);
        assertEquals("Tools for member surveys", titles(home, R.id.lvDiscussionForumVoted).get(0));

        home.findViewById(R.id.btnNewest).performClick();
        startDiscussion(home, "Sharing slides", "Will the slides be shared after the summit?");
        waitFor(() -> titles(home, R.id.lvDiscussionForumNewest).contains("Sharing slides"));
        // The toast text is compared exactly, spelling included.
        assertEquals("Your discussion request is successfull", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(home, "Lost badge at the registration desk"));
    }

    @Test
    public void aModeratedEventQueuesTheTopicForApproval() throws Exception {
        // Event 1502 is the moderated case: the new topic is stored at the host with approved set
        // to "0" and stays out of the Newest list.
        HomeActivityOrganizerEvents home = openForum("2002", true, "1502", "Pier 4 Warehouse, Harbour Street");
        waitFor(() -> titles(home, R.id.lvDiscussionForumNewest).contains("Portfolio reviews"));
        startDiscussion(home, "Studio visits", "Can we visit the studios on Friday?");
        waitFor(() -> "Your discussion request has been sent to organizer for approval".equals(ShadowToast.getTextOfLatestToast()));
        // The last row of forum_topics is taken as the topic just posted, which relies on the host
        // appending new topics at the end.
        JSONObject topic = host.table("forum_topics").get(host.table("forum_topics").size() - 1);
        assertEquals("Studio visits", topic.get("title"));
        assertEquals("0", topic.get("approved"));
        assertFalse(titles(home, R.id.lvDiscussionForumNewest).contains("Studio visits"));
    }

    @Test
    public void anUnregisteredUserCannotStartADiscussion() throws Exception {
        HomeActivityOrganizerEvents home = openForum("2003", false, "1437", "Lakeside Convention Hall, 12 Quay Road");
        waitFor(() -> titles(home, R.id.lvDiscussionForumNewest).size() == 3);
        // The count is taken before the attempt so the test can show that no row was added at the
        // host.
        int topics = host.table("forum_topics").size();
        startDiscussion(home, "Hello", "Anyone here?");
        // The toast is read straight after the click with no wait, so it must be shown
        // synchronously when the user is not registered.
        assertEquals("You need login first", ShadowToast.getTextOfLatestToast());
        assertEquals(topics, host.table("forum_topics").size());
    }

    @Test
    public void offlineWithNoTopicsSearchIsHarmlessAndComesBackAfterTheComposePanel() throws Exception {
        // offline is true and setUp cleared the caches, so the forum opens with nothing to show
        // and its lists stay empty.
        HomeActivityOrganizerEvents home = openForum("2001", true, "1437", "Lakeside Convention Hall, 12 Quay Road", true);
        waitFor(() -> searchView(home.getWindow().getDecorView()) != null);
        // The same SearchView instance is kept and checked across both panel toggles below.
        SearchView search = searchView(home.getWindow().getDecorView());
        search.setQuery("slides", false);
        // A search on an empty list must leave it empty instead of failing.
        assertTrue(titles(home, R.id.lvDiscussionForumNewest).isEmpty());

        // Opening the compose panel hides the search view; closing it with the same item shows it
        // again.
        shadowOf(home).clickMenuItem(R.id.df_add);
        assertEquals(View.GONE, search.getVisibility());
        shadowOf(home).clickMenuItem(R.id.df_add);
        assertEquals(View.VISIBLE, search.getVisibility());
    }
}
