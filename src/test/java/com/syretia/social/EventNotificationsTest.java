package com.syretia.social;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.melvonia.EventInfoListArrayRealm;
import com.syretia.backend.EventHost;
import com.syretia.backend.NotificationEndpoints;
import com.torritra.social.message_and_notification.NotificationFragment;
import com.zenbetra.social.helper.Badge;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The event screen's notification and message icons: the notifications screen, its badge, the event notifications page. */
@RunWith(RobolectricTestRunner.class)
public class EventNotificationsTest {

    private EventHost host;
    private GeneralHelper prefs;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
        // A fresh install: no event details cached by earlier tests.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(EventInfoListArrayRealm.class);
        realm.commitTransaction();
        realm.close();
    }

    /** The event picked as the event list does it, which opens the event's info screen. */
    private void openEvent(HomeActivityOrganizerEvents home, String eventId, String name) throws Exception {
        prefs.savePreferences("event_id", eventId);
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        waitFor(() -> home.findViewById(R.id.ivNotification) != null && shows(home, name));
    }

    private HomeActivityOrganizerEvents home() {
        return Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
    }

    @Test
    public void theNotificationIconListsTheEventsNotificationsOrSaysThereAreNone() throws Exception {
        HomeActivityOrganizerEvents home = home();
        openEvent(home, "1437", "Syretia Social Summit");
        home.findViewById(R.id.ivNotification).performClick();
        NotificationActivityFragment screen = next(home, NotificationActivityFragment.class);
        waitFor(() -> shows(screen, "The design workshop moves to room B after lunch."));
        assertTrue(shows(screen, "Badges can be collected at the Lakeside hall desk from 8:00 tomorrow."));
        assertTrue(shows(screen, "Daniel Brook"));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());

        HomeActivityOrganizerEvents other = home();
        openEvent(other, "1502", "Harbourline Design Week");
        other.findViewById(R.id.ivNotification).performClick();
        NotificationActivityFragment empty = next(other, NotificationActivityFragment.class);
        waitFor(() -> empty.findViewById(R.id.linLayNoDataFound).getVisibility() == View.VISIBLE);
        assertTrue(shows(empty, "No notifications for this event yet"));
    }

    @Test
    public void theLauncherBadgeOfTheAppCountsTheUnreadMessages() throws Exception {
        Robolectric.setupContentProvider(LauncherBadges.class, "com.sec.badge");
        HomeActivityOrganizerEvents home = home();
        List<String> titles = Arrays.asList(home.getResources().getStringArray(R.array.nav_drawer_labels_organizer));
        home.onDrawerItemSelected(null, titles.indexOf("Conversations"));
        waitFor(() -> shows(home, "Yes, in room B after lunch. Come by!"));

        openEvent(home, "1437", "Syretia Social Summit");
        home.findViewById(R.id.ivNotification).performClick();
        next(home, NotificationActivityFragment.class);
        Cursor badges = home.getContentResolver().query(Badge.CONTENT_URI, null, null, null, null);
        assertTrue(badges.moveToFirst());
        assertEquals("com.syretia.social", badges.getString(0));
        assertEquals("com.syretia.social.SplashScreenActivity", badges.getString(1));
        assertEquals(1, badges.getInt(2));
        assertEquals(1, badges.getCount());
        badges.close();
    }

    @Test
    public void pullingTheEventNotificationsBringsOneTheHostPosted() throws Exception {
        HomeActivityOrganizerEvents home = home();
        openEvent(home, "1437", "Syretia Social Summit");
        home.findViewById(R.id.ivMessage).performClick();
        MessageActivityFragment screen = next(home, MessageActivityFragment.class);
        ViewPager pages = (ViewPager) screen.findViewById(R.id.viewPagerMsg);
        assertEquals("Messages", pages.getAdapter().getPageTitle(pages.getCurrentItem()));
        pages.setCurrentItem(1);
        waitFor(() -> shows(screen, "The design workshop moves to room B after lunch."));
        assertTrue(shows(screen, "Syretia Social Summit"));

        NotificationEndpoints.postNotification(host, "1437", "2001", "Shuttle buses leave the hall at 18:00.");
        View list = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments())
            if (page instanceof NotificationFragment)
                list = page.getView().findViewById(R.id.listView);
        pull(list);
        waitFor(() -> shows(screen, "Shuttle buses leave the hall at 18:00."));

        // A pull the host fails ends, and the rows stay.
        host.endpoint("notificationList.php", request -> {
            throw new EventHost.Fail("Try again later");
        });
        pull(list);
        assertTrue(shows(screen, "Refreshing..."));
        waitFor(() -> !shows(screen, "Refreshing..."));
        assertTrue(shows(screen, "Shuttle buses leave the hall at 18:00."));
    }

    /** A finger pulling the view down from its top. */
    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 80, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** The launcher's badge store: rows of package, class and count. */
    public static class LauncherBadges extends ContentProvider {
        private final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"package", "class", "badgecount"});
            for (Object[] row : rows)
                cursor.addRow(row);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(new Object[]{values.getAsString("package"), values.getAsString("class"), values.getAsInteger("badgecount")});
            return uri;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            int count = 0;
            for (Object[] row : rows)
                if (matches(row, args)) {
                    row[2] = values.getAsInteger("badgecount");
                    count++;
                }
            return count;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            rows.removeIf(row -> matches(row, args));
            return before - rows.size();
        }

        /** The app selects by package (args[0]) and, if given, class (args[1]). */
        private static boolean matches(Object[] row, String[] args) {
            return row[0].equals(args[0]) && (args.length < 2 || row[1].equals(args[1]));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
