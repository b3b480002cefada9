/*
 * Hosts the navigation drawer and the content area, and turns a tapped drawer row into a fragment
 * shown in that area. onCreate stores the activity, drawer and drawer fragment in static fields,
 * sets up the drawer and, on a fresh start, selects position 1 as if it were tapped.
 * onDrawerItemSelected picks a label array by which of the drawer fragment's lists is visible and
 * passes the label to one of three switch methods. Some rows first copy a side-bar link for the
 * current event from Realm into preferences. showFragment swaps the content, and logout clears the
 * sign-in state and opens the sign-in chooser.
 */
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

import com.zenbetra.fragmentorganization.AttendeeFragmentOrganizer;
import com.torritra.social.message_and_notification.MessageFragment;
import com.zenbetra.fragmentorganization.BookmarkListFragmentOrganizer;
import com.zenbetra.fragmentorganization.DiscussionForumFragmentOrganizer;
import com.zenbetra.fragmentorganization.EventListFragmentOrganizer;
import com.zenbetra.fragmentorganization.FragmentAboutOrganization;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.fragmentorganization.NoteListFragmentOrganizer;
import com.zenbetra.fragmentorganization.NotificationFragmentOrganization;
import com.zenbetra.fragmentorganization.PollsFragmentOrganizer;
import com.zenbetra.fragmentorganization.SettingsFragmentOrganizer;
import com.melvonia.NavBarDataItemRealm;
import com.melvonia.NavBarEventRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.zenbetra.fragments.CaseStudyFragment;
import com.zenbetra.fragments.DocumentFragment;
import com.zenbetra.fragments.EPaperFragment;
import com.zenbetra.fragments.AttendeeFragmentPagination;
import com.zenbetra.fragments.AttendeeFragmentPaginationEventApp;
import com.zenbetra.fragments.BookmarkListFragment;
import com.zenbetra.fragments.DiscussionForumFragment;
import com.zenbetra.fragments.EditProfileFragment;
import com.zenbetra.fragments.CommiteeFragment;
import com.zenbetra.fragments.EventInfoFragment;
import com.zenbetra.fragments.ExhibitorsFragment;
import com.zenbetra.fragments.GalleryFragment;
import com.zenbetra.fragments.MajorHighlightsFragment;
import com.zenbetra.fragments.TorritraWebsiteFragment;
import com.zenbetra.fragments.TweetWallFragment;
import com.zenbetra.fragments.VenueMapFragment;
import com.zenbetra.fragments.WebsiteFragment;
import com.zenbetra.fragments.NearByFragment;
import com.zenbetra.fragments.HotelFragment;
import com.zenbetra.fragments.LaisonOfficerFragment;
import com.zenbetra.fragments.MyAppointmentFragment;
import com.zenbetra.fragments.QuizFragment;
import com.zenbetra.fragments.TeamScoreFragment;
import com.zenbetra.fragments.TravelFragment;
import com.zenbetra.fragments.VisaFragment;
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
import com.melvonia.NavBarDataItemRealm;
import com.melvonia.NavBarEventRealm;
import com.melvonia.StaticEventRelatedRealmData;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.Realm;

/**
 * The home screen: a content area and the navigation drawer. It opens the organiser's about page
 * first; onDrawerItemSelected opens the screen of a drawer row, taken from whichever drawer list is
 * visible.
 */
public class HomeActivityOrganizerEvents extends AppCompatActivity {

