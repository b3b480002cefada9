/*
 * Shows a quiz web page in a WebView, using a URL read from preferences under "quiz_show". The
 * screen switches among four states: a loading spinner, the loaded page, a no-connection view and
 * a no-link view. onCreateView inflates the layout and tints the spinner and action bar from a
 * stored preference. It then installs a WebViewClient that re-checks connectivity on every
 * navigation and page finish, and picks the starting state from the URL and the network. A reload
 * button reinstalls an equivalent client and reloads the same URL, a share button sends the stored
 * URL as text, and the back key hands control to the host's drawer item 1.
 */
package com.zenbetra.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

/**
 * The host must be HomeActivityOrganizerEvents, because onCreateView and the back handler cast
 * getActivity() to it; any other host throws ClassCastException.
 */
public class QuizFragment extends Fragment {
    private Toolbar toolbar;

    private RelativeLayout linearWebsite;
    private WebView torritraWebview;
    private ProgressBar progressBarWebview;
    private ImageView ivReloadWebsite, ivShareWebsite;
    private GeneralHelper generalHelper;
    private View noConnection, viewNoLink;

    /**
     * Read once in onCreateView, and reload reuses this value, while shareTextImage reads the
     * preference again.
     */
    private String url;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after
     * configuration changes or process restarts.
     */
    public QuizFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.layout_torritra_website,
                container, false);

        // Without this call onCreateOptionsMenu would never run, and the activity's menu items
        // would stay visible.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
               .show();
        generalHelper = new GeneralHelper(getActivity());
        // buttons and text views
        torritraWebview = (WebView) view.findViewById(R.id.torritra_website);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // The layout's own toolbar is hidden because the activity's support action bar, shown just
        // above, is used instead.
        toolbar.setVisibility(View.GONE);
        progressBarWebview = (ProgressBar) view.findViewById(R.id.progressBarWebview);
        ivReloadWebsite = (ImageView) view.findViewById(R.id.ivReloadWebsite);
        ivShareWebsite = (ImageView) view.findViewById(R.id.ivShareWebsite);
        linearWebsite = (RelativeLayout) view.findViewById(R.id.linearWebsite);
        noConnection = view.findViewById(R.id.viewNoConnection);
        viewNoLink = view.findViewById(R.id.viewNoLink);
        // Sets the image for the placeholder that is shown when no quiz URL is stored.
        viewNoLink.setBackground(getResources().getDrawable(R.drawable.no_quiz_icon));
        torritraWebview.getSettings().setJavaScriptEnabled(true);
        progressBarWebview.setIndeterminate(true);
        progressBarWebview.setVisibility(View.VISIBLE);
        // Color.parseColor throws IllegalArgumentException unless the stored string is a valid
        // color such as #RRGGBB. MULTIPLY blends that color into the indeterminate spinner
        // drawable.
        progressBarWebview.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")), PorterDuff.Mode.MULTIPLY);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        torritraWebview.getSettings().setJavaScriptEnabled(true);

        // The same four-way visibility logic runs on every link tap and every page finish, so the
        // screen follows connectivity changes after the first load.
        torritraWebview.setWebViewClient(new WebViewClient() {

            // Returning true stops the WebView from handling the link itself, and the link is
            // loaded here only when online. Offline, the tap loads nothing and the no-connection
            // view replaces the page. Online, the WebView stays hidden behind the spinner until
            // onPageFinished reveals it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (!InternetReachability.hasConnection(HomeActivityOrganizerEvents.activityOrganizerEvents)) {
                    progressBarWebview.setVisibility(View.GONE);
                    torritraWebview.setVisibility(View.GONE);
                    linearWebsite.setVisibility(View.GONE);
                    noConnection.setVisibility(View.VISIBLE);
                } else {
                    view.loadUrl(url);
                    linearWebsite.setVisibility(View.VISIBLE);
                    noConnection.setVisibility(View.GONE);
                    progressBarWebview.setVisibility(View.VISIBLE);
                    torritraWebview.setVisibility(View.GONE);
                }
                return true;
            }

            // Connectivity is checked again here, so a connection lost during loading ends in the
            // no-connection view rather than showing the finished page.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!InternetReachability.hasConnection(HomeActivityOrganizerEvents.activityOrganizerEvents)) {
                    progressBarWebview.setVisibility(View.GONE);
                    torritraWebview.setVisibility(View.GONE);
                    linearWebsite.setVisibility(View.GONE);
                    noConnection.setVisibility(View.VISIBLE);
                } else {
                    linearWebsite.setVisibility(View.VISIBLE);
                    noConnection.setVisibility(View.GONE);
                    progressBarWebview.setVisibility(View.GONE);
                    torritraWebview.setVisibility(View.VISIBLE);
                }

            }
        });

        // A null or empty value selects the no-link state below.
        url = generalHelper.loadPreferences("quiz_show");

        // For example, an empty stored value shows only viewNoLink. A URL with no network shows
        // only noConnection. A URL with a network shows the spinner, with the WebView hidden until
        // the client's onPageFinished makes it visible.
        if (url != null && !url.isEmpty()) {

            if (InternetReachability.hasConnection(getContext())) {
                progressBarWebview.setVisibility(View.VISIBLE);
                torritraWebview.setVisibility(View.GONE);
                linearWebsite.setVisibility(View.VISIBLE);
                viewNoLink.setVisibility(View.GONE);
                noConnection.setVisibility(View.GONE);
                torritraWebview.loadUrl(url);
            } else {
                progressBarWebview.setVisibility(View.GONE);
                torritraWebview.setVisibility(View.GONE);
                linearWebsite.setVisibility(View.GONE);
                viewNoLink.setVisibility(View.GONE);
                noConnection.setVisibility(View.VISIBLE);

            }
        } else {
            progressBarWebview.setVisibility(View.GONE);
            torritraWebview.setVisibility(View.GONE);
            linearWebsite.setVisibility(View.GONE);
            viewNoLink.setVisibility(View.VISIBLE);
            noConnection.setVisibility(View.GONE);
        }


        // Reload installs a fresh client with the same behaviour and loads the quiz page again.
        ivReloadWebsite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Unlike the first client, this one updates the visibility before calling loadUrl.
                // Both clients give the same final states.
                torritraWebview.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        if (!InternetReachability.hasConnection(HomeActivityOrganizerEvents.activityOrganizerEvents)) {
                            progressBarWebview.setVisibility(View.GONE);
                            torritraWebview.setVisibility(View.GONE);
                            linearWebsite.setVisibility(View.GONE);
                            noConnection.setVisibility(View.VISIBLE);
                        } else {
                            linearWebsite.setVisibility(View.VISIBLE);
                            noConnection.setVisibility(View.GONE);
                            progressBarWebview.setVisibility(View.VISIBLE);
                            torritraWebview.setVisibility(View.GONE);
                            view.loadUrl(url);
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {

                        if (!InternetReachability.hasConnection(HomeActivityOrganizerEvents.activityOrganizerEvents)) {
                            progressBarWebview.setVisibility(View.GONE);
                            torritraWebview.setVisibility(View.GONE);
                            linearWebsite.setVisibility(View.GONE);
                            noConnection.setVisibility(View.VISIBLE);
                        } else {
                            linearWebsite.setVisibility(View.VISIBLE);
                            noConnection.setVisibility(View.GONE);
                            progressBarWebview.setVisibility(View.GONE);
                            torritraWebview.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // No connectivity check happens before this call. The client's onPageFinished
                // decides afterwards whether the page or the no-connection view is shown.
                torritraWebview.loadUrl(url);
            }
        });

        ivShareWebsite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shareTextImage();
            }
        });

        // Return if Back Button is pressed
        view.setFocusableInTouchMode(true);
        // The key listener only receives events while this view has focus, so it is made focusable
        // in touch mode and given focus here.
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP fires once per press. Consuming the up event keeps the
                // activity from also running its own back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    // The drawer list is redrawn after the switch to item 1. Both null checks are
                    // needed because the static recyclerView and its adapter may not exist yet.
                    if (FragmentDrawer.recyclerView != null) {
                        if (FragmentDrawer.recyclerView.getAdapter() != null) {
                            FragmentDrawer.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                    return true;
                }
                return false;
            }
        });


        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        // Clearing after super removes every item the activity or other fragments added, so the
        // action bar shows no menu items on this screen.
        menu.clear();

    }

    /**
     * Sends the stored quiz URL as plain text through the system chooser.
     * FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET drops the chosen share activity if the task is later
     * reset from the launcher.
     */
    private void shareTextImage() {

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out session");

        shareIntent.putExtra(Intent.EXTRA_TEXT, generalHelper.loadPreferences("quiz_show"));

        startActivity(Intent.createChooser(shareIntent, "Share!"));

    }
}
