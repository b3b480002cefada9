/*
 * Shows the current event's Twitter timeline as an embedded widget inside a WebView. If no tag is
 * found, it shows a placeholder image instead. onCreateView reads the first
 * StaticEventRelatedRealmData record from the default Realm and looks up that record's nav bar
 * data for the event id stored in preferences. A non-empty twitter tag there replaces the default
 * embed markup and makes the WebView visible. The WebViewClient shares the loadingFinished and
 * redirect flags across its callbacks, so the indicator is dismissed only when the last page of a
 * redirect chain finishes. The nested AsyncTask wraps tweetMethod, which fetches one page of a
 * user timeline through twitter4j off the main thread.
 */
package com.zenbetra.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.NavBarEventRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;
import com.twitter.helper.ConstantValues;

import io.realm.Realm;

import java.util.List;

import twitter4j.Paging;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;

public class TweetWallFragment extends Fragment {
    public static final String TAG = "TimeLineActivity";
    private static final String baseURl = "https://twitter.com";
    /**
     * Last page of tweets fetched by tweetMethod; null until a fetch succeeds, and left unchanged
     * when a fetch fails.
     */
    private List<twitter4j.Status> status;
    private ImageView noTwitterImg;
    private ActivityIndicator activityIndicator;
    private GeneralHelper generalHelper;
    /**
     * Default embed markup; its protocol-relative script source resolves against the base URL
     * passed to loadDataWithBaseURL, so it loads over https.
     */
    private String widgetInfo = "<a class=\"twitter-timeline\" href=\"https://twitter.com/sample_event\"></a> <script async src=\"//platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>";
    /**
     * Set false at each page start and true at a finish that was not preceded by a mid-load
     * navigation.
     */
    boolean loadingFinished = true;
    boolean redirect = false;
    /**
     * Stays true while no usable twitter tag is found, which keeps the WebView hidden and the
     * placeholder shown.
     */
    private boolean flag = true;

    /**
     * Paging for tweetMethod: the first page of up to 50 tweets.
     */
    private int pageNumber = 1;
    private int pageSize = 50;

    public TweetWallFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_twitter_webview, container, false);

        setHasOptionsMenu(true);

        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();

        generalHelper = new GeneralHelper(getActivity());
        activityIndicator = new ActivityIndicator(getActivity());

        // The Realm is closed within this method, so the tag is copied into a plain String before
        // the close.
        Realm mRealm = Realm.getDefaultInstance();
        StaticEventRelatedRealmData staticEventRelatedRealmData = mRealm.where(StaticEventRelatedRealmData.class).findFirst();
        if (staticEventRelatedRealmData != null) {
            NavBarEventRealm navBarEventRealm = staticEventRelatedRealmData.getNavBarData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            if (navBarEventRealm != null) {
                String twitter_tag = navBarEventRealm.getTwitterTag();
                if (twitter_tag != null && !twitter_tag.isEmpty()) {
                    flag = false;
                    // htmlEncode escapes quotes and angle brackets in the tag, so it cannot end
                    // the href attribute early; for example, a"b becomes a&quot;b.
                    widgetInfo = "<a class=\"twitter-timeline\" href=\"https://twitter.com/" + TextUtils.htmlEncode(twitter_tag) + "\"></a> <script async src=\"//platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>";
                }
            }
        }
        mRealm.close();

        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        // The root view needs focus for the key listener below to receive the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent key) {
                // Acting only on ACTION_UP makes one back press switch to drawer item 1 once
                // rather than on both key down and up.
                if (keyCode == KeyEvent.KEYCODE_BACK && key.getAction() == KeyEvent.ACTION_UP) {
                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    return true;
                }
                return false;
            }
        });

        WebView timeLineWebView = (WebView) rootView.findViewById(R.id.timeline_webview);
        noTwitterImg = (ImageView) rootView.findViewById(R.id.noTwitter);
        timeLineWebView.getSettings().setDomStorageEnabled(true);
        timeLineWebView.getSettings().setJavaScriptEnabled(true);
        timeLineWebView.loadDataWithBaseURL(baseURl, widgetInfo, "text/html", "UTF-8", null);
        timeLineWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
                // A navigation that starts before the previous load has finished marks the pending
                // finish as part of a redirect.
                if (!loadingFinished) {
                    redirect = true;
                }
                loadingFinished = false;
                // The new URL is loaded in this same WebView, and returning true stops the system
                // from handling it elsewhere.
                view.loadUrl(urlNewString);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
                loadingFinished = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Trace of a redirect: shouldOverride sets redirect, and the first page's finish
                // resets it without dismissing. The final page's finish then sets loadingFinished
                // and dismisses the indicator.
                if (!redirect) {
                    loadingFinished = true;
                }

                if (loadingFinished && !redirect) {
                    if (activityIndicator.isShowing())
                        activityIndicator.dismiss();
                    //HIDE LOADING IT HAS FINISHED
                } else {
                    redirect = false;
                }

            }

        });

        if (!flag) {
            timeLineWebView.setVisibility(View.VISIBLE);
            noTwitterImg.setVisibility(View.GONE);
        } else {
            timeLineWebView.setVisibility(View.GONE);
            noTwitterImg.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes the activity's existing items before the main menu is inflated, so they are not
        // duplicated.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.main, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The search item is consumed here with no action.
        if (id == R.id.df_search) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Makes blocking network calls through twitter4j, so it is run from the AsyncTask's background
     * thread. A TwitterException is only printed, and status keeps its previous value.
     */
    private void tweetMethod() {
        Twitter twitter = new TwitterFactory().getInstance();
        twitter.setOAuthConsumer(ConstantValues.TWITTER_CONSUMER_KEY, ConstantValues.TWITTER_CONSUMER_SECRET);
        AccessToken accessToken = new AccessToken(ConstantValues.TWITTER_ACCESS_TOKEN, ConstantValues.TWITTER_ACCESS_SECRET_TOKEN);
        twitter.setOAuthAccessToken(accessToken);
        try {
            Paging paging = new Paging(pageNumber, pageSize);
            status = twitter.getUserTimeline("sample_account", paging);
            if (status != null && !status.isEmpty()) {
                // Prints the newest tweet's text and creation time when the page is not empty.
                System.out.println(status.get(0).getText() + status.get(0).getCreatedAt());
            }
        } catch (TwitterException e) {
            System.err.print("Failed to search tweets: " + e.getMessage());
        }
    }

    /**
     * The constructor shows its own indicator on the thread that creates the task, and
     * onPostExecute dismisses it on the UI thread. The String result is always null.
     */
    class TweetWallAsync extends AsyncTask<Void, Void, String> {

        private Activity mActivity;
        private ActivityIndicator activityIndicator;

        public TweetWallAsync(Activity activity) {
            mActivity = activity;
            activityIndicator = new ActivityIndicator(mActivity);
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            tweetMethod();
            return null;
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            if (activityIndicator.isShowing())
                activityIndicator.dismiss();
        }

    }
}
