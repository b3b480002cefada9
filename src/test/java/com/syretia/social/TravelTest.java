package com.syretia.social;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.syretia.backend.EventHost;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.fragments.HotelFragment;
import com.zenbetra.fragments.LaisonOfficerFragment;
import com.zenbetra.fragments.QuizFragment;
import com.zenbetra.fragments.SettingsFragment;
import com.zenbetra.fragments.TeamScoreFragment;
import com.zenbetra.fragments.TravelFragment;
import com.zenbetra.fragments.VisaFragment;
import com.zenbetra.social.helper.GeneralHelper;

import org.json.simple.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.settle;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The own list's My Tickets, My Hotel, My Visa and My Laison Officer, the per-event Close Out
 * Session and Feedback pages, and Help &amp; info's travel map with its links.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelTest {

    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
    }

    /** Home with the event picked (its side bar loaded, its info screen open). */
    private HomeActivityOrganizerEvents openEvent(String eventId, String name) throws Exception {
        return openEvent(Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get(), eventId, name);
    }

    private static HomeActivityOrganizerEvents openEvent(HomeActivityOrganizerEvents home, String eventId, String name) throws Exception {
        new GeneralHelper(home).savePreferences("event_id", eventId);
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        waitFor(() -> shows(home, name) && FragmentDrawerOrganizerEvents.recyclerViewInner.getVisibility() == View.VISIBLE);
        return home;
    }

    /** Opens the row of the per-event list, or of the own list (shown by the header's arrow). */
    private static Fragment open(HomeActivityOrganizerEvents home, boolean ownList, String title, Class<? extends Fragment> screen) throws Exception {
        if ((FragmentDrawerOrganizerEvents.recyclerViewInner2.getVisibility() == View.VISIBLE) != ownList)
            HomeActivityOrganizerEvents.drawerFragment.ivArrowDown.performClick();
        String[] titles = home.getResources().getStringArray(ownList ? R.array.nav_drawer_labels_own : R.array.nav_drawer_labels_event);
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf(title));
        waitFor(() -> screen.isInstance(content(home)));
        return content(home);
    }

    private static Fragment content(HomeActivityOrganizerEvents home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    private String sideBar(String eventId, String key) {
        for (JSONObject row : host.table("event_side_bars"))
            if (eventId.equals(row.get("event_id")))
                return (String) row.get(key);
        throw new AssertionError("no side bar for " + eventId);
    }

    private static String loaded(Fragment page, int webViewId) {
        return shadowOf((WebView) page.getView().findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void myTicketsHotelAndOfficerListTheUsersEntriesAndAnEventWithoutShowsTheIcons() throws Exception {
        HomeActivityOrganizerEvents home = openEvent("1437", "Syretia Social Summit");
        Fragment tickets = open(home, true, "My Tickets", TravelFragment.class);
        settle();
        assertTrue(shows(home, "asha_menon_flight_PNQ_PVL.pdf"));
        assertTrue(shows(home, "asha_menon_flight_PVL_PNQ.pdf"));
        assertEquals(2, ((RecyclerView) tickets.getView().findViewById(R.id.listMyTravel)).getAdapter().getItemCount());

        open(home, true, "My Hotel", HotelFragment.class);
        waitFor(() -> shows(home, "Quayside Grand, 4 Harbour Walk"));
        open(home, true, "My Laison Officer", LaisonOfficerFragment.class);
        waitFor(() -> shows(home, "Ravi Kulkarni") && shows(home, "+91 98765 00420"));

        HomeActivityOrganizerEvents other = openEvent("1502", "Harbourline Design Week");
        Object[][] screens = {
                {"My Tickets", TravelFragment.class, R.drawable.no_invitationcode_icon},
                {"My Hotel", HotelFragment.class, R.drawable.no_hotel_icon},
                {"My Laison Officer", LaisonOfficerFragment.class, R.drawable.no_laiconofficer_icon}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            View noData = open(other, true, (String) screen[0], (Class<? extends Fragment>) screen[1]).getView().findViewById(R.id.viewNoLink);
            waitFor(() -> noData.getVisibility() == View.VISIBLE);
            assertEquals(screen[2], shadowOf(noData.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void visaQuizAndFeedbackLoadTheEventsLinks() throws Exception {
        HomeActivityOrganizerEvents home = openEvent("1437", "Syretia Social Summit");
        Fragment visa = open(home, true, "My Visa", VisaFragment.class);
        assertEquals("https://docs.google.com/viewer?url=" + sideBar("1437", "myVisa"), loaded(visa, R.id.torritra_website));
        Fragment quiz = open(home, false, "Close Out Session", QuizFragment.class);
        assertEquals(sideBar("1437", "closeOutSession"), loaded(quiz, R.id.torritra_website));
        Fragment feedback = open(home, false, "Feedback", TeamScoreFragment.class);
        assertEquals(sideBar("1437", "feedback"), loaded(feedback, R.id.torritra_website));
    }

    @Test
    public void travelRowShowsTheMapPageWhoseLinksOpenExhibitorsAndSessions() throws Exception {
        HomeActivityOrganizerEvents home = openEvent("1437", "Syretia Social Summit");
        open(home, false, "Help & info", SettingsFragment.class);
        Dialog indicator = ShadowDialog.getLatestDialog();
        waitFor(() -> !indicator.isShowing());
        home.findViewById(R.id.tableTravel).performClick();
        waitFor(() -> content(home) instanceof TravelActivity);
        WebView map = (WebView) content(home).getView().findViewById(R.id.webView);
        assertEquals("https://www.events-host.example/summit/virtual-map", shadowOf(map).getLastLoadedUrl());

        shadowOf(map).getWebViewClient().shouldOverrideUrlLoading(map, "https://www.eventapp.example/exhibitor/profile/502");
        ExhibitorDetails exhibitor = next(home, ExhibitorDetails.class);
        assertTrue(shows(exhibitor, "Copperleaf Analytics"));
        shadowOf(map).getWebViewClient().shouldOverrideUrlLoading(map, "https://eventapp.example/session/profile/302");
        ScheduleDetail session = next(home, ScheduleDetail.class);
        assertTrue(shows(session, "Panel: Running events on a shoestring"));

        // Links to an exhibitor or a session the host does not know open nothing and free the screen.
        for (String link : new String[]{"https://www.eventapp.example/exhibitor/profile/999", "https://eventapp.example/session/profile/999"}) {
            shadowOf(map).getWebViewClient().shouldOverrideUrlLoading(map, link);
            Dialog indicatorOfLink = ShadowDialog.getLatestDialog();
            waitFor(() -> !indicatorOfLink.isShowing());
            assertNull(shadowOf(home).getNextStartedActivity());
        }

        // One press of the back key asks once whether to leave.
        int dialogs = ShadowDialog.getShownDialogs().size();
        content(home).getView().requestFocus();
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theMapPageFreesTheScreenOfflineAndKeepsItsLinkWhenRecreated() throws Exception {
        ActivityController<HomeActivityOrganizerEvents> controller = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup();
        HomeActivityOrganizerEvents home = openEvent(controller.get(), "1437", "Syretia Social Summit");
        open(home, false, "Help & info", SettingsFragment.class);
        Dialog links = ShadowDialog.getLatestDialog();
        waitFor(() -> !links.isShowing());

        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.findViewById(R.id.tableTravel).performClick();
        waitFor(() -> content(home) instanceof TravelActivity && content(home).getView() != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewNoConnection).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        HomeActivityOrganizerEvents again = controller.recreate().get();
        waitFor(() -> content(again) instanceof TravelActivity && content(again).getView() != null);
        assertEquals("https://www.events-host.example/summit/virtual-map", loaded(content(again), R.id.webView));
    }
}
