/*
 * Shows the logged-in user's bookmarked people, speakers and exhibitors for the current event in
 * one searchable list. Each time the fragment resumes with a connection, it builds a request URL
 * from the stored user and event IDs. GetBookmarkListAsync fetches that URL off the UI thread and
 * parses the JSON reply into three lists that the single adapter reads. The search view filters
 * through that adapter as the text changes. A back-key listener on the root view hands control to
 * the host activity's drawer selection instead of the default back handling.
 */
package com.zenbetra.fragments;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.util.Log;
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

import com.zenbetra.adapter.GetBookmarkListAdapter;
import com.zenbetra.social.been.BookmarkListUser;
import com.zenbetra.social.been.ExhibitorInfo;
import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookmarkListFragment extends Fragment implements SearchView.OnQueryTextListener {

	/**
	 * These three lists are cleared and refilled in place, never reassigned. The same list objects
	 * handed to the adapter when it is first built are the ones refilled before each later
	 * notifyDataSetChanged.
	 */
	private List<BookmarkListUser> bookmarkListUsers = new ArrayList<>();
	private List<SpeakerInfo> speakerInfos = new ArrayList<SpeakerInfo>();
	private List<ExhibitorInfo> exhibitorInfos = new ArrayList<ExhibitorInfo>();
	private ListView listviewBookmark;
	/**
	 * linearNotDataBookmark is shown when the reply succeeds with zero items.
	 * linearNotDataBookmarkLogin is shown when the reply's msg is anything other than "Success".
	 */
	private LinearLayout linearNotDataBookmark,linearNotDataBookmarkLogin;
	private UsaerLoginPreferenceUtil usaerLoginPrefrence;
	private GeneralHelper generalHelper;
	private GetBookmarkListAdapter bookmarkAdapter;
	private View viewNoConnection;
	private Typeface typeface;
	private TextView tvBookmarkLogin;
	private ActivityIndicator activityIndicator;

	private SearchView searchView;

	public BookmarkListFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_event_bookmark_list,
				container, false);
		// Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
		// be invoked, so the search item would never appear.
		setHasOptionsMenu(true);
		generalHelper = new GeneralHelper(getActivity());
		activityIndicator = new ActivityIndicator(getActivity());
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
		usaerLoginPrefrence = new UsaerLoginPreferenceUtil(getActivity());
		// The loaded typeface is applied only to the login prompt text below.
		typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
		listviewBookmark = (ListView) view.findViewById(R.id.lvUserBookmark);
		linearNotDataBookmark = (LinearLayout) view
				.findViewById(R.id.linearNotDataBookmark);

		linearNotDataBookmarkLogin = (LinearLayout) view
				.findViewById(R.id.linearNotDataBookmarkLogin);
		tvBookmarkLogin = (TextView)view.findViewById(R.id.tvBokmarkLogin);
		viewNoConnection = view.findViewById(R.id.viewNoConnection);
		tvBookmarkLogin.setTypeface(typeface);

		// The root view must be focusable in touch mode and hold focus to receive key events.
		// Otherwise the back-key listener below would never fire.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean flag=false;
				// Acting only on ACTION_UP runs the drawer switch once per press rather than on
				// both down and up. Returning true consumes the release so the default back
				// handling does not also run, while every other key returns false and passes
				// through.
				if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){ 
					((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null,1);

					// The drawer's static recyclerView and its adapter are both checked for null
					// before refreshing the drawer rows.
					if(FragmentDrawer.recyclerView!=null){
						if(FragmentDrawer.recyclerView.getAdapter()!=null){
							FragmentDrawer.recyclerView.getAdapter().notifyDataSetChanged();
						}
					}
					flag=true;

				}
				return flag;
			}
		});		
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Sets the host activity's static flag to 1 every time this screen comes to the
		// foreground.
		HomeActivityOrganizerEvents.flag=1;
		// The list is refetched on every resume, so it reflects changes made on other screens.
		// When offline, only the no-connection view and message appear, and any previously loaded
		// list stays as it was.
		if (InternetReachability.hasConnection(getActivity())) {
			viewNoConnection.setVisibility(View.GONE);
			new GetBookmarkListAsync(getBookmarkList(),
					getActivity()).execute();
		}else{
			viewNoConnection.setVisibility(View.VISIBLE);
			InternetReachability.showConnectionErrorMessage(getActivity());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first drops items added by the activity or other fragments, so only the items
		// from note_menu remain.
		menu.clear();

		getActivity().getMenuInflater().inflate(R.menu.note_menu, menu);

		// Associate searchable configuration with the SearchView
		SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
		// The SearchView is the action view of the df_search menu item and is recreated whenever
		// the menu is rebuilt.
		searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.df_search));
		searchView.setOnQueryTextListener(this);

		// Takes its searchable configuration from the host activity's component.
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));


		AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
		// Reflection writes TextView's private cursor drawable field on the search text field. Any
		// exception is swallowed, which leaves the field with its default cursor and the menu
		// still usable.
		try {
			Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
			mCursorDrawableRes.setAccessible(true);
			mCursorDrawableRes.set(searchTextView, R.drawable.cursor); // use the custom cursor drawable in the search field
		} catch (Exception e) {

		}

		searchView.setOnQueryTextListener(this);
	}
 
	/**
	 * Keeps the search view expanded with no submit button and a plain hint. It is called only
	 * from onOptionsItemSelected.
	 */
	private void setupSearchView() {
		searchView.setIconifiedByDefault(false);
		searchView.setOnQueryTextListener(this);
		searchView.setSubmitButtonEnabled(false);
		searchView.setQueryHint("Search");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.df_search:
			// Search setup is skipped while the empty-state view is visible, since there is
			// nothing to filter.
			if(linearNotDataBookmark.getVisibility()!=View.VISIBLE){
				setupSearchView();
			}
			// Returning true consumes the click so the item is not passed on to the activity.
			return true;

		default:
			break;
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

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning false leaves submission to the SearchView's own handling. Filtering is driven
		// entirely by onQueryTextChange.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String query) {
		// Filtering only happens while the list is visible and the adapter exists. Before the
		// first successful reply the adapter is null and typed text is ignored.
		if (listviewBookmark.getVisibility() == View.VISIBLE) {
			if (bookmarkAdapter != null) {
				bookmarkAdapter.getFilter().filter(query);
			}
		}
		return true;
	}


	/**
	 * Builds the full GET URL: a JSON object with user_id and event_id is serialized, URI-encoded
	 * and appended to the base URL. For example, stored values 42 and 7 give
	 * {"user_id":"42","event_id":"7"}, encoded and then appended. A JSONException only prints a
	 * stack trace, and the URL is still built from whatever was put.
	 */
	private String getBookmarkList() {
		JSONObject j=new JSONObject();
		try {
			j.put("user_id",usaerLoginPrefrence.loadPreferences("logged_in_user_id"));
			j.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
		} catch (JSONException e) {
			e.printStackTrace(); 
		} 
		String httpURL=j.toString();
		// Logs the base URL with the unencoded JSON for readability. The returned URL carries the
		// encoded form.
		Log.e("url", UtilityEventApp.URL_FOR_FAVORITE_LIST+httpURL);
		String reqURL = UtilityEventApp.URL_FOR_FAVORITE_LIST
				+ GeneralHelper.uriEncoding(httpURL);
		return reqURL;
	}

	/**
	 * An inner, non-static class, so its callbacks write directly into the fragment's lists and
	 * views. A fresh instance is created and executed on each resume.
	 */
	class GetBookmarkListAsync extends AsyncTask<Void, Void, String> {

		private String mRequestBody;
		private Context mContext;
		private ActivityIndicator activityIndicator;

		/**
		 * Runs on the calling UI thread and shows its own progress indicator before execute is
		 * called. That indicator is dismissed at the end of onPostExecute.
		 */
		public GetBookmarkListAsync(String mRequestBody, Context mContext) {
			super();
			this.mContext = mContext;
			this.mRequestBody = mRequestBody;
			activityIndicator = new ActivityIndicator( mContext);
			activityIndicator.show();
		} 

		/**
		 * The string passed as mRequestBody is the complete URL from getBookmarkList, and callWS
		 * performs the network call on the background thread.
		 */
		@Override
		protected String doInBackground(Void... arg0) {
			return GeneralHelper.callWS(mRequestBody);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			try {
				// A null or empty result skips all parsing and leaves the lists and views
				// untouched. Only the indicator is dismissed.
				if (result != null && !result.isEmpty()) {
					JSONObject jsonObject = new JSONObject(result);
					// The lists are cleared only after the reply parses as a JSON object.
					// Unparseable text jumps to the catch with the old contents intact.
					bookmarkListUsers.clear();
					speakerInfos.clear();
					exhibitorInfos.clear();

					if(jsonObject.has("msg")) {
						// Any msg other than "Success" hides the list and shows the login prompt
						// instead.
						if(jsonObject.get("msg").equals("Success")) {
							if(jsonObject.has("user")){ 
								// "user" may arrive either as an object whose values are user
								// records under arbitrary keys, or as an array. This branch walks
								// the object's names by index. An empty object runs zero
								// iterations.
								if((jsonObject.get("user")) instanceof JSONObject) {
									JSONObject jsonUser = jsonObject.getJSONObject("user");
									for (int i = 0; i < jsonUser.length(); i++) {

										// Each value must itself be an object; otherwise
										// getJSONObject throws. A JSONException anywhere in
										// parsing skips the adapter and visibility updates,
										// leaving the lists partly filled.
										JSONObject jsonObj = jsonUser.getJSONObject(jsonUser.names().get(i).toString());
										BookmarkListUser bookmarkList = new BookmarkListUser();
										if(jsonObj.has("user_id")){
											bookmarkList.setUser_id(jsonObj.getString("user_id"));
										}
										if(jsonObj.has("firstname")){
											bookmarkList.setFirstname(jsonObj.getString("firstname"));
										}
										if(jsonObj.has("lastname")){
											bookmarkList.setLastname(jsonObj.getString("lastname"));
										}
										if(jsonObj.has("profile_img")){
											bookmarkList.setProfile_img(jsonObj.getString("profile_img"));
										}
										if(jsonObj.has("designation")){
											bookmarkList.setDesignation(jsonObj.getString("designation"));
										}
										if(jsonObj.has("organization")){
											bookmarkList.setOrganization(jsonObj.getString("organization"));
										}
										// is_bookmark "1", compared case-insensitively, marks the
										// user bookmarked; any other value marks them not
										// bookmarked. The raw string is stored either way.
										if(jsonObj.has("is_bookmark")){
											if(jsonObj.getString("is_bookmark").equalsIgnoreCase("1")){
												bookmarkList.setIs_bookmark(jsonObj.getString("is_bookmark"));
												bookmarkList.setBookmarked(true);
											}else{
												bookmarkList.setIs_bookmark(jsonObj.getString("is_bookmark"));
												bookmarkList.setBookmarked(false);
											}
										}
										if(jsonObj.has("organization")){
											bookmarkList.setOrganization(jsonObj.getString("organization"));
										}
										if(jsonObj.has("aboutme")){
											bookmarkList.setAboutme(jsonObj.getString("aboutme"));
										}
										if(jsonObj.has("linkedin_public_url")){
											bookmarkList.setLinkedin_public_url(jsonObj.getString("linkedin_public_url"));
										}
										if(jsonObj.has("fb_id")){
											bookmarkList.setFb_id(jsonObj.getString("fb_id"));
										}
										if(jsonObj.has("twitter_public_url")){
											bookmarkList.setTwitter_public_url(jsonObj.getString("twitter_public_url"));
										}
										if(jsonObj.has("create_time_mili")){
											bookmarkList.setCreate_time_mili(jsonObj.getString("create_time_mili"));
										} 

										bookmarkListUsers.add(bookmarkList);
									}
								}
								else {
									// When "user" is not an object, getJSONArray throws unless it
									// is an array, for example if it is a string. That exception
									// ends parsing through the catch.
									JSONArray jsonArray = jsonObject.getJSONArray("user");
									if(jsonArray.length()!=0){
										for (int i = 0; i < jsonArray.length(); i++) { 


											JSONObject jsonObj = jsonArray.getJSONObject(i); 
											BookmarkListUser bookmarkList = new BookmarkListUser();
											if(jsonObj.has("user_id")){
												bookmarkList.setUser_id(jsonObj.getString("user_id"));
											}
											if(jsonObj.has("firstname")){
												bookmarkList.setFirstname(jsonObj.getString("firstname"));
											}
											if(jsonObj.has("lastname")){
												bookmarkList.setLastname(jsonObj.getString("lastname"));
											}
											if(jsonObj.has("profile_img")){
												bookmarkList.setProfile_img(jsonObj.getString("profile_img"));
											}
											if(jsonObj.has("designation")){
												bookmarkList.setDesignation(jsonObj.getString("designation"));
											}
											if(jsonObj.has("organization")){
												bookmarkList.setOrganization(jsonObj.getString("organization"));
											}
											if(jsonObj.has("is_bookmark")){
												if(jsonObj.getString("is_bookmark").equalsIgnoreCase("1")){
													bookmarkList.setIs_bookmark(jsonObj.getString("is_bookmark"));
													bookmarkList.setBookmarked(true);

												}else{
													bookmarkList.setIs_bookmark(jsonObj.getString("is_bookmark"));
													bookmarkList.setBookmarked(false);
												}
											}
											if(jsonObj.has("organization")){
												bookmarkList.setOrganization(jsonObj.getString("organization"));
											}
											if(jsonObj.has("aboutme")){
												bookmarkList.setAboutme(jsonObj.getString("aboutme"));
											}
											if(jsonObj.has("linkedin_public_url")){
												bookmarkList.setLinkedin_public_url(jsonObj.getString("linkedin_public_url"));
											}
											if(jsonObj.has("fb_id")){
												bookmarkList.setFb_id(jsonObj.getString("fb_id"));
											}
											if(jsonObj.has("twitter_public_url")){
												bookmarkList.setTwitter_public_url(jsonObj.getString("twitter_public_url"));
											}
											if(jsonObj.has("create_time_mili")){
												bookmarkList.setCreate_time_mili(jsonObj.getString("create_time_mili"));
											} 
											bookmarkListUsers.add(bookmarkList);
										}
									}
								}
							}
							// Speaker entries are read only from an array and copied field by
							// field. Keys absent from an entry leave that SpeakerInfo field at
							// whatever its constructor set.
							if(jsonObject.has("speaker")){ 
								JSONArray jsonArray = jsonObject.getJSONArray("speaker");
								for (int i = 0; i < jsonArray.length(); i++) { 

									JSONObject jsonObj = jsonArray.getJSONObject(i);
									SpeakerInfo speakerInfo = new SpeakerInfo();

									if(jsonObj.has("speaker_id")){
										speakerInfo.setId(jsonObj.getString("speaker_id"));
									}
									if(jsonObj.has("speaker_name")){
										speakerInfo.setName(jsonObj.getString("speaker_name"));
									}
									if(jsonObj.has("speaker_title")){
										speakerInfo.setSpeaker_title(jsonObj.getString("speaker_title"));
									}
									if(jsonObj.has("speaker_profile_img")){
										speakerInfo.setProfileImage(jsonObj.getString("speaker_profile_img"));

									}
									if(jsonObj.has("speaker_description")){
										speakerInfo.setSpeaker_description(jsonObj.getString("speaker_description"));
									}
									if(jsonObj.has("speaker_long_description")){
										speakerInfo.setSpeaker_long_description(jsonObj.getString("speaker_long_description"));
									}
									if(jsonObj.has("speaker_linkedin_link")){
										speakerInfo.setLinkedinPublicProfile(jsonObj.getString("speaker_linkedin_link"));
									}
									if(jsonObj.has("speaker_twitter_follow")){
										speakerInfo.setTwiterPublicProfile(jsonObj.getString("speaker_twitter_follow"));
									}
									if(jsonObj.has("speaker_rating")){
										speakerInfo.setSpeaker_rating(jsonObj.getString("speaker_rating"));
									}
									if(jsonObj.has("speaker_position")){
										speakerInfo.setSpeaker_position(jsonObj.getString("speaker_position"));
									}
									if(jsonObj.has("speaker_category")){
										speakerInfo.setSpeaker_category(jsonObj.getString("speaker_category"));
									}

									// The raw is_bookmark string is stored for speakers, with no
									// separate boolean as users get.
									if(jsonObj.has("is_bookmark")){
										if(jsonObj.getString("is_bookmark").equalsIgnoreCase("1")){
											speakerInfo.setIsBookmark(jsonObj.getString("is_bookmark"));
										}else{
											speakerInfo.setIsBookmark(jsonObj.getString("is_bookmark"));
										}
									}
									speakerInfos.add(speakerInfo);
								}
							}

							// Exhibitor entries are parsed the same way as speakers, into
							// exhibitorInfos.
							if(jsonObject.has("exhibitor")){
								JSONArray jsonArray = jsonObject.getJSONArray("exhibitor");
								for (int i = 0; i < jsonArray.length(); i++) {


									JSONObject jsonObj = jsonArray.getJSONObject(i);
									ExhibitorInfo exhibitorInfo = new ExhibitorInfo();

									if(jsonObj.has("exhibitor_id")){
										exhibitorInfo.setExhibitorID(jsonObj.getString("exhibitor_id"));
									}
									if(jsonObj.has("exhibitor_name")){
										exhibitorInfo.setExhibitorName(jsonObj.getString("exhibitor_name"));
									}

									if(jsonObj.has("exhibitor_emailid")){
										exhibitorInfo.setExhibitorEmail(jsonObj.getString("exhibitor_emailid"));
									}
									if(jsonObj.has("exhibitor_logo_img")){
										exhibitorInfo.setExhibitorLogo(jsonObj.getString("exhibitor_logo_img"));

									}
									if(jsonObj.has("exhibitor_description")){
										exhibitorInfo.setExhibitorDetail(jsonObj.getString("exhibitor_description"));
									}
									if(jsonObj.has("exhibitor_website")){
										exhibitorInfo.setExhibitorWebsite(jsonObj.getString("exhibitor_website"));
									}
									if(jsonObj.has("exhibitor_fb")){
										exhibitorInfo.setExhibitorFB(jsonObj.getString("exhibitor_fb"));
									}
									if(jsonObj.has("exhibitor_twitter")){
										exhibitorInfo.setExhibitorTwitter(jsonObj.getString("exhibitor_twitter"));
									}
									if(jsonObj.has("exhibitor_position")){
										exhibitorInfo.setExhibitorPosition(jsonObj.getString("exhibitor_position"));
									}

									if(jsonObj.has("exhibitor_phone")){
										exhibitorInfo.setExhibitorNumber(jsonObj.getString("exhibitor_phone"));
									}
									if(jsonObj.has("exhibitor_brochure")){
										// The text null, which is also what getString returns for
										// a JSON null, becomes an empty brochure string. Any other
										// value is kept as it is.
										if(jsonObj.getString("exhibitor_brochure").equalsIgnoreCase("null")){
											exhibitorInfo.setExhibitorBrochure("");
										}else{
											exhibitorInfo.setExhibitorBrochure(jsonObj.getString("exhibitor_brochure"));
										}

									}
									if(jsonObj.has("is_bookmark")){
										if(jsonObj.getString("is_bookmark").equalsIgnoreCase("1")){
											exhibitorInfo.setIs_bookmark(jsonObj.getString("is_bookmark"));
										}else{
											exhibitorInfo.setIs_bookmark(jsonObj.getString("is_bookmark"));
										}
									}

									exhibitorInfos.add(exhibitorInfo);
								}
							} 

							// The adapter is created once, on the first successful reply, over the
							// three shared lists. Later replies only notify it, since the lists
							// were refilled in place.
							if (bookmarkAdapter == null) {
								bookmarkAdapter = new GetBookmarkListAdapter(
										getActivity(), bookmarkListUsers,speakerInfos,exhibitorInfos);
								listviewBookmark.setAdapter(bookmarkAdapter);

							} else {
								bookmarkAdapter.notifyDataSetChanged();
							}

							// On success the list stays visible even when empty, and the
							// empty-state layout is layered on by count. With 0 users, 0 speakers
							// and 0 exhibitors, getCount is 0 and the empty state shows.
							listviewBookmark.setVisibility(View.VISIBLE);
							linearNotDataBookmarkLogin.setVisibility(View.GONE);
							if (bookmarkAdapter.getCount()== 0) {
								linearNotDataBookmark.setVisibility(View.VISIBLE);
							} else {
								linearNotDataBookmark.setVisibility(View.GONE);
							}
						}else{
							listviewBookmark.setVisibility(View.GONE);
							linearNotDataBookmark.setVisibility(View.GONE); 
							linearNotDataBookmarkLogin.setVisibility(View.VISIBLE);
						} 
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Runs after both a successful parse and a caught JSONException, so the indicator
			// never stays on screen after the task finishes.
			if(activityIndicator.isShowing())
				activityIndicator.dismiss();
		}
	}
}
