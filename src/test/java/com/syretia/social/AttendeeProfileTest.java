package com.syretia.social;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.syretia.backend.EventHost;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListAZ;
import com.zenbetra.social.been.AttendeeInfo;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The attendee profile as an attendee row opens it: profile, bookmark, interests, note, message, meeting, social page. */
@RunWith(RobolectricTestRunner.class)
public class AttendeeProfileTest {

    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        prefs.savePreferences("event_id", "1437");
        prefs.savePreferences("user_community_exist", "1");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
        ShadowToast.reset();
    }

    /** The row of the attendee list, as the list hands it to the profile. */
    private static AttendeeInfo attendee(String userId, String first, String last, String designation, String organization,
                                         String about, String twitter) {
        AttendeeInfo a = new AttendeeInfo();
        a.setUser_id(userId);
        a.setFirstname(first);
        a.setLastname(last);
        a.setDesignation(designation);
        a.setOrganization(organization);
        a.setAboutme(about);
        a.setProfile_img("");
        a.setFb_id("");
        a.setLinkedin_public_url("");
        a.setTwitter_public_url(twitter);
        a.setIs_bookmark("0");
        return a;
    }

    private static AttendeeInfo daniel() {
        return attendee("2002", "Daniel", "Brook", "Product Designer", "Corvale Studio",
                "Designs booking and check-in tools for small venues.", "https://twitter.com/danbrook_design");
    }

    /** Opens the profile the way an attendee row does. */
    private static AttendeeProfile open(AttendeeInfo attendee, String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendeeProfile.class);
        intent.putExtra("attendee_activity_class_pref", (Parcelable) attendee);
        intent.putExtra("IntentFrom", from);
        return Robolectric.buildActivity(AttendeeProfile.class, intent).setup().get();
    }

    private static void openMenuAndTap(AttendeeProfile profile, int button) {
        ((FloatingActionMenu) profile.findViewById(R.id.float_menu)).open(false);
        profile.findViewById(button).performClick();
    }

    private static Dialog dialogShowing(int viewId) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }

    @Test
    public void anAttendeeRowOpensTheProfileOfThatAttendee() {
        AttendeeProfile profile = open(daniel(), "AZ");
        assertTrue(shows(profile, "Daniel Brook"));
        assertTrue(shows(profile, "Product Designer at Corvale Studio"));
        assertTrue(shows(profile, "Designs booking and check-in tools for small venues."));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ivAttendeeProfileNA).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ivBookmarkedAttendee).getVisibility());
    }

    @Test
    public void aBookmarkOnTheProfileReachesTheHostAndTheListThatOpenedIt() throws Exception {
        AttendeeInfo[] updated = new AttendeeInfo[1];
        CustomRecyclerViewAdapterAttendeeListAZ.bookmarkAttendeeUpdateInterface = info -> updated[0] = info;
        AttendeeProfile profile = open(daniel(), "AZ");
        profile.findViewById(R.id.ivBookmarkedAttendee).performClick();
        waitFor(() -> updated[0] != null);
        // stubs/backend/data.json: Asha (2001) has bookmarked Daniel, so the toggle takes it off.
        assertEquals("2002", updated[0].getUser_id());
        assertEquals("0", updated[0].getIs_bookmark());
        assertTrue(host.table("user_bookmarks").stream().noneMatch(
                b -> "2001".equals(b.get("user_id")) && "2002".equals(b.get("bookmark_user_id"))));

        // A bookmark that gets no answer frees the screen.
        host.endpoint("setBookmark.php", request -> "");
        profile.findViewById(R.id.ivBookmarkedAttendee).performClick();
        Dialog indicator = ShadowDialog.getLatestDialog();
        waitFor(() -> !indicator.isShowing());
    }

    @Test
    public void theInterestsFromTheHostShow() throws Exception {
        AttendeeProfile profile = open(daniel(), "AZ");
        waitFor(() -> shows(profile, "Entrepreneurship"));
        assertTrue(shows(profile, "Design"));
        assertFalse(shows(profile, "Public Speaking"));
    }

    @Test
    public void aNoteIsSavedShownOnTheNextOpenAndDeleted() throws Exception {
        AttendeeProfile profile = open(daniel(), "AZ");
        openMenuAndTap(profile, R.id.fb_note);
        Dialog note = dialogShowing(R.id.etEnterNote);
        ((EditText) note.findViewById(R.id.etEnterNote)).setText("Met at the design booth; wants the venue list.");
        note.findViewById(R.id.tvSubmitNote).performClick();
        waitFor(() -> "Note is saved.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Met at the design booth; wants the venue list.", host.table("user_notes").get(0).get("note"));

        AttendeeProfile again = open(daniel(), "AZ");
        ShadowDialog.reset();
        openMenuAndTap(again, R.id.fb_note);
        Dialog shown = dialogShowing(R.id.etEnterNote);
        assertEquals("Met at the design booth; wants the venue list.", ((EditText) shown.findViewById(R.id.etEnterNote)).getText().toString());
        shown.findViewById(R.id.tvDeleteNote).performClick();
        waitFor(() -> "Note is cleared successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.table("user_notes").isEmpty());
    }

    @Test
    public void aMessageReachesTheHost() throws Exception {
        int before = host.table("messages").size();
        AttendeeProfile profile = open(daniel(), "AZ");
        profile.findViewById(R.id.btnAttendeeMessage).performClick();
        Dialog message = dialogShowing(R.id.etEnterAttendeeMess);
        ((EditText) message.findViewById(R.id.etEnterAttendeeMess)).setText("Free for coffee after the keynote?");
        message.findViewById(R.id.tvSendAttendeeMess).performClick();
        waitFor(() -> host.table("messages").size() == before + 1);
        JSONObject sent = host.table("messages").get(before);
        assertEquals("2001", sent.get("from_user_id"));
        assertEquals("2002", sent.get("to_user_id"));
        assertEquals("Free for coffee after the keynote?", sent.get("message"));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void aMeetingRequestReachesTheHost() throws Exception {
        AttendeeProfile profile = open(daniel(), "AZ");
        openMenuAndTap(profile, R.id.fb_meeting);
        SetMeeting meeting = next(profile, SetMeeting.class);
        assertTrue(shows(meeting, "Meeting with Daniel Brook"));
        ((EditText) meeting.findViewById(R.id.etMeetingTitle)).setText("Check-in kiosks for the hall");
        ((DatePicker) meeting.findViewById(R.id.dpMeetingDate)).updateDate(2031, 2, 18);
        TimePicker time = (TimePicker) meeting.findViewById(R.id.tpMeetingTime);
        time.setCurrentHour(15);
        time.setCurrentMinute(0);
        meeting.findViewById(R.id.btnSendMeetingRequest).performClick();
        waitFor(meeting::isFinishing);
        List<JSONObject> requests = host.table("meeting_requests");
        JSONObject request = requests.get(requests.size() - 1);
        assertEquals("2001", request.get("from_user_id"));
        assertEquals("2002", request.get("to_user_id"));
        assertEquals("1437", request.get("event_id"));
        assertEquals("Check-in kiosks for the hall", request.get("meeting_title"));
        assertEquals("2031-03-18", request.get("date"));
        assertEquals("15:00", request.get("slot"));
        assertEquals("pending", request.get("status"));
    }

    @Test
    public void theTwitterIconOpensTheAttendeesTwitterPage() throws Exception {
        AttendeeProfile profile = open(daniel(), "AZ");
        profile.findViewById(R.id.ivTwitterAttendee).performClick();
        LoadTwitterUserPublicProfile page = next(profile, LoadTwitterUserPublicProfile.class);
        assertEquals("https://twitter.com/danbrook_design", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void messagingOrNotingYourselfIsRefused() throws Exception {
        AttendeeProfile profile = open(attendee("2001", "Asha", "Menon", "Programme Lead", "Tamsin Works", "", ""), "AZ");
        assertEquals(View.GONE, profile.findViewById(R.id.ivBookmarkedAttendee).getVisibility());
        profile.findViewById(R.id.btnAttendeeMessage).performClick();
        assertEquals("Do you really want to talk to yourself?", ShadowToast.getTextOfLatestToast());
        openMenuAndTap(profile, R.id.fb_note);
        waitFor(() -> "Do you really want to leave a note to yourself?".equals(ShadowToast.getTextOfLatestToast()));
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || latest.findViewById(R.id.etEnterNote) == null);
    }

    @Test
    public void aPollAuthorsProfileLoadsTheirInterestsAndCanBeBookmarked() throws Exception {
        PollInfo poll = new PollInfo();
        poll.setUser_id(base64("2002"));
        poll.setFirstname(base64("Daniel"));
        poll.setLastname(base64("Brook"));
        poll.setDesignation(base64("Product Designer"));
        poll.setOrganization(base64("Corvale Studio"));
        poll.setAboutme(base64(""));
        poll.setProfile_img(base64(""));
        poll.setFb_id(base64(""));
        poll.setLinkedin_public_url(base64(""));
        poll.setTwitter_public_url(base64(""));
        poll.setIs_bookmark("0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendeeProfile.class);
        intent.putExtra("polls_attendee_activity_class_pref", (Parcelable) poll);
        AttendeeProfile profile = Robolectric.buildActivity(AttendeeProfile.class, intent).setup().get();
        assertTrue(shows(profile, "Daniel Brook"));
        waitFor(() -> shows(profile, "Entrepreneurship"));

        profile.findViewById(R.id.ivBookmarkedAttendee).performClick();
        waitFor(() -> host.table("user_bookmarks").size() == 1);
        assertEquals("2002", host.table("user_bookmarks").get(0).get("bookmark_user_id"));
    }
}
