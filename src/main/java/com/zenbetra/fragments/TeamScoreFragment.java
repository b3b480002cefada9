/*
 * Shows the web page whose URL is stored under the "team_score" preference inside an embedded
 * WebView, switching among four panels (progress bar, the web container, a no-link image and a
 * no-connection view) according to whether a URL is stored and whether the device is online. A
 * WebViewClient keeps link navigation inside the WebView and reveals the page only once loading
 * finishes. The reload button installs a replacement client that also rechecks connectivity when a
 * page finishes, then reloads the stored URL. The share button sends that URL as plain text
 * through a chooser, and releasing the back key sends the host activity to drawer item 1.
 */
package com.zenbetra.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

public class TeamScoreFragment extends Fragment {
    private View noConnection;
    private View viewNoLink;
    private ProgressBar progressBarWebview;
    private WebView torritraWebview;
    private GeneralHelper generalHelper;
    private Toolbar toolbar;
    private ImageView ivReloadWebsite;
    private ImageView ivShareWebsite;
    /**
     * Read once in onCreateView; the reload and share listeners read this field at click time, so
     * both use the stored URL rather than any link followed later.
     */
    private String url;
    /**
     * Container around the WebView; it is hidden whenever the no-connection or no-link panel is
     * shown so only one state is visible.
     */
    private RelativeLayout linearWebsite;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_torritra_website, container, false);
        // Needed so onCreateOptionsMenu below is called, which is where the menu gets cleared for
        // this screen.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        generalHelper = new GeneralHelper(getActivity());
        torritraWebview = (WebView) view.findViewById(R.id.torritra_website);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // The layout's own toolbar is hidden because the activity's action bar is shown and tinted
        // instead.
        toolbar.setVisibility(View.GONE);
        progressBarWebview = (ProgressBar) view.findViewById(R.id.progressBarWebview);
        ivReloadWebsite = (ImageView) view.findViewById(R.id.ivReloadWebsite);
        ivShareWebsite = (ImageView) view.findViewById(R.id.ivShareWebsite);
        linearWebsite = (RelativeLayout) view.findViewById(R.id.linearWebsite);
        noConnection = view.findViewById(R.id.viewNoConnection);
        viewNoLink = view.findViewById(R.id.viewNoLink);
        // The no-link view comes from a shared layout, so this screen sets its own image on it.
        viewNoLink.setBackground(getResources().getDrawable(R.drawable.no_team_score));
        torritraWebview.getSettings().setJavaScriptEnabled(true);
        progressBarWebview.setIndeterminate(true);
        progressBarWebview.setVisibility(View.VISIBLE);
        // Color.parseColor throws IllegalArgumentException if the stored string is not a parseable
        // color, which would abort view creation.
        progressBarWebview.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")), PorterDuff.Mode.MULTIPLY);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        torritraWebview.getSettings().setJavaScriptEnabled(true);

        // Returning true tells the WebView the app handled the navigation; the client then loads
        // the link itself, so tapped links stay inside this WebView, and offline taps show the
        // no-connection panel instead.
        torritraWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!InternetReachability.hasConnection(getActivity())) {
                    progressBarWebview.setVisibility(View.GONE);
                    torritraWebview.setVisibility(View.GONE);
                    linearWebsite.setVisibility(View.GONE);
                    noConnection.setVisibility(View.VISIBLE);
                } else {
                    view.loadUrl(url);
                    linearWebsite.setVisibility(View.VISIBLE);
                    noConnection.setVisibility(View.GONE);
                    progressBarWebview.setVisibility(View.VISIBLE);
                    // The WebView stays hidden behind the progress bar while loading;
                    // onPageFinished is what makes it visible.
                    torritraWebview.setVisibility(View.GONE);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                linearWebsite.setVisibility(View.VISIBLE);
                noConnection.setVisibility(View.GONE);
                progressBarWebview.setVisibility(View.GONE);
                torritraWebview.setVisibility(View.VISIBLE);
            }
        });

        // Three outcomes: null or empty URL shows the no-link image; a URL while online shows the
        // spinner and starts loading; a URL while offline shows the no-connection view.
        url = generalHelper.loadPreferences("team_score");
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
        // Each click installs a fresh client before reloading, so after the first reload, link
        // taps and page finishes follow the stricter rules below.
        ivReloadWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                torritraWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!InternetReachability.hasConnection(getActivity())) {
                            progressBarWebview.setVisibility(View.GONE);
                            torritraWebview.setVisibility(View.GONE);
                            linearWebsite.setVisibility(View.GONE);
                            viewNoLink.setVisibility(View.GONE);
                            noConnection.setVisibility(View.VISIBLE);
                        } else {
                            linearWebsite.setVisibility(View.VISIBLE);
                            noConnection.setVisibility(View.GONE);
                            progressBarWebview.setVisibility(View.VISIBLE);
                            torritraWebview.setVisibility(View.GONE);
                            viewNoLink.setVisibility(View.GONE);
                            view.loadUrl(url);
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Rechecks connectivity at finish so a load that ends offline shows the
                        // no-connection view rather than a blank page.
                        if (!InternetReachability.hasConnection(getActivity())) {
                            progressBarWebview.setVisibility(View.GONE);
                            torritraWebview.setVisibility(View.GONE);
                            linearWebsite.setVisibility(View.GONE);
                            viewNoLink.setVisibility(View.GONE);
                            noConnection.setVisibility(View.VISIBLE);
                        } else {
                            linearWebsite.setVisibility(View.VISIBLE);
                            noConnection.setVisibility(View.GONE);
                            viewNoLink.setVisibility(View.GONE);
                            progressBarWebview.setVisibility(View.GONE);
                            torritraWebview.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Uses the field, so reload always returns to the stored team score URL regardless
                // of which page was showing.
                torritraWebview.loadUrl(url);
            }
        });

        ivShareWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only null is filtered here; an empty stored string would still be shared.
                if (url != null) {
                    shareTextImage();
                }
            }
        });

        ivShareWebsite.setVisibility(View.VISIBLE);
        ivReloadWebsite.setVisibility(View.VISIBLE);


        // Focusable in touch mode plus requestFocus lets the root view receive key events, which
        // the back-key listener below depends on.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acting only on ACTION_UP runs the navigation once per press; the matching
                    // ACTION_DOWN falls through and returns false.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                        // The static selection is set to the same index passed to
                        // onDrawerItemSelected, and the drawer's inner list is redrawn only if it
                        // and its adapter already exist.
                        NavigationDrawerAdapter.selected_item = 1;
                        if (FragmentDrawerOrganizerEvents.recyclerViewInner != null && FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter() != null) {
                            FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
                        }
                        return true;
                    }
                }
                return false;
            }
        });


        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the superclass call removes every item already in the menu, so the action
        // bar shows no menu items on this screen.
        menu.clear();
    }

    /**
     * Sends text only: the subject "Feedback" and the stored URL as the body, offered through a
     * system chooser titled "Share!". The flag marks the launched activity to be cleared from the
     * task when the task is reset.
     */
    private void shareTextImage() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        share.putExtra(Intent.EXTRA_SUBJECT,
                "Feedback");
        share.putExtra(Intent.EXTRA_TEXT, url);

        startActivity(Intent.createChooser(share, "Share!"));
    }
}
