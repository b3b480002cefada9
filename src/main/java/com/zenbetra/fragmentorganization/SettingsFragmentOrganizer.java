/*
 * Shows the organizer settings screen as a table of rows whose labels share one typeface, and
 * routes every row click through a single onClick switch that opens activities or swaps fragments
 * in the host. When online at creation, it fetches a map of static links asynchronously, and the
 * listener stores it in mStaticLinks. The accommodation, brochure and travel rows read that map
 * later, so until it arrives the accommodation and travel rows do nothing and the brochure opens
 * without extras. Back returns the host to drawer item 1 and refreshes the drawer's highlight. A
 * share row builds a plain-text message from stored event details.
 */
package com.zenbetra.fragmentorganization;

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

import com.zenbetra.adapterorganization.NavigationDrawerAdapterOrganizer;
import com.zenbetra.settingsactivity.AboutUsActivity;
import com.zenbetra.fragments.FaqActivity;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.StaticLinkAsync;
import com.syretia.social.BookAccommodationActivity;
import com.syretia.social.BrochureActivity;
import com.syretia.social.ContactActivity;
import com.syretia.social.HelpActivity;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.PrivacyPolicyWebView;
import com.syretia.social.R;
import com.syretia.social.TravelActivity;

import java.util.HashMap;

public class SettingsFragmentOrganizer extends Fragment implements
		View.OnClickListener {
	private GeneralHelper generalHelper;

	private Typeface typeface;
	private TableRow tableBookAccommodation, tableAbout, tableHelpScreens,
			tableContacts, tableBrochure, tableTravel, tablePrivacy,
			tableTellFriend, tableFAQ;
    private TextView tvBookAccommodation, tvAbout, tvHelpScreens, tvContacts,
            tvBrochure, tvTravel, tvPrivacy, tvTellFriend, tvFAQ;
    /**
     * Stays null until StaticLinkAsync reports data. Every read checks for null and for the key
     * first; the keys used are accomodation, brochure_drive, brochure_normal and virtual_map.
     */
    private HashMap<String, String> mStaticLinks;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_event_settings,
				container, false);
		setHasOptionsMenu(true);
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
				.show();

		// The action bar colour comes from a stored preference value. Color.parseColor throws
		// IllegalArgumentException if that value is not a colour string such as "#RRGGBB".
		generalHelper = new GeneralHelper(getActivity());
		((HomeActivityOrganizerEvents) getActivity())
				.getSupportActionBar()
				.setBackgroundDrawable(
						new ColorDrawable(Color.parseColor(generalHelper
								.loadPreferences("#eb7023"))));
		// One typeface instance is shared by every label below.
		typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

		tableBookAccommodation = (TableRow) view
				.findViewById(R.id.tableBookAccommodation);
		tvBookAccommodation = (TextView) view
				.findViewById(R.id.tvBookAccommodation);
		tableAbout = (TableRow) view.findViewById(R.id.tableAbout);
		tvAbout = (TextView) view.findViewById(R.id.tvAbout);
		tableHelpScreens = (TableRow) view.findViewById(R.id.tableHelpScreens);
		tvHelpScreens = (TextView) view.findViewById(R.id.tvHelpScreens);
		tableBrochure = (TableRow) view.findViewById(R.id.tableBrochure);
		tvBrochure = (TextView) view.findViewById(R.id.tvBrochure);
		tableTravel = (TableRow) view.findViewById(R.id.tableTravel);
		tvTravel = (TextView) view.findViewById(R.id.tvTravel);
		tablePrivacy = (TableRow) view.findViewById(R.id.tablePrivacy);
		tvPrivacy = (TextView) view.findViewById(R.id.tvPrivacy);
		tableTellFriend = (TableRow) view.findViewById(R.id.tableTellFriend);
		tvTellFriend = (TextView) view.findViewById(R.id.tvTellFriend);
		// This row is hidden from the start, yet it still gets the typeface and click listener
		// like the others.
		tableTellFriend.setVisibility(View.GONE);
		tableFAQ = (TableRow) view.findViewById(R.id.tableFAQ);
		tvFAQ = (TextView) view.findViewById(R.id.tvFAQ);
		tableContacts = (TableRow) view.findViewById(R.id.tableContacts);
		tvContacts = (TextView) view.findViewById(R.id.tvContacts);

		// Apply Text Face.
		tvBookAccommodation.setTypeface(typeface);
		tvAbout.setTypeface(typeface);
		tvHelpScreens.setTypeface(typeface);
		tvContacts.setTypeface(typeface);
		tvBrochure.setTypeface(typeface);
		tvTravel.setTypeface(typeface);
		tvPrivacy.setTypeface(typeface);
		tvTellFriend.setTypeface(typeface);
		tvFAQ.setTypeface(typeface);

		// Apply OnClick Listner.
		tableBookAccommodation.setOnClickListener(this);
		tableAbout.setOnClickListener(this);
		tableHelpScreens.setOnClickListener(this);
		tableContacts.setOnClickListener(this);
		tableBrochure.setOnClickListener(this);
		tableTravel.setOnClickListener(this);
		tablePrivacy.setOnClickListener(this);
		tableTellFriend.setOnClickListener(this);
		tableFAQ.setOnClickListener(this);

		// The view needs focus in touch mode to receive key events; without it Back would skip the
		// listener.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {


				// On Back key-up, the host switches to drawer item 1, and the static selected_item
				// is set to match so the drawer adapter highlights that entry. The adapter is only
				// notified when the drawer's recycler view and its adapter both exist. Returning
				// true consumes Back, so the activity does not handle it too.
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getAction() == KeyEvent.ACTION_UP) {
					((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
					NavigationDrawerAdapterOrganizer.selected_item = 1;
					if (HomeActivityOrganizerEvents.drawerFragment.recyclerView != null
							&& HomeActivityOrganizerEvents.drawerFragment.recyclerView.getAdapter() != null) {
						HomeActivityOrganizerEvents.drawerFragment.recyclerView
								.getAdapter().notifyDataSetChanged();
					}
					return true;
				}
				return false;
			}
		});

		// When offline, no request is sent and mStaticLinks stays null for the life of this view.
		if (InternetReachability.hasConnection(getActivity())) {
			new StaticLinkAsync(getActivity(), onFaqListLoadListener).execute();
		}
		return view;
	}

	/**
	 * Created when the fragment is constructed, so it exists before onCreateView passes it to the
	 * task.
	 */
	StaticLinkAsync.OnGetStaticLinkListener onFaqListLoadListener = new StaticLinkAsync.OnGetStaticLinkListener() {

		@Override
		public void onGetData(HashMap<String, String> result) {
			mStaticLinks = result;
		}

        // A failed request leaves mStaticLinks unchanged.
        @Override
        public void onFailRequested() {

        }
    };

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Removes items other parts of the activity added, so no menu items show on this screen.
		menu.clear();
	}

	@Override
	public void onClick(View v) {
		// Each case ends in break. Ids not listed fall through the switch and do nothing.
		switch (v.getId()) {
		case R.id.tableBookAccommodation: // Book Accommodation.
            // The accommodation screen opens only when its link has arrived; otherwise the tap is
            // silently ignored.
            if(mStaticLinks != null && mStaticLinks.containsKey("accomodation")) {
                startActivity(
                        new Intent(getActivity(), BookAccommodationActivity.class)
                                .putExtra("accomodation", mStaticLinks.get("accomodation")));
            }
			break;

		case R.id.tableAbout: // About.
			startActivity(new Intent(getActivity(), AboutUsActivity.class));
			break;

		case R.id.tableHelpScreens:// help screen.
			startActivity(new Intent(getActivity(), HelpActivity.class));
			break;

		case R.id.tableContacts:// Contacts.
			startActivity(new Intent(getActivity(), ContactActivity.class));
			break;

		case R.id.tableBrochure: // Brochure
            // The brochure always opens. Each extra is added only if its key exists, so
            // BrochureActivity may receive none, one or both.
            Intent intent  = new Intent(getActivity(), BrochureActivity.class);
            if(mStaticLinks != null && mStaticLinks.containsKey("brochure_drive")) {
                intent.putExtra("brochure_drive",mStaticLinks.get("brochure_drive"));
            }
            if(mStaticLinks != null && mStaticLinks.containsKey("brochure_normal")) {
                intent.putExtra("brochure_normal",mStaticLinks.get("brochure_normal"));
            }
            startActivity(intent);
			break;

		case R.id.tableTravel: // Travel.
            // Travel is shown as a fragment inside the host rather than a new activity, and only
            // once the map link is known.
            if(mStaticLinks != null && mStaticLinks.containsKey("virtual_map")) {
                ((HomeActivityOrganizerEvents) getActivity()).showFragment(new TravelActivity(mStaticLinks.get("virtual_map")));
            }
			break;

		case R.id.tablePrivacy: // Privacy.
			// The privacy page address is a fixed string, not taken from mStaticLinks.
			startActivity(new Intent(getActivity(), PrivacyPolicyWebView.class)
					.putExtra("privacy_policy", "http://www.eventvendor.example/privacypolicy.html"));
			break;

		case R.id.tableTellFriend: // Tell Friends.
			shareTextImage();
			break;

		case R.id.tableFAQ: // FAQ.
			((HomeActivityOrganizerEvents) getActivity()).showFragment(new FaqActivity());
			break;
		}
	}

	/* share event details as text */
	private void shareTextImage() {
		// Builds an ACTION_SEND intent of type text/plain and flags it to open as a new document.
		// The text joins the stored event name, date and address on separate lines, followed by an
		// invitation line with a store link.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		share.putExtra(Intent.EXTRA_SUBJECT, "Event Detail");
		share.putExtra(
				Intent.EXTRA_TEXT,
				"\nEvent Name: "
						+ generalHelper.loadPreferences("event_name")
						+ "\nEvent Date: "
						+ generalHelper.loadPreferences("event_date")
						+ "\nEvent Address: "
						+ generalHelper.loadPreferences("event_address")
						+ "\n\nJoin the event to network with people coming to the event.\nhttps://play.google.com/store/apps/details?id=com.example.eventapp");
		// Wrapping the intent in a chooser asks the user to pick a target app every time, rather
		// than reusing a default.
		startActivity(Intent.createChooser(share, "Share!"));
	}
}
