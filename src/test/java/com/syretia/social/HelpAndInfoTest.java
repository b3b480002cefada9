/*
 * Covers the Help & info screen for an event and for the organizer drawer: each row opens its
 * screen, and the tests check the URL loaded, the intent fired or the text shown. helpAndInfo
 * picks an event, waits for its name and the inner drawer list, selects the row, and waits for
 * SettingsFragment in container_body. It then waits for the background call's progress dialog to
 * close, so the event's links are in place before any row is clicked. Expected link values come
 * from the host's static_links table through link, so the tests compare the screens against what
 * the backend serves.
 */
package com.syretia.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.syretia.backend.EventHost;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.fragmentorganization.SettingsFragmentOrganizer;
import com.zenbetra.fragments.FaqActivity;
import com.zenbetra.fragments.SettingsFragment;
import com.zenbetra.settingsactivity.AboutUsActivity;
import com.zenbetra.social.helper.GeneralHelper;

import org.json.simple.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help & info: its rows open the event's links, about page, help screens, contacts, FAQ and sharing. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndInfoTest {

    /**
     * Backend rows that link reads to build the expected addresses.
     */
    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        // Signs in as user 2001; no registered flag is set for these screens.
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
    }

    /** Home, the event picked (its info screen opens), then its drawer row "Help & info", links loaded. */
    private HomeActivityOrganizerEvents helpAndInfo(String eventId, String name) throws Exception {
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        new GeneralHelper(home).savePreferences("event_id", eventId);
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        // The inner recycler view turning visible marks the per-event drawer as ready, so the
        // index taken from the event labels applies.
        waitFor(() -> shows(home, name) && FragmentDrawerOrganizerEvents.recyclerViewInner.getVisibility() == View.VISIBLE);
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_event);
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf("Help & info"));
        waitFor(() -> content(home) instanceof SettingsFragment);
        // Without this wait, rows could be clicked before the event's links arrive.
        waitForCall();
        return home;
    }

    private static Fragment content(HomeActivityOrganizerEvents home) {
        // The fragment now in the main container shows which screen a drawer row or click put
        // there.
        return home.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    /** Waits until the spinner that a background call shows is gone again. */
    private static void waitForCall() throws Exception {
        // Takes the latest dialog at the moment of the call, so it relies on the spinner having
        // been shown already; no dialog at all would leave indicator null.
        Dialog indicator = ShadowDialog.getLatestDialog();
        waitFor(() -> !indicator.isShowing());
    }

    private String link(String eventId, String key) {
        // Returns the given column from the first static_links row for this event; an event with
        // no row throws AssertionError, and a missing column gives null.
        for (JSONObject row : host.table("static_links"))
            if (eventId.equals(row.get("event_id")))
                return (String) row.get(key);
        throw new AssertionError("no links for " + eventId);
    }

    private static <T extends Activity> T open(HomeActivityOrganizerEvents home, int row, Class<T> screen) throws Exception {
        // Clicks a row by its view id and returns the activity of the given class that the click
        // started.
        home.findViewById(row).performClick();
        return next(home, screen);
    }

    private static String loaded(Activity screen) {
        // The last URL that the screen's WebView loaded, as recorded by Robolectric's shadow.
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void linkRowsOpenTheEventsPagesInTheApp() throws Exception {
        HomeActivityOrganizerEvents home = helpAndInfo("1437", "Syretia Social Summit");
        // The accommodation and privacy rows each load their event link in an in-app WebView.
        assertEquals(link("1437", "accomodation"), loaded(open(home, R.id.tableBookAccommodation, BookAccommodationActivity.class)));
        assertEquals(link("1437", "privacy_policy"), loaded(open(home, R.id.tablePrivacy, PrivacyPolicyWebView.class)));

        BrochureActivity brochure = open(home, R.id.tableBrochure, BrochureActivity.class);
        assertEquals(link("1437", "brochure_drive"), loaded(brochure));
        // The download button leaves the app: it fires ACTION_VIEW with the brochure_normal link,
        // which is a different column from the brochure_drive page shown in the WebView.
        brochure.findViewById(R.id.btnDownloadBrochure).performClick();
        Intent download = shadowOf(brochure).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(link("1437", "brochure_normal"), download.getDataString());
    }

    @Test
    public void aboutHelpAndTellAFriendShowTheEvent() throws Exception {
        HomeActivityOrganizerEvents home = helpAndInfo("1437", "Syretia Social Summit");
        AboutUsActivity about = open(home, R.id.tableAbout, AboutUsActivity.class);
        assertTrue(shows(about, "Syretia Social Summit"));
        assertTrue(shows(about, "Two days of talks, workshops and meetings for the Syretia community."));

        HelpActivity help = open(home, R.id.tableHelpScreens, HelpActivity.class);
        // The help pager opens on the first title from help_screen_titles.
        waitFor(() -> shows(help, help.getResources().getStringArray(R.array.help_screen_titles)[0]));
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) help.findViewById(R.id.pagerHelp);
        // Jumps to the last page without animation and drains the main looper so that page's views
        // exist; the last child view is then taken as that page.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View lastPage = pager.getChildAt(pager.getChildCount() - 1);
        lastPage.findViewById(R.id.ivCancelScreen).performClick();
        // Cancelling from the last page starts home again and finishes the help screen.
        next(help, HomeActivityOrganizerEvents.class);
        assertTrue(help.isFinishing());

        home.findViewById(R.id.tableTellFriend).performClick();
        // Tell a friend wraps its share intent in a chooser; the inner intent is read from
        // EXTRA_INTENT, and its text must name the event.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Event Name: Syretia Social Summit"));
    }

    @Test
    public void organiserHelpAndInfoHidesTellAFriend() throws Exception {
        // No event is picked, so the organizer drawer labels apply and Help & info opens as
        // SettingsFragmentOrganizer.
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_organizer);
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf("Help & info"));
        waitFor(() -> content(home) instanceof SettingsFragmentOrganizer);
        // For the organizer, Tell a friend is hidden and privacy loads a fixed address rather than
        // an event link.
        assertEquals(View.GONE, home.findViewById(R.id.tableTellFriend).getVisibility());
        assertEquals("http://www.eventvendor.example/privacypolicy.html",
                loaded(open(home, R.id.tablePrivacy, PrivacyPolicyWebView.class)));
    }

    @Test
    public void contactsListTheEventsContacts() throws Exception {
        HomeActivityOrganizerEvents home = helpAndInfo("1437", "Syretia Social Summit");
        ContactActivity contacts = open(home, R.id.tableContacts, ContactActivity.class);
        // Contacts arrive after a load, so the screen is polled for the first name before the
        // other fields are checked.
        waitFor(() -> shows(contacts, "Priya Natarajan"));
        assertTrue(shows(contacts, "Registration and badges"));
        assertTrue(shows(contacts, "Tomas Ferreira"));
        assertTrue(shows(contacts, "travel@summit.events-host.example"));
    }

    @Test
    public void faqListsQuestionsThatOpenTheirAnswersAndAnEventWithoutShowsThePlaceholder() throws Exception {
        HomeActivityOrganizerEvents home = helpAndInfo("1437", "Syretia Social Summit");
        home.findViewById(R.id.tableFAQ).performClick();
        // FAQ replaces the content inside home instead of starting an activity, so its views are
        // searched in home.
        waitFor(() -> shows(home, "Is lunch included?"));
        assertTrue(shows(home, "Where do I collect my badge?"));
        String answer = "At the registration desk in the Lakeside hall, from 8:00 on both days.";
        // Answers stay hidden until their question is clicked; clicking the first child must
        // reveal the badge answer.
        assertTrue(!shows(home, answer));
        RecyclerView list = (RecyclerView) home.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        waitFor(() -> shows(home, answer));

        // A second home for event 1502, which has no FAQ entries: the noFaq view shows and the
        // list is hidden.
        HomeActivityOrganizerEvents other = helpAndInfo("1502", "Harbourline Design Week");
        other.findViewById(R.id.tableFAQ).performClick();
        waitFor(() -> content(other) instanceof FaqActivity && other.findViewById(R.id.noFaq).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, other.findViewById(R.id.recyclerView).getVisibility());
    }
}
