/*
 * Builds a settings screen of nine table rows, each of which opens another activity, shares event
 * details, or swaps a fragment into the host. onCreateView styles the action bar and labels, sends
 * every row's click to this fragment's onClick, and installs a back-key handler that returns to
 * drawer item 1. When online, it also starts StaticLinkAsync, whose listener stores the returned
 * map in mStaticLinks. onClick reads that map for the accommodation, brochure, travel and privacy
 * rows, so those rows depend on the request having completed.
 */
package com.zenbetra.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.settingsactivity.AboutUsActivity;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.StaticLinkAsync;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.BookAccommodationActivity;
import com.syretia.social.BrochureActivity;
import com.syretia.social.ContactActivity;
import com.syretia.social.HelpActivity;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.PrivacyPolicyWebView;
import com.syretia.social.R;
import com.syretia.social.TravelActivity;

import java.util.HashMap;

/**
 * The host must be HomeActivityOrganizerEvents, because the action bar setup, back handler and
 * fragment switches all cast getActivity() to it.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener {
    private TableRow tableBookAccommodation, tableAbout, tableHelpScreens,
            tableTellFriend, tableBrochure, tableTravel, tablePrivacy,
            tableContacts, tableFAQ;
    private TextView tvBookAccommodation, tvAbout, tvHelpScreens, tvTellFriend,
            tvBrochure, tvTravel, tvPrivacy, tvContacts, tvFAQ;

    private GeneralHelper generalHelper;
    private Typeface typeface;
    private ActivityIndicator activityIndicator;
    /**
     * This stays null until onGetData runs, and it stays null when the device was offline at
     * creation or the request failed. While null, the accommodation, travel and privacy rows do
     * nothing, and the brochure row opens without extras.
     */
    private HashMap<String, String> mStaticLinks;

    public SettingsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_event_settings,
                container, false);
        // This call is needed so onCreateOptionsMenu runs and can clear the menu.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
                .show();
        generalHelper = new GeneralHelper(getActivity());
        activityIndicator = new ActivityIndicator(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        // A single typeface is loaded once and applied to all nine labels below.
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

        tableBookAccommodation = (TableRow) view
                .findViewById(R.id.tableBookAccommodation);
        tvBookAccommodation = (TextView) view
                .findViewById(R.id.tvBookAccommodation);

        tableAbout = (TableRow) view.findViewById(R.id.tableAbout);
        tvAbout = (TextView) view.findViewById(R.id.tvAbout);

        tableHelpScreens = (TableRow) view
                .findViewById(R.id.tableHelpScreens);
        tvHelpScreens = (TextView) view.findViewById(R.id.tvHelpScreens);

        tableBrochure = (TableRow) view.findViewById(R.id.tableBrochure);
        tvBrochure = (TextView) view.findViewById(R.id.tvBrochure);

        tableTravel = (TableRow) view.findViewById(R.id.tableTravel);
        tvTravel = (TextView) view.findViewById(R.id.tvTravel);

        tablePrivacy = (TableRow) view.findViewById(R.id.tablePrivacy);
        tvPrivacy = (TextView) view.findViewById(R.id.tvPrivacy);

        tableTellFriend = (TableRow) view
                .findViewById(R.id.tableTellFriend);
        tvTellFriend = (TextView) view.findViewById(R.id.tvTellFriend);

        tableFAQ = (TableRow) view.findViewById(R.id.tableFAQ);
        tvFAQ = (TextView) view.findViewById(R.id.tvFAQ);

        tableContacts = (TableRow) view.findViewById(R.id.tableContacts);
        tvContacts = (TextView) view
                .findViewById(R.id.tvContacts);

        tvBookAccommodation.setTypeface(typeface);
        tvAbout.setTypeface(typeface);
        tvHelpScreens.setTypeface(typeface);
        tvContacts.setTypeface(typeface);
        tvBrochure.setTypeface(typeface);
        tvTravel.setTypeface(typeface);
        tvPrivacy.setTypeface(typeface);
        tvTellFriend.setTypeface(typeface);
        tvFAQ.setTypeface(typeface);

        // All rows share one listener, and onClick dispatches on the view id, so a new row needs
        // both a listener here and a case in the switch.
        tableBookAccommodation.setOnClickListener(this);
        tableAbout.setOnClickListener(this);
        tableHelpScreens.setOnClickListener(this);
        tableContacts.setOnClickListener(this);
        tableBrochure.setOnClickListener(this);
        tableTravel.setOnClickListener(this);
        tablePrivacy.setOnClickListener(this);
        tableTellFriend.setOnClickListener(this);
        tableFAQ.setOnClickListener(this);

        // Return if Back Button is pressed
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new android.view.View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    // The adapter's static selected_item is set to 1 to match the item just
                    // selected, before the inner list redraws. The null checks guard against the
                    // drawer list or its adapter not existing yet.
                    NavigationDrawerAdapter.selected_item = 1;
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

        // The fetch starts only when online during this onCreateView run and is not retried.
        // Offline, the link map stays null until the view is created again.
        if (InternetReachability.hasConnection(getActivity())) {
            new StaticLinkAsync(getActivity(), onFaqListLoadListener).execute();
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Removes every item already in the menu, so this screen shows none.
        menu.clear();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tableBookAccommodation:
                // The key is spelled "accomodation" both for the lookup and as the extra name, and
                // it must match the key in the fetched map for the row to work.
                if (mStaticLinks != null && mStaticLinks.containsKey("accomodation")) {
                    startActivity(new Intent(getActivity(), BookAccommodationActivity.class).putExtra("accomodation", mStaticLinks.get("accomodation")));
                }
                break;
            case R.id.tableAbout:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.tableHelpScreens:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case R.id.tableContacts:
                startActivity(new Intent(getActivity(), ContactActivity.class));
                break;
            case R.id.tableBrochure:

                // The brochure screen opens even without links, and each extra is added only when
                // its own key is present. Opening it with no fetched map at all gives an intent
                // with neither extra.
                Intent intent1 = new Intent(getActivity(), BrochureActivity.class);

                if (mStaticLinks != null && mStaticLinks.containsKey("brochure_drive")) {
                    intent1.putExtra("brochure_drive", mStaticLinks.get("brochure_drive"));
                }
                if (mStaticLinks != null && mStaticLinks.containsKey("brochure_normal")) {
                    intent1.putExtra("brochure_normal", mStaticLinks.get("brochure_normal"));
                }
                startActivity(intent1);
                break;
            case R.id.tableTravel:
                // The travel row needs the "virtual_map" link and hands the new object to the
                // host's showFragment instead of starting an activity.
                if (mStaticLinks != null && mStaticLinks.containsKey("virtual_map")) {
                    ((HomeActivityOrganizerEvents) getActivity()).showFragment(new TravelActivity(mStaticLinks.get("virtual_map")));
                }
                break;
            case R.id.tablePrivacy:
                // Only the map itself is null-checked. If "privacy_policy" is missing, get returns
                // null and the extra is put with a null value.
                if (mStaticLinks != null) {
                    startActivity(new Intent(getActivity(), PrivacyPolicyWebView.class).putExtra("privacy_policy", mStaticLinks.get("privacy_policy")));
                }
                break;
            case R.id.tableTellFriend:
                shareTextImage();
                break;
            // The FAQ row needs no fetched link, so it works even before or without the
            // StaticLinkAsync response.
            case R.id.tableFAQ:
                ((HomeActivityOrganizerEvents) getActivity()).showFragment(new FaqActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Builds plain-text event details for the system chooser, using the same intent flags as the
     * quiz share.
     */
    private void shareTextImage() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Event Detail");

        // The empty-string start makes the text begin with a newline. For example, stored values
        // "Expo", "5 May" and "Hall A" produce "\nEvent Name: Expo\nEvent Date: 5 May\nEvent
        // Address: Hall A", followed by a fixed invitation line. Missing preferences appear as
        // whatever loadPreferences returns for them.
        String shareBody = "" + "\nEvent Name: "
                + generalHelper.loadPreferences("event_name")
                + "\nEvent Date: "
                + generalHelper.loadPreferences("event_date")
                + "\nEvent Address: "
                + generalHelper.loadPreferences("event_address")
                + "\n\nJoin the event to network with people coming to the event."
                + "\n" + "https://play.google.com/store/apps/details?id=com.syretia.social";
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "Share!"));
    }

    /**
     * Created as a field initializer, so it exists before onCreateView passes it to
     * StaticLinkAsync. Each call to onGetData replaces the whole map.
     */
    StaticLinkAsync.OnGetStaticLinkListener onFaqListLoadListener = new StaticLinkAsync.OnGetStaticLinkListener() {
        @Override
        public void onGetData(HashMap<String, String> staticLinks) {
            mStaticLinks = staticLinks;
        }

        @Override
        public void onFailRequested() {

        }
    };
}
