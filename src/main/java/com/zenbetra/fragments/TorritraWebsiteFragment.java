/*
 * Shows a fixed website inside a WebView, with reload and share buttons and a back-key handler.
 * onCreateView first checks connectivity and sets the container, WebView, progress bar and
 * no-connection view to match. It then installs a WebViewClient that keeps link navigation inside
 * the WebView and reveals the page once loading ends, and loads the site. The reload button swaps
 * in a client whose onPageFinished also rechecks connectivity, then loads the home page again.
 * Share sends the site address as plain text through a chooser, and back reselects drawer item 1.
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

public class TorritraWebsiteFragment extends Fragment{

    private Toolbar toolbar;
    private WebView torritraWebview;
    private GeneralHelper generalHelper;
    private ProgressBar progressBarWebview;
    private ImageView ivReloadWebsite,ivShareWebsite;
    private View noConnection;
    private View viewNoLink;
    private ActivityIndicator activityIndicator;
    private RelativeLayout linearWebsite;
    /**
     * While a page loads, the WebView is hidden and the progress bar shown, and onPageFinished
     * swaps them. The page only appears once loading has ended.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_torritra_website, container, false);
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        generalHelper=new GeneralHelper(getActivity());
        torritraWebview=(WebView)rootView.findViewById(R.id.torritra_website);
        progressBarWebview=(ProgressBar)rootView.findViewById(R.id.progressBarWebview);
        ivReloadWebsite=(ImageView)rootView.findViewById(R.id.ivReloadWebsite);
        ivShareWebsite=(ImageView)rootView.findViewById(R.id.ivShareWebsite);
        noConnection=(View)rootView.findViewById(R.id.viewNoConnection);
        viewNoLink=(View)rootView.findViewById(R.id.viewNoLink);
        linearWebsite=(RelativeLayout) rootView.findViewById(R.id.linearWebsite);

        torritraWebview.getSettings().setJavaScriptEnabled(true);
        torritraWebview.setVisibility(View.VISIBLE);
        progressBarWebview.setIndeterminate(true);
        progressBarWebview.setVisibility(View.VISIBLE);
        // The tint comes from loadPreferences("#eb7023") parsed by Color.parseColor, which throws
        // IllegalArgumentException for a string that is not a colour.
        progressBarWebview.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")), PorterDuff.Mode.MULTIPLY);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        torritraWebview.getSettings().setJavaScriptEnabled(true);
        // Offline hides the whole linearWebsite container and shows only the no-connection view.
        // The site URL is still passed to loadUrl below on either branch.
        if (!InternetReachability.hasConnection(getActivity())) {
            progressBarWebview.setVisibility(View.GONE);
            torritraWebview.setVisibility(View.GONE);
            linearWebsite.setVisibility(View.GONE);
            noConnection.setVisibility(View.VISIBLE);
        } else {
            linearWebsite.setVisibility(View.VISIBLE);
            noConnection.setVisibility(View.GONE);
            progressBarWebview.setVisibility(View.VISIBLE);
            // Online keeps the WebView hidden until onPageFinished makes it visible, and shows the
            // spinner in the meantime.
            torritraWebview.setVisibility(View.GONE);
        }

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
        torritraWebview.loadUrl("http://www.torritra.com/");

        ivReloadWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press replaces the current client with a new one. It differs from the first
                // client in that onPageFinished rechecks connectivity and shows the no-connection
                // state when offline.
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
                // Reload always starts again from the fixed home address, not from the page
                // currently shown.
                torritraWebview.loadUrl("http://www.torritra.com/");
            }
        });

        ivShareWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTextImage();
            }
        });

        // Focus on the root view is what lets the key listener below receive the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                        NavigationDrawerAdapter.selected_item = 1;
                        if (FragmentDrawer.recyclerView != null && FragmentDrawer.recyclerView.getAdapter() != null) {
                            FragmentDrawer.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        return rootView;
    }

    /**
     * Sends an ACTION_SEND text/plain intent with the subject "Event Detail" and the site address
     * as text. createChooser makes the user pick the target app on each share.
     */
    private void shareTextImage()
    {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Event Detail");
            sendIntent.putExtra(Intent.EXTRA_TEXT,"http://www.torritra.com/" );
        startActivity(Intent.createChooser(sendIntent, "Share!"));

    }
    /**
     * Clears every item, so this screen shows no options menu entries; setHasOptionsMenu(true) in
     * onCreateView is what gets this method called.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }


}
