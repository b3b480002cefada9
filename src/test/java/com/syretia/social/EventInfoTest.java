package com.syretia.social;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.melvonia.EventInfoListArrayRealm;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The event screen of the per-event drawer: details, website, joining directly or by e-mail OTP, e-mail sign-in. */
@RunWith(RobolectricTestRunner.class)
public class EventInfoTest {

    private EventHost host;
    private GeneralHelper prefs;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        // A fresh install: no event details cached by earlier tests.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(EventInfoListArrayRealm.class);
        realm.commitTransaction();
        realm.close();
    }

    private void signedIn(String userId, String email) {
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", userId);
        prefs.savePreferences("logged_in_email_id", email);
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
    }

    /** Home, then the event picked as the event list does it, which opens the event's first row. */
    private HomeActivityOrganizerEvents openEvent(String eventId, String name) throws Exception {
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        prefs.savePreferences("event_id", eventId);
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        waitFor(() -> shows(home, name));
        return home;
    }

    private void click(Object screen, int id) {
        View view = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((android.app.Activity) screen).findViewById(id);
        view.performClick();
    }

    private void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private boolean isMember(String eventId, String userId) {
        for (JSONObject row : host.table("event_members"))
            if (eventId.equals(row.get("event_id")) && userId.equals(row.get("user_id")))
                return true;
        return false;
    }

    /** Waits until the spinner that a background call shows is gone again. */
    private void waitForCall() throws Exception {
        Dialog indicator = ShadowDialog.getLatestDialog();
        waitFor(() -> !indicator.isShowing());
    }

    @Test
    public void aFailedRefreshOfTheEventScreenKeepsTheCachedEvent() throws Exception {
        ActivityController<HomeActivityOrganizerEvents> home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup();
        prefs.savePreferences("event_id", "1502");
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        waitFor(() -> shows(home.get(), "Harbourline Design Week"));
        host.endpoint("eventDetails.php", request -> {
            throw new EventHost.Fail("Try again later");
        });
        // The screen refreshes the cached event half a second after it resumes.
        home.pause().resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.settle();
        Realm realm = Realm.getDefaultInstance();
        assertEquals("Harbourline Design Week", realm.where(EventInfoListArrayRealm.class).findFirst().getEventinfo("1502").getEventName());
        realm.close();
    }

    @Test
    public void joiningFromTheEventScreenHidesTheButtonAndRecordsTheMember() throws Exception {
        signedIn("2001", "asha.menon@mail.example");
        HomeActivityOrganizerEvents home = openEvent("1502", "Harbourline Design Week");
        assertTrue(shows(home, "Pier 4 Warehouse, Harbour Street"));
        assertTrue(shows(home, "JOIN"));

        click(home, R.id.btnJoin);
        waitFor(() -> home.findViewById(R.id.btnJoin).getVisibility() == View.GONE);
        assertTrue(isMember("1502", "2001"));
        assertEquals("You have joined Harbourline Design Week", ShadowToast.getTextOfLatestToast());
        assertEquals("1", prefs.loadPreferences("user_community_exist"));
    }

    @Test
    public void websiteIconOpensTheSiteAndLogsTheHit() throws Exception {
        signedIn("2001", "asha.menon@mail.example");
        HomeActivityOrganizerEvents home = openEvent("1502", "Harbourline Design Week");
        click(home, R.id.ivWebsiteEvent);
        EventAppWebview web = next(home, EventAppWebview.class);
        assertEquals("https://www.events-host.example/designweek", web.getIntent().getStringExtra("event_app_website_url_pref"));
        waitFor(() -> host.table("hit_log").size() == 1);
        JSONObject hit = host.table("hit_log").get(0);
        assertEquals("1502", hit.get("event_id"));
        assertEquals("2001", hit.get("user_id"));
        assertEquals("event_website_click", hit.get("type"));
    }

    @Test
    public void accessCodeEventJoinsOnlyWithTheOtpSentToTheEmail() throws Exception {
        signedIn("2001", "asha.menon@mail.example");
        HomeActivityOrganizerEvents home = openEvent("1526", "Meridian Founders Circle");
        click(home, R.id.btnJoin);
        Dialog join = ShadowDialog.getLatestDialog();
        assertEquals("asha.menon@mail.example", ((EditText) join.findViewById(R.id.etEnterEmail)).getText().toString());
        click(join, R.id.tvSendEmail);
        waitFor(() -> join.findViewById(R.id.linearOTPPop).getVisibility() == View.VISIBLE);
        String otp = host.lastOtp("asha.menon@mail.example");

        type(join, R.id.etEnterOtp, otp.equals("0000") ? "1111" : "0000");
        click(join, R.id.tvSendOTP);
        waitForCall();
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(isMember("1526", "2001"));

        type(join, R.id.etEnterOtp, otp);
        click(join, R.id.tvSendOTP);
        next(home, HomeActivityOrganizerEvents.class);
        assertTrue(home.isFinishing());
        assertTrue(isMember("1526", "2001"));
        assertEquals("1", prefs.loadPreferences("user_community_exist"));
    }

    @Test
    public void joinWithoutAccountSignsInByEmailOtp() throws Exception {
        HomeActivityOrganizerEvents home = openEvent("1502", "Harbourline Design Week");
        click(home, R.id.btnJoin);
        LoginEmailActivity login = next(home, LoginEmailActivity.class);
        ((EditText) login.findViewById(R.id.etEmail)).setText("daniel.brook@mail.example");
        click(login, R.id.btnSendOtp);
        waitFor(() -> login.findViewById(R.id.linearOtp).getVisibility() == View.VISIBLE);
        String otp = host.lastOtp("daniel.brook@mail.example");

        ((EditText) login.findViewById(R.id.etOtp)).setText(otp.equals("0000") ? "1111" : "0000");
        click(login, R.id.btnSignIn);
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        ((EditText) login.findViewById(R.id.etOtp)).setText(otp);
        click(login, R.id.btnSignIn);
        next(login, HomeActivityOrganizerEvents.class);
        assertEquals("2002", prefs.loadPreferences("logged_in_user_id"));
        assertTrue(new UsaerLoginPreferenceUtil(login).isRegisterCompleately());
        assertTrue(host.isLoggedIn("2002"));
    }
}
