/*
 * Checks the media screens an event's drawer reaches: gallery and video groups, highlights,
 * documents and case studies, the venue map, website and e-paper links, and the tweet wall. setUp
 * stores the login preferences. open builds home, saves the event id, loads the event and waits
 * for it, then hands over to select, which picks a row by its label and idles the main looper so
 * the row's screen is attached. Assertions read views directly, walk view trees with text, and
 * compare the intents and WebView loads that Robolectric records.
 */
package com.syretia.social;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.helper.GeneralHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The per-event media rows: gallery, major highlights, documents and case studies, venue map, the
 * website screens and e-papers, and the tweet wall.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Prefix that the in-app viewer's loaded URL must start with; the expected document address is
     * appended to it as is.
     */
    private static final String VIEWER = "https://docs.google.com/viewer?url=";

    @Before
    public void setUp() throws Exception {
        // Called for its effect only; the host is not kept because no test here reads backend
        // rows.
        AppRun.host();
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
    }

    /** Home, the event picked as the event list does it, then the drawer row with this title. */
    private HomeActivityOrganizerEvents open(String eventId, String eventName, String title) throws Exception {
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        new GeneralHelper(home).savePreferences("event_id", eventId);
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        waitFor(() -> !FragmentDrawerOrganizerEvents.isAsyncCalled && shows(home, eventName));
        select(home, title);
        return home;
    }

    /** The per-event drawer row with this title, its screen shown. */
    private static void select(HomeActivityOrganizerEvents home, String title) {
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_event);
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf(title));
        // Idling the main looper lets the row's screen attach, so its views can be found as soon
        // as this returns.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; a group that
     * contains a match is searched twice, once to test and once to return, and null means no
     * match.
     */
    private static TextView text(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(text))
                return (TextView) child;
            if (child instanceof ViewGroup && text((ViewGroup) child, text) != null)
                return text((ViewGroup) child, text);
        }
        return null;
    }

    @Test
    public void galleryShowsTheEventsGroupsAndAPictureOpensAtItsPosition() throws Exception {
        HomeActivityOrganizerEvents home = open("1502", "Harbourline Design Week", "Gallery");
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tabs);
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.recyclerView);
        // Both the two photo groups as tabs and the three pictures of the first group must be
        // present before anything is clicked.
        waitFor(() -> tabs.getTabCount() == 2 && grid.getChildCount() == 3);
        assertEquals("Opening Night", tabs.getTabAt(0).getText().toString());
        assertEquals("Studio Tours", tabs.getTabAt(1).getText().toString());

        // The picture at position 1 opens the pictures screen at that pager position, titled with
        // its group and counting it as 2 of 3.
        grid.getChildAt(1).performClick();
        GalleryImagesActivity pictures = next(home, GalleryImagesActivity.class);
        assertEquals("Opening Night", pictures.getTitle().toString());
        assertEquals(1, ((ViewPager) pictures.findViewById(R.id.viewPagerGallery)).getCurrentItem());
        assertTrue(shows(pictures, "2 / 3"));

        // Videos replace the tabs with their single group, and a video opens outside the app
        // through ACTION_VIEW.
        home.findViewById(R.id.btnVideos).performClick();
        waitFor(() -> tabs.getTabCount() == 1 && "Keynotes".equals(tabs.getTabAt(0).getText().toString()) && grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://video.events-host.example/harbourline/keynote-2", video.getDataString());
    }

    @Test
    public void highlightsAreListedAndOpenTheirDetail() throws Exception {
        HomeActivityOrganizerEvents home = open("1437", "Syretia Social Summit", "Major Highlights");
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.recyclerView);
        // Waits for the three highlights to attach as children before reading the first one's
        // name.
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals("Community awards", ((TextView) grid.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertTrue(shows(home, "Twelve local groups were honoured for their work."));
        assertTrue(shows(home, "13 Mar 2027"));

        // The click goes to the lnrMain view inside the item, not the item itself; the detail
        // shows a longer description and its own date.
        grid.getChildAt(0).findViewById(R.id.lnrMain).performClick();
        MajorHighlightDetailActivity detail = next(home, MajorHighlightDetailActivity.class);
        assertTrue(shows(detail, "Twelve local groups were honoured for their work at the closing dinner."));
        assertTrue(shows(detail, "15 Mar 2027"));
    }

    @Test
    public void documentsListTheirGroupsOnceAndATitleOpensTheViewerWithItsFile() throws Exception {
        HomeActivityOrganizerEvents home = open("1437", "Syretia Social Summit", "Documents & Reports");
        ListView list = (ListView) home.findViewById(R.id.listView);
        // Waits only until some rows are attached; getCount then counts the adapter's groups, not
        // the files inside them.
        waitFor(() -> list.getChildCount() > 0);
        // Reports has two files, which the side bar stores as two links of the same group.
        assertEquals(2, list.getCount());
        assertTrue(shows(home, "Session Slides"));
        assertTrue(shows(home, "Annual Report 2026"));

        // A file title opens CaseStudyActivity, whose action bar shows the title and whose WebView
        // loads the viewer prefix followed by the file's address.
        text(list, "Member Survey Results").performClick();
        CaseStudyActivity viewer = next(home, CaseStudyActivity.class);
        assertEquals("Member Survey Results", viewer.getSupportActionBar().getTitle().toString());
        assertEquals(VIEWER + "https://www.events-host.example/summit/docs/member_survey.pdf",
                shadowOf((WebView) viewer.findViewById(R.id.torritra_website)).getLastLoadedUrl());

        // A new home for the Case Study row; once loaded, the case_study preference already holds
        // the first study's address.
        HomeActivityOrganizerEvents cases = open("1437", "Syretia Social Summit", "Case Study");
        ListView studies = (ListView) cases.findViewById(R.id.listView);
        waitFor(() -> studies.getChildCount() == 2);
        assertEquals("https://www.events-host.example/summit/docs/case_city_chapter.pdf",
                new GeneralHelper(cases).loadPreferences("case_study"));
        // performItemClick at position 1 selects the second study; the row's text and the file the
        // viewer loads are both checked.
        studies.performItemClick(studies.getChildAt(1), 1, 1);
        assertEquals("Volunteers at scale", ((TextView) studies.getChildAt(1)).getText().toString());
        CaseStudyActivity study = next(cases, CaseStudyActivity.class);
        assertEquals(VIEWER + "https://www.events-host.example/summit/docs/case_volunteers.pdf",
                shadowOf((WebView) study.findViewById(R.id.torritra_website)).getLastLoadedUrl());
    }

    @Test
    public void venueMapShowsTheEventsMapAndAnEventWithoutOneShowsTheNoDataView() throws Exception {
        HomeActivityOrganizerEvents home = open("1388", "Northfield Health Forum", "Venue Map");
        ImageView map = (ImageView) home.findViewById(R.id.ivVenueMap);
        // Each poll idles the looper for 100 ms and passes only when the map holds a bitmap
        // exactly 120 pixels wide.
        waitFor(() -> {
            // Picasso hands finished images over in batches, a moment after they arrive.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Drawable image = map.getDrawable();
            return image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap().getWidth() == 120;
        });
        assertEquals(View.VISIBLE, map.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.linearNotDataBookmark).getVisibility());

        // Event 1437 has no venue map, so the no-data view shows and the image is hidden.
        HomeActivityOrganizerEvents other = open("1437", "Syretia Social Summit", "Venue Map");
        assertEquals(View.VISIBLE, other.findViewById(R.id.linearNotDataBookmark).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.ivVenueMap).getVisibility());
    }

    @Test
    public void websiteScreensLoadTheirAddressesAndEPapersOpenTheirLinks() throws Exception {
        // This label opens a WebView screen; its loaded address is checked, and the share button
        // must send the same address as text inside the chooser's EXTRA_INTENT.
        HomeActivityOrganizerEvents home = open("1437", "Syretia Social Summit", "India WSH Network");
        assertEquals("http://www.partnersite.example/",
                shadowOf((WebView) home.findViewById(R.id.torritra_website)).getLastLoadedUrl());
        home.findViewById(R.id.ivShareWebsite).performClick();
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://www.partnersite.example/", share.getStringExtra(Intent.EXTRA_TEXT));

        // select reuses the same home, so the same WebView id is read again after the next row's
        // screen replaces the content.
        select(home, "Powered by Torritra");
        assertEquals("http://www.torritra.com/",
                shadowOf((WebView) home.findViewById(R.id.torritra_website)).getLastLoadedUrl());

        // An e-paper label opens its link outside the app through ACTION_VIEW.
        select(home, "E-Papers");
        home.findViewById(R.id.tvEpaper2).performClick();
        Intent paper = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, paper.getAction());
        assertEquals("https://files.example/epaper/2/view", paper.getDataString());
    }

    @Test
    public void tweetWallShowsTheEventsTimeline() throws Exception {
        HomeActivityOrganizerEvents home = open("1437", "Syretia Social Summit", "Tweetwall");
        // The timeline is loaded as HTML with a base URL, so the test searches that markup for the
        // event's account link instead of checking a loaded URL.
        WebView timeline = (WebView) home.findViewById(R.id.timeline_webview);
        assertEquals(View.VISIBLE, timeline.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.noTwitter).getVisibility());
        assertTrue(shadowOf(timeline).getLastLoadDataWithBaseURL().data
                .contains("href=\"https://twitter.com/SyretiaSummit\""));
    }
}