    /**
     * Static so other classes can reach the drawer; these fields hold the views of the last
     * instance created.
     */
    public static DrawerLayout drawer;
    public static FragmentDrawerOrganizerEvents drawerFragment;
    /**
     * Set to this in onCreate, so it points at the most recently created instance.
     */
    public static Activity activityOrganizerEvents;
    public static int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_organizer_events);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarHome));
        activityOrganizerEvents = this;
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer fragment is declared in the layout, so it exists once setContentView returns
        // and can be set up against the DrawerLayout.
        drawerFragment = (FragmentDrawerOrganizerEvents) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, drawer);
        // Only on a fresh start; after recreation the fragment manager restores the shown
        // fragment, which a new selection would replace.
        if (savedInstanceState == null)
            onDrawerItemSelected(null, 1);
    }

    public void onDrawerItemSelected(View view, int position) {
        // Each label array is indexed by position, so its order must match the rows of its list;
        // in the inner list, position 10 picks element 10 of the event labels, while position 53
        // is passed as the text "53" and opens MyAppointmentFragment.
        if (FragmentDrawerOrganizerEvents.recyclerView.getVisibility() == View.VISIBLE)
            onOrganizerItemSelected(getResources().getStringArray(R.array.nav_drawer_labels_organizer)[position]);
        else if (FragmentDrawerOrganizerEvents.recyclerViewInner.getVisibility() == View.VISIBLE)
            onEventItemSelected(position < 51 ? getResources().getStringArray(R.array.nav_drawer_labels_event)[position] : String.valueOf(position));
        else
            onOwnItemSelected(getResources().getStringArray(R.array.nav_drawer_labels_own)[position]);
    }

    /** The per-event list; the Networking codes 51-55 of its adapter come as their numbers. */
    private void onEventItemSelected(String title) {
        // A string switch matches exactly, case and spacing included; a label with no case does
        // nothing.
        switch (title) {
            case "Home":
                // Switches the drawer back to the organiser list before showing the about page, so
                // the next tap is read with the organiser labels.
                drawerFragment.showOrganizerList();
                showFragment(new FragmentAboutOrganization());
                break;
            case "Event Info":
                showFragment(new EventInfoFragment());
                break;
            case "53":
                showFragment(new MyAppointmentFragment());
                break;
            case "54":
                showFragment(new PollsFragmentOrganizer());
                break;
            case "55":
                showFragment(new DiscussionForumFragment());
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
            // Both labels open the same fragment.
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
            case "Gallery":
                showFragment(new GalleryFragment());
                break;
            case "Major Highlights":
                showFragment(new MajorHighlightsFragment());
                break;
            case "Documents & Reports":
                showFragment(new DocumentFragment());
                break;
            case "Case Study":
                // The link is saved before showFragment, so the preference holds this event's link
                // by the time the fragment is added.
                new GeneralHelper(this).savePreferences(UtilityEventApp.CASE_STUDY, sideBarLink("Case Study"));
                showFragment(new CaseStudyFragment());
                break;
            case "Venue Map":
                new GeneralHelper(this).savePreferences(UtilityEventApp.EVENT_MAP, sideBarLink("map"));
                showFragment(new VenueMapFragment());
                break;
            case "E-Papers":
                showFragment(new EPaperFragment());
                break;
            case "India WSH Network":
                showFragment(new WebsiteFragment());
                break;
            case "Powered by Torritra":
                showFragment(new TorritraWebsiteFragment());
                break;
            case "Tweetwall":
                showFragment(new TweetWallFragment());
                break;
            case "All Attendees":
                showFragment(new AttendeeFragmentPaginationEventApp());
                break;
            case "51":
                showFragment(new NearByFragment());
                break;
            case "52":
                showFragment(new AttendeeFragmentPagination());
                break;
            case "My Meetings":
                showFragment(new MyAppointmentFragment());
                break;
            case "Close Out Session":
                // saveSideBarLink does the lookup and the save in one step.
                saveSideBarLink(UtilityEventApp.QUIZ_SHOW, "Close Out Session");
                showFragment(new QuizFragment());
                break;
            case "Feedback":
                saveSideBarLink(UtilityEventApp.TEAM_SCORE, "Feedback");
                showFragment(new TeamScoreFragment());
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

    /** The first link of the picked event's side-bar item with this name, as stored in Realm, or "". */
    private String sideBarLink(String name) {
        // The link is copied out as a String before close, because objects from a closed Realm
        // can't be read.
        Realm realm = Realm.getDefaultInstance();
        // Only the first stored StaticEventRelatedRealmData object is consulted.
        StaticEventRelatedRealmData data = realm.where(StaticEventRelatedRealmData.class).findFirst();
        NavBarEventRealm event = data == null ? null : data.getNavBarData(new GeneralHelper(this).loadPreferences(UtilityEventApp.EVENT_ID));
        NavBarDataItemRealm item = event == null ? null : event.getNavBarDataLinkItem(name);
        // A null at any step or an empty link list gives ""; otherwise only the first link is
        // used.
        String link = item == null || item.getLinkItemRealms().isEmpty() ? "" : item.getLinkItemRealms().get(0).getLink();
        realm.close();
        return link;
    }

    /** The user's own list. */
    private void onOwnItemSelected(String title) {
        switch (title) {
            case "My Profile":
                showFragment(new EditProfileFragment());
                break;
            case "My Tickets":
                showFragment(new TravelFragment());
                break;
            case "My Hotel":
                showFragment(new HotelFragment());
                break;
            case "My Visa":
                saveSideBarLink(UtilityEventApp.VISA, "myVisa");
                showFragment(new VisaFragment());
                break;
            case "My Laison Officer":
                showFragment(new LaisonOfficerFragment());
                break;
            case "Notes List":
                showFragment(new NoteListFragment());
                break;
            case "My Favorites":
                showFragment(new BookmarkListFragment());
                break;
            // The own list and the organiser list share this logout.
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
            case "Members":
                showFragment(new AttendeeFragmentOrganizer());
                break;
            case "Notifications":
                showFragment(new NotificationFragmentOrganization());
                break;
            case "Upcoming Events":
                showFragment(new EventListFragmentOrganizer());
                break;
            case "Conversations":
                // The list has no toolbar of its own (it also fills a page of the messages screen).
                getSupportActionBar().show();
                showFragment(new MessageFragment());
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
        // replace removes whatever fragment was in container_body; commitAllowingStateLoss lets
        // the change go through even after the state has been saved, at the cost that it may be
        // lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commitAllowingStateLoss();
    }

    /** Saves under the key the first link of the event's side-bar entry of that name ("" when none). */
    private void saveSideBarLink(String key, String name) {
        // Same lookup as sideBarLink, with the result written to preferences before the Realm is
        // closed.
        Realm realm = Realm.getDefaultInstance();
        GeneralHelper generalHelper = new GeneralHelper(this);
        StaticEventRelatedRealmData data = realm.where(StaticEventRelatedRealmData.class).findFirst();
        NavBarEventRealm navBar = data == null ? null : data.getNavBarData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        NavBarDataItemRealm item = navBar == null ? null : navBar.getNavBarDataLinkItem(name);
        generalHelper.savePreferences(key, item == null || item.getLinkItemRealms().isEmpty() ? "" : item.getLinkItemRealms().get(0).getLink());
        realm.close();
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
        // The logout request runs on a background task whose reply is not read; the local sign-out
        // below does not wait for it.
        new LogoutAsync().execute(UtilityEventApp.URL_FOR_LOGOUT + GeneralHelper.uriEncoding(parameters.toString()));

        // Clears three values: the login flag, the user id and the registration-complete flag.
        generalHelper.savePreferences(UsaerLoginPreferenceUtil.IS_USER_LOGIN_PREFF, UsaerLoginPreferenceUtil.NO);
        generalHelper.savePreferences(UsaerLoginPreferenceUtil.LOGGED_IN_USER_ID_PREF, "");
        new UsaerLoginPreferenceUtil(this).saveRegisterCompleately(false);

        Intent intent = new Intent(this, OTPLoginSignUpActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    /**
     * A static nested class, so it holds no reference to the activity; doInBackground uses only
     * the first URL passed to execute.
     */
    private static class LogoutAsync extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            return GeneralHelper.callWS(urls[0]);
        }
    }
}
