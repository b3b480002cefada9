package com.syretia.social;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syretia.backend.EventHost;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test support: the event host's stand-in, waiting for the app's background calls, following started screens. */
final class AppRun {

    private AppRun() {
    }

    /**
     * Lets the background calls of the previous test finish first (they post to the main looper),
     * then starts the stand-in once per JVM and gives it its data file's state.
     */
    static EventHost host() throws Exception {
        settle();
        shadowOf(getMainLooper()).idle();
        EventHost host = EventHost.start();
        host.reset();
        return host;
    }

    /** Waits until the app's background calls have all ended. */
    static void settle() throws Exception {
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
    }

    /** Runs the main looper until the condition holds (background calls post their results there). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 600; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.call())
                return;
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.call());
    }

    /** Opens the screen that the activity started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The first search view in the view tree, or null. */
    static SearchView searchView(View view) {
        if (view instanceof SearchView)
            return (SearchView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = searchView(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /** True when some visible text of the activity's window contains the text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE)
            return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }
}
