/*
 * Shows a visa document whose address is read from the preferences under the "visa" key, rendering
 * it in a WebView through the Google Docs viewer, with reload and share buttons. onCreateView does
 * all the wiring: it finds the views, tints the progress bar and action bar with a stored colour,
 * and installs a WebViewClient. It then picks one of four screen states (loading, page shown, no
 * connection, no link) by toggling the visibility of the same five views. The url field is shared
 * by the first load, the reload button and the share intent, and back key presses on the root view
 * send the host activity to drawer item 1.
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

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

public class VisaFragment extends Fragment {
    private GeneralHelper generalHelper;
    private WebView torritraWebview;
    private ProgressBar progressBarWebview;
    private ImageView ivReloadWebsite, ivShareWebsite;
    /**
     * Address read from the "visa" preference; null or empty selects the no-link view in
     * onCreateView.
     */
    private String url;
    private Toolbar toolbar;
    private View noConnection;
    private RelativeLayout linearWebsite;
    /**
     * Placeholder shown only when no visa address is stored; its background is set to the visa
     * icon in onCreateView.
     */
    private View viewNoLink;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        final View rootView = inflater.inflate(R.layout.layout_torritra_website, container, false);
        // Lets onCreateOptionsMenu run for this fragment, where the menu is cleared.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().show();
        generalHelper = new GeneralHelper(getActivity());
        torritraWebview = (WebView) rootView.findViewById(R.id.torritra_website);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        // The layout's own toolbar is hidden because the activity's action bar is shown and
        // recoloured instead.
        toolbar.setVisibility(View.GONE);
        progressBarWebview = (ProgressBar) rootView.findViewById(R.id.progressBarWebview);
        ivReloadWebsite = (ImageView) rootView.findViewById(R.id.ivReloadWebsite);
        ivShareWebsite = (ImageView) rootView.findViewById(R.id.ivShareWebsite);
        linearWebsite = (RelativeLayout) rootView.findViewById(R.id.linearWebsite);
        noConnection = rootView.findViewById(R.id.viewNoConnection);
        viewNoLink = rootView.findViewById(R.id.viewNoLink);
        viewNoLink.setBackground(getResources().getDrawable(R.drawable.no_visa_icon));
        torritraWebview.getSettings().setJavaScriptEnabled(true);
        // The bar spins with no progress value, and its drawable is tinted next with the stored
        // colour. Color.parseColor throws IllegalArgumentException if the value loaded under the
        // "#eb7023" key is not a colour string.
        progressBarWebview.setIndeterminate(true);
        progressBarWebview.setVisibility(View.VISIBLE);
        ((ProgressBar) progressBarWebview).getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")), PorterDuff.Mode.MULTIPLY);
        //change actionbar color
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        torritraWebview.getSettings().setJavaScriptEnabled(true);

        url = generalHelper.loadPreferences("visa");

        // This client covers the first load; each reload click replaces it with a client that
        // behaves the same way.
        torritraWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following a link on its own. Online, the
                // tapped address (the parameter, which hides the url field) is loaded here and the
                // loading state is shown. Offline, nothing loads and the no-connection view
                // appears.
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

            @Override
            public void onPageFinished(WebView view, String url) {
                // Connectivity is checked again after every finished load, so a load that ends
                // while offline shows the no-connection view instead of the page.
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
        // There are three outcomes: a stored address with a connection gives the loading state and
        // the viewer load, a stored address while offline gives the no-connection view, and no
        // address gives the no-link view. viewNoLink is hidden in both branches that have an
        // address.
        if (url != null && !url.isEmpty()){
            if (InternetReachability.hasConnection(getContext())) {
                progressBarWebview.setVisibility(View.VISIBLE);
                torritraWebview.setVisibility(View.GONE);
                linearWebsite.setVisibility(View.VISIBLE);
                viewNoLink.setVisibility(View.GONE);
                noConnection.setVisibility(View.GONE);
                // The stored address is appended after the viewer's url= parameter, so the viewer
                // fetches and renders the document rather than the WebView opening it directly.
                String doc="https://docs.google.com/viewer?url="+url;
                torritraWebview.loadUrl(doc);
            }
            else {
                progressBarWebview.setVisibility(View.GONE);
                torritraWebview.setVisibility(View.GONE);
                linearWebsite.setVisibility(View.GONE);
                viewNoLink.setVisibility(View.GONE);
                noConnection.setVisibility(View.VISIBLE);
            }
        }
        else {
            progressBarWebview.setVisibility(View.GONE);
            torritraWebview.setVisibility(View.GONE);
            linearWebsite.setVisibility(View.GONE);
            viewNoLink.setVisibility(View.VISIBLE);
            noConnection.setVisibility(View.GONE);
        }

        // Each click installs a new client, replacing the current one, and then loads the viewer
        // again with the current url field.
        ivReloadWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                torritraWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!InternetReachability.hasConnection(getActivity())) {

                            progressBarWebview.setVisibility(View.GONE);
                            torritraWebview.setVisibility(View.GONE);
                            linearWebsite.setVisibility(View.GONE);
                            noConnection.setVisibility(View.VISIBLE);

                        } else {

                            // The loading state is set before the load starts, so the spinner
                            // stays up until onPageFinished swaps it for the page.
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
                        // As in the first client, a page that finishes while offline is hidden
                        // behind the no-connection view.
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
                // This builds the same viewer address as the first load.
                String doc="https://docs.google.com/viewer?url="+url;
                torritraWebview.loadUrl(doc);
            }
        });

        ivShareWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs only a non-null address, so an empty string is still shared.
                if (url != null)
                    shareTextImage();
            }
        });
        // Both buttons are shown in every state, including the no-link and no-connection states.
        ivShareWebsite.setVisibility(View.VISIBLE);
        ivReloadWebsite.setVisibility(View.VISIBLE);
        //for handling back to letest fragment
        rootView.setFocusableInTouchMode(true);
        // The key listener only receives events while rootView holds focus, so rootView is made
        // focusable in touch mode and focused here.
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP is handled, so one press (which sends both a down and an up
                // event) navigates once. Returning true consumes the press, so the activity's
                // default back handling does not also run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    // The drawer lists are reached through the activity's static drawerFragment.
                    // recyclerViewInner is visible only while onDrawerItemSelected(null, 1) runs.
                    // Afterwards recyclerViewInner2 is the visible inner list and recyclerView
                    // stays hidden.
                    HomeActivityOrganizerEvents.drawerFragment.recyclerView.setVisibility(View.GONE);
                    HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner2.setVisibility(View.GONE);
                    HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.setVisibility(View.VISIBLE);
                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner2.setVisibility(View.VISIBLE);
                    HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    /**
     * Sends the url field as plain text with the subject "Visa" to any app that accepts
     * ACTION_SEND.
     */
    private void shareTextImage() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Visa");

        shareIntent.putExtra(Intent.EXTRA_TEXT, url);

        // createChooser shows the app picker on every share instead of using a default app.
        startActivity(Intent.createChooser(shareIntent, "Share!"));
    }
}
