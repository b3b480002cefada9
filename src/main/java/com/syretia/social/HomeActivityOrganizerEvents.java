package com.syretia.social;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zenbetra.fragmentorganization.BookmarkListFragmentOrganizer;
import com.zenbetra.fragmentorganization.DiscussionForumFragmentOrganizer;
import com.zenbetra.fragmentorganization.EventListFragmentOrganizer;
import com.zenbetra.fragmentorganization.FragmentAboutOrganization;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.fragmentorganization.NoteListFragmentOrganizer;
import com.zenbetra.fragmentorganization.NotificationFragmentOrganization;
import com.zenbetra.fragmentorganization.PollsFragmentOrganizer;
import com.zenbetra.fragmentorganization.SettingsFragmentOrganizer;
import com.zenbetra.fragments.BookmarkListFragment;
import com.zenbetra.fragments.DiscussionForumFragment;
import com.zenbetra.fragments.EditProfileFragment;
import com.zenbetra.fragments.CommiteeFragment;
import com.zenbetra.fragments.EventInfoFragment;
import com.zenbetra.fragments.ExhibitorsFragment;
import com.zenbetra.fragments.NoteListFragment;
import com.zenbetra.fragments.SettingsFragment;
import com.zenbetra.fragmentorganization.SpeakerFragmentOrganization;
import com.zenbetra.fragments.SpeakerFragment;
import com.zenbetra.fragments.ScheduleFragment;
import com.zenbetra.fragments.SponsorsFragment;
import com.zenbetra.fragments.SupporterFragment;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home screen: a content area and the navigation drawer. It opens the organiser's about page
 * first; onDrawerItemSelected opens the screen of a drawer row, taken from whichever drawer list is
 * visible.
 */
public class HomeActivityOrganizerEvents extends AppCompatActivity {

    public static DrawerLayout drawer;
    public static FragmentDrawerOrganizerEvents drawerFragment;
    public static Activity activityOrganizerEvents;
    public static int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_organizer_events);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarHome));
        activityOrganizerEvents = this;
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerFragment = (FragmentDrawerOrganizerEvents) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, drawer);
        if (savedInstanceState == null)
            onDrawerItemSelected(null, 1);
    }

    public void onDrawerItemSelected(View view, int position) {
        // The per-event Networking row's Polls and Discussion Forum entries send the codes 54 and 55.
        if (position == 54 || position == 55) {
            showFragment(position == 54 ? new PollsFragmentOrganizer() : new DiscussionForumFragment());
            return;
        }
        if (FragmentDrawerOrganizerEvents.recyclerView.getVisibility() == View.VISIBLE)
            onOrganizerItemSelected(getResources().getStringArray(R.array.nav_drawer_labels_organizer)[position]);
        else if (FragmentDrawerOrganizerEvents.recyclerViewInner.getVisibility() == View.VISIBLE)
            onEventItemSelected(position < 51 ? getResources().getStringArray(R.array.nav_drawer_labels_event)[position] : "");
        else
            onOwnItemSelected(getResources().getStringArray(R.array.nav_drawer_labels_own)[position]);
    }

    /** The per-event list; the Networking codes 51-55 of its adapter come as "". */
    private void onEventItemSelected(String title) {
        switch (title) {
            case "Home":
                drawerFragment.showOrganizerList();
                showFragment(new FragmentAboutOrganization());
                break;
            case "Event Info":
                showFragment(new EventInfoFragment());
                break;
            case "Help & info":
                showFragment(new SettingsFragment());
                break;
            case "Speakers":
                showFragment(new SpeakerFragment());
                break;
            case "Speaker Biography":
                showFragment(new SpeakerFragmentOrganization());
                break;
            case "Schedule":
                showFragment(new ScheduleFragment());
                break;
            case "Exhibitors":
                showFragment(new ExhibitorsFragment());
                break;
            case "Committee Members":
            case "Council Members":
                showFragment(new CommiteeFragment());
                break;
            case "Sponsors":
                showFragment(new SponsorsFragment());
                break;
            case "Supporters":
                showFragment(new SupporterFragment());
                break;
            case "Discussion Forum":
                showFragment(new DiscussionForumFragment());
                break;
            case "Note List":
                showFragment(new NoteListFragment());
                break;
            case "My Favorites":
                showFragment(new BookmarkListFragment());
                break;
        }
    }

    /** The user's own list. */
    private void onOwnItemSelected(String title) {
        switch (title) {
            case "My Profile":
                showFragment(new EditProfileFragment());
                break;
            case "Notes List":
                showFragment(new NoteListFragment());
                break;
            case "My Favorites":
                showFragment(new BookmarkListFragment());
                break;
            case "Logout":
                logout();
                break;
        }
    }

    private void onOrganizerItemSelected(String title) {
        switch (title) {
            case "Home":
            case "About Us":
                showFragment(new FragmentAboutOrganization());
                break;
            case "Notifications":
                showFragment(new NotificationFragmentOrganization());
                break;
            case "Upcoming Events":
                showFragment(new EventListFragmentOrganizer());
                break;
            case "Help & info":
                showFragment(new SettingsFragmentOrganizer());
                break;
            case "Edit Profile":
                showFragment(new EditProfileFragment());
                break;
            case "Polls":
                showFragment(new PollsFragmentOrganizer());
                break;
            case "Notes List":
                showFragment(new NoteListFragmentOrganizer());
                break;
            case "Bookmark List":
                showFragment(new BookmarkListFragmentOrganizer());
                break;
            case "Post your requirement":
                showFragment(new DiscussionForumFragmentOrganizer());
                break;
            case "Logout":
                logout();
                break;
        }
    }

    /** Shows the fragment in the content area; screens use it for pages that open inside home (FAQ). */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commitAllowingStateLoss();
    }

    /**
     * Tells the server, clears the signed-in state and opens the sign-in chooser, whose Back then
     * also closes this screen.
     */
    private void logout() {
        GeneralHelper generalHelper = new GeneralHelper(this);
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("user_id", generalHelper.loadPreferences(UsaerLoginPreferenceUtil.LOGGED_IN_USER_ID_PREF));
            parameters.put("organiser_id", UtilityEventApp.ORGANIZER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new LogoutAsync().execute(UtilityEventApp.URL_FOR_LOGOUT + GeneralHelper.uriEncoding(parameters.toString()));

        generalHelper.savePreferences(UsaerLoginPreferenceUtil.IS_USER_LOGIN_PREFF, UsaerLoginPreferenceUtil.NO);
        generalHelper.savePreferences(UsaerLoginPreferenceUtil.LOGGED_IN_USER_ID_PREF, "");
        new UsaerLoginPreferenceUtil(this).saveRegisterCompleately(false);

        Intent intent = new Intent(this, OTPLoginSignUpActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    private static class LogoutAsync extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            return GeneralHelper.callWS(urls[0]);
        }
    }
}
