/*
 * Shows a fixed partner website in a WebView with reload and share buttons, and recolours the host
 * activity's action bar with a stored colour. onCreateView finds the views, sets an initial
 * loading or no-connection state from a connectivity check, installs a WebViewClient and starts
 * loading the fixed address. Screen states are expressed only by toggling the visibility of the
 * progress bar, the WebView, the container and the no-connection view. Back key presses on the
 * root view return the activity to drawer item 1 and mark it as selected in the drawer adapter.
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

import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

public class WebsiteFragment extends Fragment {
    private GeneralHelper generalHelper;
    private WebView torritraWebview;
    private ProgressBar progressBarWebview;
    private ImageView ivReloadWebsite, ivShareWebsite;
    private Toolbar toolbar;
    private View noConnection,viewNoLink;
    private RelativeLayout linearWebsite;
    private ActivityIndicator activityIndicator;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container.
        final View rootView = inflater.inflate(R.layout.layout_torritra_website, container, false);
        // Enables onCreateOptionsMenu for this fragment, which clears the menu.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        generalHelper = new GeneralHelper(getActivity());
        torritraWebview = (WebView) rootView.findViewById(R.id.torritra_website);
        progressBarWebview = (ProgressBar) rootView.findViewById(R.id.progressBarWebview);
        ivReloadWebsite = (ImageView) rootView.findViewById(R.id.ivReloadWebsite);
        ivShareWebsite = (ImageView) rootView.findViewById(R.id.ivShareWebsite);
        noConnection = rootView.findViewById(R.id.viewNoConnection);
        viewNoLink = rootView.findViewById(R.id.viewNoLink);
        linearWebsite = (RelativeLayout) rootView.findViewById(R.id.linearWebsite);
        torritraWebview.getSettings().setJavaScriptEnabled(true);
        torritraWebview.setVisibility(View.VISIBLE);
        // Color.parseColor below throws IllegalArgumentException if the value stored under the
        // "#eb7023" key is not a colour string.
        progressBarWebview.setIndeterminate(true);
        progressBarWebview.setVisibility(View.VISIBLE);
        ((ProgressBar) progressBarWebview).getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")), PorterDuff.Mode.MULTIPLY);
        //change actionbar color
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        torritraWebview.getSettings().setJavaScriptEnabled(true);

        // This sets the state before the first load. Offline shows the no-connection view. Online
        // shows the container with the spinner, keeping the WebView hidden until onPageFinished.
        if (!InternetReachability.hasConnection(getActivity())) {
            progressBarWebview.setVisibility(View.GONE);
            torritraWebview.setVisibility(View.GONE);
            linearWebsite.setVisibility(View.GONE);
            noConnection.setVisibility(View.VISIBLE);
        } else {
            linearWebsite.setVisibility(View.VISIBLE);
            noConnection.setVisibility(View.GONE);
            progressBarWebview.setVisibility(View.VISIBLE);
            torritraWebview.setVisibility(View.GONE);
        }

        // This client is used until the reload button replaces it.
        torritraWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means links are never followed by the WebView itself: online, the
                // tapped address is loaded here with the spinner shown, and offline nothing loads.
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
                    torritraWebview.setVisibility(View.GONE);
                }
                return true;
            }

            // Unlike the reload client, this callback shows the page without checking connectivity
            // again, so any finished load reveals the WebView and hides the no-connection view.
            @Override
            public void onPageFinished(WebView view, String url) {

                linearWebsite.setVisibility(View.VISIBLE);
                noConnection.setVisibility(View.GONE);
                progressBarWebview.setVisibility(View.GONE);
                torritraWebview.setVisibility(View.VISIBLE);

            }
        });
        // The fixed address is loaded whether or not the check above found a connection.
        torritraWebview.loadUrl("http://www.partnersite.example/");
        ivReloadWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click replaces the current client with one whose onPageFinished also checks
                // connectivity, then loads the fixed address again.
                torritraWebview.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        if (!InternetReachability.hasConnection(getActivity())) {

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
                        // A page that finishes while offline stays hidden behind the no-connection
                        // view.
                        if (!InternetReachability.hasConnection(getActivity())) {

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
                torritraWebview.loadUrl("http://www.partnersite.example/");
            }
        });

        ivShareWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared text is always the fixed address, so no state check is needed.
                shareTextImage();
            }
        });

        //for handling back to letest fragment
        rootView.setFocusableInTouchMode(true);
        // The OnKeyListener only fires while rootView has focus, so rootView is made focusable in
        // touch mode and given focus.
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacting only to ACTION_UP handles each press once. Returning true keeps the
                // activity from also processing the back press.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    // selected_item is a static field on the adapter. It is set after
                    // onDrawerItemSelected(null, 1) has run, and then the inner list is notified
                    // so its rows are rebound with the new value.
                    NavigationDrawerAdapter.selected_item = 1;
                    // Both null checks guard the static drawer's inner list and its adapter, so
                    // back navigation still completes when either is not set.
                    if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner != null) {
                        if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter() != null) {
                            HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter().notifyDataSetChanged();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        return rootView;
    }

    /**
     * Clears all items already in the menu, so this screen shows no option items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();

    }

    /**
     * Builds a plain-text ACTION_SEND intent with the subject "Partner Site" and the fixed address
     * as its text, then offers it through the system chooser.
     */
    private void shareTextImage() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        String message;
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Partner Site");
        message = "http://www.partnersite.example/";
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);

        startActivity(Intent.createChooser(shareIntent, "Share!"));
    }
}
