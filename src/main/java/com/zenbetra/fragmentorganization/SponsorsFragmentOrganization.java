/*
 * Shows the sponsors of the event whose id is stored in preferences, preferring a copy cached in
 * Realm and otherwise fetching it from a web service. onCreateView reads the first
 * StaticEventRelatedRealmData and, if it holds a sponsor map for the current event, detaches each
 * SponsorsInfo into sponsorsInfoList and binds it to the list. Otherwise it starts
 * SponsorsListAsync, which calls the service, writes each returned item into Realm through
 * parceSponsorsData, then reads the cache back to fill the list. onResume starts
 * SponsorsListAsyncOffline when the list already has entries and a connection exists; that task
 * clears the cached map and reparses the response without a loading indicator, and the search menu
 * feeds query text to the adapter's filter.
 */
package com.zenbetra.fragmentorganization;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbetra.adapter.CustomAdapterSponsorList;
import com.zenbetra.fragments.FragmentDrawer;
import com.zenbetra.social.been.SponsorsInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.SponsorInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment to show the list of the Sponsors.
 */
public class SponsorsFragmentOrganization extends Fragment implements
		SearchView.OnQueryTextListener {

	private ActivityIndicator activityIndicator;
	private CustomAdapterSponsorList sponsorAdapter;
	private ListView listSponsors;
	private View viewNoConnection;
	private SearchView searchView;
	private GeneralHelper generalHelper;
	/**
	 * Holds copies made with copyFromRealm, so the adapter reads plain objects that do not depend
	 * on an open Realm; onResume uses whether it is empty to decide if a background refresh runs.
	 */
	private List<SponsorsInfo> sponsorsInfoList =new RealmList<>();
	private LinearLayout linearNotDataSposnsor;

	/**
	 * Opened on the main thread in onCreateView; SponsorsListAsync.onPostExecute, which also runs
	 * on the main thread, queries it again after the fetch.
	 */
	private Realm realm;
	private StaticEventRelatedRealmData staticEventRelatedRealmData;
	/**
	 * JSON keys read from each element of the response's data array in parceSponsorsData; a key
	 * that is absent leaves the matching field untouched.
	 */
	private String SPONSOR_ID = "sponsor_id", SPONSOR_EMAIL = "sponsor_emailid", SPONSOR_NAME = "sponsor_name";
	private String SPONSOR_LOGO = "sponsor_logo_img", SPONSOR_DES = "sponsor_description", SPONSOR_WESITE = "sponsor_website";
	private String SPONSOR_TWITTER = "sponsor_twitter", SPONSOR_FB = "sponsor_fb", SPONSOR_TITLE = "sponsor_title";
	private String SPONSOR_POSITION = "sponsor_position", SPONSOR_CATEGORY = "sponsor_category", SPONSOR_BORCHURE = "sponsor_brochure";


	public SponsorsFragmentOrganization() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_event_sponsors, container, false);

		// Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
		// fragment.
		setHasOptionsMenu(true);
			((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
		generalHelper = new GeneralHelper(getActivity());
		activityIndicator = new ActivityIndicator(getActivity());
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(
				(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023")))));

		listSponsors = (ListView) view.findViewById(R.id.listViewSponsors);
		linearNotDataSposnsor = (LinearLayout) view.findViewById(R.id.linearNotDataSposnsor);
		viewNoConnection = (View) view.findViewById(R.id.viewNoConnection);
		
		// The root view must be focusable in touch mode to receive the key events handled by the
		// listener below.
		view.setFocusableInTouchMode(true);
		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acting only on ACTION_UP makes one back press trigger one navigation rather than
				// two; the press is consumed and drawer item 1 is opened instead of the default
				// back behaviour.
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getAction() == KeyEvent.ACTION_UP) {
					((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null,
							1);

					// update the highlighting in the sidebar
					if (FragmentDrawer.recyclerView != null
							&& FragmentDrawer.recyclerView.getAdapter() != null) {
						FragmentDrawer.recyclerView.getAdapter()
								.notifyDataSetChanged();
					}
					return true;

				} else {
					return false;
				}
			}
		});

		realm = Realm.getDefaultInstance();
		// This is static data with event related data also
		staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
		if (staticEventRelatedRealmData != null) {
			// The sponsor list is looked up by the event id from preferences, and the same lookup
			// is repeated at each check and loop step instead of being stored.
			if (staticEventRelatedRealmData.
					getSponsorInfoListRealm(generalHelper.
							loadPreferences(UtilityEventApp.EVENT_ID)) != null) {

				// this if is for if data is offline available get and show it
				if (staticEventRelatedRealmData.
						getSponsorInfoListRealm(generalHelper.
								loadPreferences(UtilityEventApp.EVENT_ID)).getSponsorMapRealms()
						!= null) {

					for (int i = 0; i < staticEventRelatedRealmData.
							getSponsorInfoListRealm(generalHelper.
									loadPreferences(UtilityEventApp.EVENT_ID)).
							getSponsorMapRealms().size(); i++) {
						SponsorsInfo sponsorsInfo = staticEventRelatedRealmData.
								getSponsorInfoListRealm(generalHelper.
										loadPreferences(UtilityEventApp.EVENT_ID)).
								getSponsorMapRealms().get(i).getSponsorsInfo();
						// copyFromRealm gives a detached object, so later writes in
						// parceSponsorsData do not change what the adapter already shows.
						SponsorsInfo sponsorsInfo1 = realm.copyFromRealm(sponsorsInfo);
						sponsorsInfoList.add(sponsorsInfo1);
					}
					sponsorAdapter = new CustomAdapterSponsorList(getActivity(), sponsorsInfoList);
					listSponsors.setAdapter(sponsorAdapter);
				// this else is for, first time when data is coming for pull it out of list label or
					// for refresh any change in list
				} else {
					// Any missing level of the cache leads to this choice: with a connection the
					// fetch task runs and the no-connection view is hidden, without one that view
					// is shown and the list stays empty.
					if (InternetReachability.hasConnection(getActivity())) {
						viewNoConnection.setVisibility(View.GONE);
						new SponsorsListAsync(getContext(), getSponsorsRequest()).execute();
					} else {
						viewNoConnection.setVisibility(View.VISIBLE);
						InternetReachability.showConnectionErrorMessage(getActivity());
					}
				}
			} else {
				if (InternetReachability.hasConnection(getActivity())) {
					viewNoConnection.setVisibility(View.GONE);
					new SponsorsListAsync(getContext(), getSponsorsRequest()).execute();
				} else {
					viewNoConnection.setVisibility(View.VISIBLE);
					InternetReachability.showConnectionErrorMessage(getActivity());
				}
			}
		} else {
			if (InternetReachability.hasConnection(getActivity())) {
				viewNoConnection.setVisibility(View.GONE);
				new SponsorsListAsync(getContext(), getSponsorsRequest()).execute();
			} else {
				viewNoConnection.setVisibility(View.VISIBLE);
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
		}

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The runnable runs on the main thread about 100 ms after resume; a refresh runs only when
		// the list already has entries, as after a cache load or a finished fetch, so a first load
		// is left to SponsorsListAsync.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (InternetReachability.hasConnection(getActivity())) {
					if (!sponsorsInfoList.isEmpty()) {
						new SponsorsListAsyncOffline(getActivity(), getSponsorsRequest()).execute();
					}
				}
			}
		}, 100);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first drops items added earlier by the activity or other fragments before
		// sponsor_menu is inflated.
		menu.clear();
		getActivity().getMenuInflater().inflate(R.menu.sponsor_menu, menu);

		SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

		MenuItem searchItem = menu.findItem(R.id.df_search);
		searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		// The search configuration is taken from the host activity's component.
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

		AutoCompleteTextView autoComplete = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);

		// Sets TextView's private mCursorDrawableRes field by reflection to change the caret
		// drawable; any exception, such as the field not existing, is swallowed so the menu still
		// builds with the default caret.
		try {
			Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
			mCursorDrawableRes.setAccessible(true);
			mCursorDrawableRes.set(autoComplete, R.drawable.cursor);
		} catch (Exception e) {}

		searchView.setOnQueryTextListener(this);
	}
	
	/**
	 * Shows the search field expanded, without a submit button and with the hint Search, and makes
	 * this fragment its query listener.
	 */
	private void setupSearchView() {
		searchView.setIconifiedByDefault(false);
		searchView.setOnQueryTextListener(this);
		searchView.setSubmitButtonEnabled(false);
		searchView.setQueryHint("Search");
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.df_search) {
			// The expanded search field is set up only when there are sponsors to filter; the menu
			// item is consumed either way.
			if(sponsorsInfoList.size()!=0){
				setupSearchView();
			}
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
	 * Builds the request URL by serialising a JSON object holding the event id, for example
	 * {"event_id":"42"}, URI-encoding it and appending it to URL_FOR_SPONSOR_LIST; if put throws,
	 * requestBody stays empty.
	 */
	private String getSponsorsRequest() {
		String requestBody = "";
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject
					.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
			requestBody = jsonObject.toString();
		} catch (JSONException je) {
			je.printStackTrace();
		}
		return UtilityEventApp.URL_FOR_SPONSOR_LIST
				+ GeneralHelper.uriEncoding(requestBody);
	}

	/**
	 * The indicator is shown from the constructor on the creating thread; doInBackground only
	 * makes the network call, and all parsing and Realm writes happen in onPostExecute on the main
	 * thread.
	 */
	class SponsorsListAsync extends AsyncTask<Void, Void, String> {

		private String getRequestBody = "";
		private Context context;
		private ActivityIndicator activityIndicator;
		private String STATUS = "status";

		public SponsorsListAsync(Context mContext, String mGetRequestBody) {
			context = mContext;
			getRequestBody = mGetRequestBody;
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			String result = GeneralHelper.callWS(getRequestBody);
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// A null or empty response skips straight to dismissing the indicator and leaves the
			// views as they were.
			if (result != null && !result.isEmpty()) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					if (jsonObject.has(STATUS)) {
						// The status must equal Success exactly, with the same case; any other
						// value shows the no-data layout, while a missing status changes no view.
						if (jsonObject.get(STATUS).equals("Success")) {

							// A fresh list keeps the read-back below from appending to entries
							// from an earlier load.
							sponsorsInfoList = new RealmList<>();

							if (jsonObject.has("data")) {
								JSONArray jsonArray = jsonObject
										.getJSONArray("data");

								for (int i = 0; i < jsonArray.length(); i++) {

									JSONObject jsonData = jsonArray
											.getJSONObject(i);

									// Each call opens its own Realm and commits one transaction,
									// so a data array of n elements makes n commits; the returned
									// object is not used here.
									parceSponsorsData(jsonData);
								}

								// The cache is read again after the writes so the list is built
								// from what Realm now holds rather than from the raw JSON.
								staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class)
										.findFirst();
								if (staticEventRelatedRealmData != null) {
									if (staticEventRelatedRealmData.
											getSponsorInfoListRealm(generalHelper.
													loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
										if (staticEventRelatedRealmData.
												getSponsorInfoListRealm(generalHelper.
														loadPreferences(UtilityEventApp.EVENT_ID)).getSponsorMapRealms() != null) {
											for (int i = 0; i < staticEventRelatedRealmData.
													getSponsorInfoListRealm(generalHelper.
															loadPreferences(UtilityEventApp.EVENT_ID)).getSponsorMapRealms().size(); i++) {
												SponsorsInfo sponsorsInfo = staticEventRelatedRealmData.
														getSponsorInfoListRealm(generalHelper.
																loadPreferences(UtilityEventApp.EVENT_ID)).
														getSponsorMapRealms().get(i).getSponsorsInfo();
												SponsorsInfo sponsorsInfo1 = realm.copyFromRealm(sponsorsInfo);
												sponsorsInfoList.add(sponsorsInfo1);
											}
											sponsorAdapter = new CustomAdapterSponsorList(getActivity(), sponsorsInfoList);
											listSponsors.setAdapter(sponsorAdapter);
										} else {
											// The no-data layout appears when a cache level is
											// still missing after parsing, for example when the
											// data array is empty and no
											// StaticEventRelatedRealmData existed, since then
											// nothing was written.
											listSponsors.setVisibility(View.GONE);
											linearNotDataSposnsor.setVisibility(View.VISIBLE);
										}
									} else {
										listSponsors.setVisibility(View.GONE);
										linearNotDataSposnsor.setVisibility(View.VISIBLE);
									}
								} else {
									listSponsors.setVisibility(View.GONE);
									linearNotDataSposnsor.setVisibility(View.VISIBLE);
								}
							}

						} else {
							listSponsors.setVisibility(View.GONE);
							linearNotDataSposnsor.setVisibility(View.VISIBLE);
						}
					}
				} catch (JSONException je) {
					je.printStackTrace();
				}
			}

			// Reached after success, failure and a JSON error alike, so the indicator shown in the
			// constructor is dismissed in every case.
			if (activityIndicator.isShowing()) activityIndicator.dismiss();
		}
	}

	private SponsorsInfo parceSponsorsData(JSONObject jsonData) {

		// Merges one JSON sponsor into Realm, creating the StaticEventRelatedRealmData, the
		// event's SponsorInfoListRealm and the SponsorsInfo where each is missing.
		SponsorsInfo sponsorsInfo = null;
		// The flags are local, so parses on different threads do not share them.
		boolean flagMain = false, flagExist = false, flagSponsorInfo = false;
		// Uses a Realm instance of the calling thread; the instance is closed at the end of the
		// parse.
		Realm realm = Realm.getDefaultInstance();
		StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
		if(staticEventRelatedRealmData == null){
			flagMain = true;
			staticEventRelatedRealmData = new StaticEventRelatedRealmData();
		}
		SponsorInfoListRealm sponsorInfoListRealm = staticEventRelatedRealmData.
				getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
		if(sponsorInfoListRealm==null){
			flagExist = true;
			sponsorInfoListRealm = new SponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
		}
		// Realm transactions cannot nest, so an open one on this thread's instance is cancelled
		// first and its uncommitted changes are dropped.
		if (realm.isInTransaction()) {
			realm.cancelTransaction();
		}
		realm.beginTransaction();
		try {
			// An existing sponsor with the same id is updated in place; if the id key is missing,
			// the JSONException is caught and a new SponsorsInfo is created below.
			sponsorsInfo = sponsorInfoListRealm.getSponsorInfo(jsonData.getString(SPONSOR_ID));
		} catch (JSONException je) {
			je.printStackTrace();
		}

		if (sponsorsInfo == null) {
			flagSponsorInfo = true;
			sponsorsInfo = new SponsorsInfo();
		}

		// Only keys present in the JSON are set, so an existing sponsor keeps its old values for
		// absent keys and the update merges rather than replaces.
		try {
			if (jsonData.has(SPONSOR_ID)) {
				sponsorsInfo.setSponcerId(jsonData.getString(SPONSOR_ID));
			}

			if (jsonData.has(SPONSOR_NAME)) {
				sponsorsInfo.setSponser_name(jsonData
						.getString(SPONSOR_NAME));
			}

			if (jsonData.has(SPONSOR_EMAIL)) {
				sponsorsInfo.setEmailId(jsonData
						.getString(SPONSOR_EMAIL));
			}

			if (jsonData.has(SPONSOR_LOGO)) {
				sponsorsInfo.setLogoImage(jsonData
						.getString(SPONSOR_LOGO));
			}

			if (jsonData.has(SPONSOR_DES)) {
				sponsorsInfo.setDescription(jsonData
						.getString(SPONSOR_DES));
			}

			if (jsonData.has(SPONSOR_WESITE)) {
				sponsorsInfo.setWebSite(jsonData
						.getString(SPONSOR_WESITE));
			}

			if (jsonData.has(SPONSOR_TWITTER)) {
				sponsorsInfo
						.setTwitterPublicProfile(jsonData
								.getString(SPONSOR_TWITTER));
			}

			if (jsonData.has(SPONSOR_FB)) {
				sponsorsInfo.setFacebookWebSite(jsonData
						.getString(SPONSOR_FB));
			}

			if (jsonData.has(SPONSOR_TITLE)) {
				sponsorsInfo.setSponserTitle(jsonData
						.getString(SPONSOR_TITLE));
			}

			if (jsonData.has(SPONSOR_POSITION)) {
				sponsorsInfo.setSponsorPosition(jsonData
						.getString(SPONSOR_POSITION));
			}

			if (jsonData.has(SPONSOR_CATEGORY)) {
				sponsorsInfo.setSponsorCat(jsonData
						.getString(SPONSOR_CATEGORY));
			}

			if (jsonData.has(SPONSOR_BORCHURE)) {
				// A brochure whose text is null, in any letter case, is stored as an empty string
				// instead.
				if(jsonData.getString(SPONSOR_BORCHURE).equalsIgnoreCase("null")){
					sponsorsInfo.setSponsorBrochure("");
				}else {
					sponsorsInfo.setSponsorBrochure(jsonData
							.getString(SPONSOR_BORCHURE));
				}
			}

			// Only the objects this call created are copied into Realm.
			if(flagSponsorInfo){
				realm.copyToRealm(sponsorsInfo);
			}
			// The id is read again here; if SPONSOR_ID is absent this throws, and the catch
			// cancels the transaction and closes this Realm instead of committing.
			sponsorInfoListRealm.addSponsorData(jsonData.getString(SPONSOR_ID), sponsorsInfo);
			if(flagExist){
				realm.copyToRealm(sponsorInfoListRealm);
			}
			staticEventRelatedRealmData.addSponsorListData(sponsorInfoListRealm);
			if(flagMain) {
				realm.copyToRealm(staticEventRelatedRealmData);
			}
			// Committing before closing keeps all three levels written in one transaction per
			// sponsor.
			realm.commitTransaction();
			realm.close();

		} catch (JSONException je) {
			je.printStackTrace();
			if (realm.isInTransaction())
				realm.cancelTransaction();
			realm.close();
		}

		// Neither caller in this class uses the returned object.
		return sponsorsInfo;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// The filter runs only while the list is visible and sponsorAdapter exists; sponsorAdapter
		// is null whenever the list was never filled.
		if(listSponsors.getVisibility()==View.VISIBLE && sponsorAdapter != null){
			sponsorAdapter.getFilter().filter(newText);
		}
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning false lets the SearchView perform its default submit action.
		return false;
	}

	/**
	 * Refreshes the cache without showing the indicator; unlike SponsorsListAsync, the parsing and
	 * all Realm writes run inside doInBackground on a worker thread.
	 */
	class SponsorsListAsyncOffline extends AsyncTask<Void, Void, String> {

		private String getRequestBody = "";
		private Context context;
		private ActivityIndicator activityIndicator;
		private String STATUS = "status";

		public SponsorsListAsyncOffline(Context mContext, String mGetRequestBody) {
			context = mContext;
			getRequestBody = mGetRequestBody;
			activityIndicator = new ActivityIndicator(context);
		}

		@Override
		protected String doInBackground(Void... params) {
			String result = GeneralHelper.callWS(getRequestBody);

			if (result != null && !result.isEmpty()) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					if (jsonObject.has(STATUS)) {
						if (jsonObject.get(STATUS).equals("Success")) {

							sponsorsInfoList = new RealmList<>();

							if (jsonObject.has("data")) {

								// The event's cached map is emptied in its own committed
								// transaction before reparsing, so sponsors no longer in the
								// response drop out of the cache; if parsing then fails part way,
								// only the items parsed so far remain.
								Realm realm1 = Realm.getDefaultInstance();
								StaticEventRelatedRealmData staticRealmData = realm1.
										where(StaticEventRelatedRealmData.class).findFirst();
								SponsorInfoListRealm sponsorInfoListRealm = null;
								if(staticRealmData!=null){
									sponsorInfoListRealm
											= staticRealmData.getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
								}
								if (realm1.isInTransaction()) {
									realm1.cancelTransaction();
								}
								realm1.beginTransaction();
								if(sponsorInfoListRealm!=null){
									sponsorInfoListRealm.getSponsorMapRealms().clear();
								}
								realm1.commitTransaction();
								realm1.close();

								JSONArray jsonArray = jsonObject
										.getJSONArray("data");
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonData = jsonArray
											.getJSONObject(i);

									parceSponsorsData(jsonData);
								}
							}
						}
					}
					// Success is returned whenever the JSON parsed, even when the status was not
					// Success or there was no data; null means an empty response or a JSON error.
					return "Success";
				} catch (JSONException je) {
					je.printStackTrace();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			// Only logs the refresh; the list on screen is not rebuilt, so the refreshed cache is
			// shown the next time the view is created.
			if ("Success".equalsIgnoreCase(s)) {
				System.out.println("Sponsors updated offline ----- ");
			}
		}
	}
}
