/*
 * Shows an event's discussion forum in three sort orders (newest, most active, most voted) and
 * lets a registered user post a new discussion. onCreateView wires the views and starts a newest
 * fetch. Taps handled in onClick swap the visible panel and start the matching AsyncTask, whose
 * URL comes from one of the requestBody builders. Each task calls the web service off the main
 * thread, parses the discussionForumList JSON into DiscussionForumInfo items and installs a fresh
 * CustomAdapterDiscussionForum, which becomes the adapter the search box filters. The add menu
 * item toggles a compose form through the static flag and plus values, and a direct post refreshes
 * the newest list through the create callback.
 */
package com.zenbetra.fragmentorganization;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.adapter.CustomAdapterDiscussionForum;
import com.zenbetra.social.been.CreateDiscussionForumInfo;
import com.zenbetra.social.been.DiscussionForumInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.CreateDiscussionForumAsync;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own query listener and as the click listener for the three sort buttons and the
 * start-discussion text, so onClick dispatches on view id and the query callbacks filter the
 * current adapter.
 */
public class DiscussionForumFragmentOrganizer extends Fragment implements SearchView.OnQueryTextListener,
		View.OnClickListener {

	/**
	 * Assigned in onCreateOptionsMenu; the add-item handler hides and shows it, so it must already
	 * be set when that menu item is tapped.
	 */
	private SearchView searchView;

	/**
	 * One list per sort order. Each task fills only its own list, and on a Success reply it shows
	 * that list while hiding the other two.
	 */
	private ListView lvDiscussionForumActive, lvDiscussionForumNewest, lvDiscussionForumVoted;
	private EditText etTitle, etDescription;
	private TextView tvStartDiscussion;
	/**
	 * linearDiscussionStart holds the compose form and the next three panels each wrap one sort
	 * order; onClick and the add-item handler switch between them. linearNotDataDF is shown only
	 * by the newest task on a non-Success status and hidden after a direct post.
	 */
	private LinearLayout linearDiscussionStart, linearDiscussionActive, linearDiscussionNewest, linearDiscussionVoted,
			linearNotDataDF;
	private View viewNoConnectionDF;
	private Button btnMostActive, btnMostVoted, btnNewest;
	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

	/**
	 * flag is 0 while a forum panel is shown and 1 while the compose form is open; plus records
	 * which panel the form replaced (0 active, 1 newest, 2 voted) so closing the form can restore
	 * it. Being static, both values are shared by every instance of this fragment and outlive any
	 * one instance within the process.
	 */
	public static int flag = 0, plus = 0;

	private ActivityIndicator activityIndicator;
	private GeneralHelper generalHelper;
	private Typeface typeface;

	/**
	 * Holds whichever adapter any of the three tasks built last, so search filtering applies to
	 * the most recently loaded list.
	 */
	private CustomAdapterDiscussionForum adapterDiscussionForumActive;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_event_discussion_forum, container, false);
		// Required for onCreateOptionsMenu to be called, which is where the search view and add
		// item are created.
		setHasOptionsMenu(true);

		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
		// This fragment-level indicator is separate from the ones each task creates and shows for
		// itself.
		activityIndicator = new ActivityIndicator(getActivity());

		// The casts to HomeActivityOrganizerEvents throw ClassCastException under any other host
		// activity. Color.parseColor throws IllegalArgumentException unless the loaded string is a
		// colour such as "#RRGGBB" or "#AARRGGBB", so the stored value must keep that form.
		generalHelper = new GeneralHelper(getActivity());
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
		usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(getActivity());
		// One Roboto typeface is applied further down to the three buttons, both inputs and the
		// start-discussion text.
		typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

		linearDiscussionActive = (LinearLayout) view.findViewById(R.id.linearDiscussionActive);

		linearDiscussionNewest = (LinearLayout) view.findViewById(R.id.linearDiscussionNewest);

		linearDiscussionVoted = (LinearLayout) view.findViewById(R.id.linearDiscussionVoted);

		lvDiscussionForumActive = (ListView) view.findViewById(R.id.lvDiscussionForumActive);

		lvDiscussionForumNewest = (ListView) view.findViewById(R.id.lvDiscussionForumNewest);

		lvDiscussionForumVoted = (ListView) view.findViewById(R.id.lvDiscussionForumVoted);

		etTitle = (EditText) view.findViewById(R.id.etTitle);

		etDescription = (EditText) view.findViewById(R.id.etDescription);
		tvStartDiscussion = (TextView) view.findViewById(R.id.tvStartDiscussion);
		viewNoConnectionDF = (View) view.findViewById(R.id.viewNoConnectionDF);

		btnMostActive = (Button) view.findViewById(R.id.btnMostActive);
		btnMostVoted = (Button) view.findViewById(R.id.btnMostVoted);
		btnNewest = (Button) view.findViewById(R.id.btnNewest);
		linearNotDataDF = (LinearLayout) view.findViewById(R.id.linearNotDataDF);

		// Newest starts selected to match the newest fetch started at the end of this method. The
		// selected button takes button_bottom_selected as background and button_bottom_unselected
		// as text colour, the other two the reverse; onClick repeats this pattern for whichever
		// button is tapped.
		btnMostActive.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
		btnMostVoted.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
		btnNewest.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));

		btnMostActive.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
		btnMostVoted.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
		btnNewest.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));

		linearDiscussionStart = (LinearLayout) view.findViewById(R.id.linearDiscussionStart);
		// Key events reach only a focusable view, so without this the back-key listener below
		// could not fire on the root view.
		view.setFocusableInTouchMode(true);

		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acting on ACTION_UP alone keeps one back press from opening two dialogs, one for
				// the down event and one for the up. Returning true consumes the key so default
				// back handling does not also run. The activity finishes only on OK, and the null
				// Cancel listener just dismisses the dialog.
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
							R.style.AppCompatAlertDialogStyle);
					builder.setTitle("Confirmation");
					builder.setMessage("Are you sure you want to exit");
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							getActivity().finish();
						}
					});
					builder.setNegativeButton("Cancel", null);
					builder.show();
					return true;
				} else {
					return false;
				}
			}
		});

		btnMostActive.setTypeface(typeface);
		btnMostVoted.setTypeface(typeface);
		btnNewest.setTypeface(typeface);

		etTitle.setTypeface(typeface);
		etDescription.setTypeface(typeface);
		tvStartDiscussion.setTypeface(typeface);

		// All four views share this fragment's onClick, which switches on the view id.
		btnMostActive.setOnClickListener(this);
		btnMostVoted.setOnClickListener(this);
		btnNewest.setOnClickListener(this);
		tvStartDiscussion.setOnClickListener(this);

		// Only the newest ordering loads here; the other two load when their buttons are tapped.
		// With no connection the no-connection view is shown and nothing is fetched, so the lists
		// stay empty until a button is tapped while connected.
		if (InternetReachability.hasConnection(getActivity())) {
			viewNoConnectionDF.setVisibility(View.GONE);
			new DiscussionForumNewestAsync(getActivity(), requestBodyNewest()).execute();
			viewNoConnectionDF.setVisibility(View.GONE);
		} else {
			viewNoConnectionDF.setVisibility(View.VISIBLE);
			InternetReachability.showConnectionErrorMessage(getActivity());
		}

		return view;
	}

	/**
	 * Creates the fragment with no arguments bundle; everything it needs is read from preferences
	 * in onCreateView.
	 */
	public static DiscussionForumFragmentOrganizer newInstance() {
		DiscussionForumFragmentOrganizer discussionForumFragment = new DiscussionForumFragmentOrganizer();
		return discussionForumFragment;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first drops items the host activity or other fragments contributed, so the menu
		// shows only this fragment's search and add items.
		menu.clear();
		getActivity().getMenuInflater().inflate(R.menu.discussion_forum_menu, menu);

		SearchManager manager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
		searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.df_search_df));
		// Links the search widget to the searchable configuration declared for the host activity's
		// component.
		searchView.setSearchableInfo(manager.getSearchableInfo(getActivity().getComponentName()));

		// search_src_text is the text field inside the support SearchView; it is looked up so its
		// cursor drawable can be replaced.
		AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
		try {
			// Replace the search field's cursor drawable through reflection
			Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
			// setAccessible is needed because the field is private to TextView. Any failure, such
			// as the field being absent on a platform version, is caught and the default cursor
			// stays.
			mCursorDrawableRes.setAccessible(true);
			mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
		} catch (Exception e) {
		}

		// From here on, onQueryTextChange receives every edit to the query; setupSearchView
		// registers the same listener again.
		searchView.setOnQueryTextListener(this);
	}

	/**
	 * Keeps the search field expanded and without a submit button, so filtering depends entirely
	 * on onQueryTextChange as the user types.
	 */
	private void setupSearchView() {
		searchView.setIconifiedByDefault(false);
		searchView.setOnQueryTextListener(this);
		searchView.setSubmitButtonEnabled(false);
		searchView.setQueryHint("Search");
	}

	/**
	 * This and the neighbouring lifecycle overrides only delegate to the superclass.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// handle item selection
		int id = item.getItemId();
		// Search setup is skipped while the compose form is open, since opening the form hides the
		// search view.
		if (id == R.id.df_search_df) {
			if (linearDiscussionStart.getVisibility() != View.VISIBLE) {
				setupSearchView();
			}
		} else if (id == R.id.df_add) {

			// Worked example: with the newest panel visible, a tap stores plus = 1, hides newest,
			// shows the form, makes the three sort buttons unclickable so they cannot swap panels
			// under the form, hides search and sets flag = 1. The next tap sees flag = 1, restores
			// the plus icon and the newest panel, re-enables the buttons and sets flag back to 0.
			if (flag == 0) {
				item.setIcon(R.drawable.cancel_icon);
				if (linearDiscussionActive.getVisibility() == View.VISIBLE) {
					plus = 0;
					linearDiscussionActive.setVisibility(View.GONE);
					linearDiscussionStart.setVisibility(View.VISIBLE);
					btnMostActive.setClickable(false);
					btnMostVoted.setClickable(false);
					btnNewest.setClickable(false);
					searchView.setVisibility(View.GONE);
				} else if (linearDiscussionNewest.getVisibility() == View.VISIBLE) {
					plus = 1;
					linearDiscussionNewest.setVisibility(View.GONE);
					linearDiscussionStart.setVisibility(View.VISIBLE);
					btnMostActive.setClickable(false);
					btnMostVoted.setClickable(false);
					searchView.setVisibility(View.GONE);
					btnNewest.setClickable(false);
				} else {
					// Reached whenever neither the active nor the newest panel is visible, and
					// that state is treated as the voted panel.
					plus = 2;
					linearDiscussionVoted.setVisibility(View.GONE);
					linearDiscussionStart.setVisibility(View.VISIBLE);
					btnMostActive.setClickable(false);
					btnMostVoted.setClickable(false);
					searchView.setVisibility(View.GONE);
					btnNewest.setClickable(false);
				}

				flag = 1;
			} else {
				// Restores the panel recorded in plus; any value other than 0 or 1 falls through
				// to the voted panel.
				item.setIcon(R.drawable.plus_icon);
				if (plus == 0) {
					linearDiscussionActive.setVisibility(View.VISIBLE);
					linearDiscussionStart.setVisibility(View.GONE);
					btnMostActive.setClickable(true);
					btnMostVoted.setClickable(true);
					btnNewest.setClickable(true);
					flag = 0;
				} else if (plus == 1) {

					linearDiscussionNewest.setVisibility(View.VISIBLE);
					linearDiscussionStart.setVisibility(View.GONE);
					btnMostActive.setClickable(true);
					btnMostVoted.setClickable(true);
					btnNewest.setClickable(true);
					flag = 0;
				} else {
					linearDiscussionVoted.setVisibility(View.VISIBLE);
					linearDiscussionStart.setVisibility(View.GONE);
					btnMostActive.setClickable(true);
					btnMostVoted.setClickable(true);
					btnNewest.setClickable(true);
					flag = 0;
				}
				searchView.setVisibility(View.VISIBLE);
				flag = 0;
			}

		}
		// Returning true reports every item as handled, including ids not matched above, which
		// stops the item being dispatched to any other fragment.
		return true;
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
	 * Loads the most-active ordering. The constructor shows a progress indicator right away on the
	 * calling thread, before execute() is called. JSONException is caught inside onPostExecute, so
	 * a malformed reply still reaches the dismiss at its end.
	 */
	class DiscussionForumActiveAsync extends AsyncTask<Void, Void, String> {
		private Context context;

		private ActivityIndicator activityIndicator;

		private String mRequestBody;

		public DiscussionForumActiveAsync(Context mContext, String requestBody) {
			context = mContext;

			mRequestBody = requestBody;
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.show();
		}

		/**
		 * A fresh list per task instance. An AsyncTask can be executed only once, so each fetch
		 * starts from an empty list and never appends to earlier results.
		 */
		private List<DiscussionForumInfo> discussionForumlistActive = new ArrayList<DiscussionForumInfo>();

		@Override
		protected String doInBackground(Void... prm) {

			// Runs on a background thread. The string is the full list URL with the URI-encoded
			// JSON appended, as built by requestBodyActive.
			return GeneralHelper.callWS(mRequestBody);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// A null or empty reply skips parsing and leaves the current list and adapter
			// unchanged; only the indicator is dismissed.
			if (result != null && !(result.isEmpty())) {

				try {
					JSONObject jsonObject = new JSONObject(result);
					DiscussionForumInfo discussionForumInfo = new DiscussionForumInfo();

					if (jsonObject.has("status")) {
						discussionForumInfo.setStatus(jsonObject.getString("status"));

						// The status is compared case-insensitively; on any other status this task
						// leaves the lists as they were.
						if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
							lvDiscussionForumActive.setVisibility(View.VISIBLE);
							lvDiscussionForumNewest.setVisibility(View.GONE);
							lvDiscussionForumVoted.setVisibility(View.GONE);

							if (jsonObject.has("discussionForumList")) {
								JSONArray jsonArray = jsonObject.getJSONArray("discussionForumList");
								// Each array entry becomes one DiscussionForumInfo. Every key is
								// optional, and a missing key leaves its setter uncalled.
								// getString turns a numeric value such as vote_count into its text
								// form.
								for (int i = 0; i < jsonArray.length(); i++) {
									DiscussionForumInfo discussionForumInfo1 = new DiscussionForumInfo();

									JSONObject jsonData = jsonArray.getJSONObject(i);

									if (jsonData.has("id")) {
										discussionForumInfo1.setDfid(jsonData.getString("id"));
									}
									if (jsonData.has("user_id")) {
										discussionForumInfo1.setUser_id(jsonData.getString("user_id"));
									}
									if (jsonData.has("firstname")) {
										discussionForumInfo1.setFirstname(jsonData.getString("firstname"));
									}
									if (jsonData.has("lastname")) {
										discussionForumInfo1.setLastname(jsonData.getString("lastname"));
									}

									if (jsonData.has("profile_img")) {
										discussionForumInfo1.setProfile_img(jsonData.getString("profile_img"));
									}
									if (jsonData.has("organization")) {
										discussionForumInfo1.setOrganization(jsonData.getString("organization"));
									}
									if (jsonData.has("designation")) {
										discussionForumInfo1.setDesignation(jsonData.getString("designation"));
									}
									if (jsonData.has("aboutme")) {
										discussionForumInfo1.setAboutme(jsonData.getString("aboutme"));
									}
									if (jsonData.has("linkedin_public_url")) {
										discussionForumInfo1.setLinkedin_public_url(jsonData
												.getString("linkedin_public_url"));
									}

									if (jsonData.has("fb_id")) {
										discussionForumInfo1.setFb_id(jsonData.getString("fb_id"));

									}
									if (jsonData.has("twitter_public_url")) {
										discussionForumInfo1.setTwitter_public_url(jsonData
												.getString("twitter_public_url"));
									}

									if (jsonData.has("title")) {
										discussionForumInfo1.setDiscussionQuestion(jsonData.getString("title"));
									}

									if (jsonData.has("description")) {
										discussionForumInfo1.setDiscussionDetail(jsonData.getString("description"));

									}

									if (jsonData.has("create_time_mili")) {
										discussionForumInfo1.setCreate_time_mili(jsonData
												.getString("create_time_mili"));
									}
									if (jsonData.has("vote_count")) {
										discussionForumInfo1.setDiscussionVotes(jsonData.getString("vote_count"));
									}
									if (jsonData.has("view_count")) {
										discussionForumInfo1.setDiscussionViews(jsonData.getString("view_count"));
									}
									if (jsonData.has("comment_count")) {
										discussionForumInfo1.setDiscussionComments(jsonData.getString("comment_count"));
									}
									if (jsonData.has("vote")) {
										discussionForumInfo1.setIsLike(jsonData.getString("vote"));

									}
									if (jsonData.has("is_bookmark")) {
										discussionForumInfo1.setIs_bookmark(jsonData.getString("is_bookmark"));
									}
									discussionForumlistActive.add(discussionForumInfo1);

									discussionForumInfo1 = new DiscussionForumInfo();
								}
								// The adapter is rebuilt from the fresh list and stored in the
								// shared field, so the search box now filters these results. When
								// discussionForumList is absent, no adapter is set and the list
								// keeps what it had.
								adapterDiscussionForumActive = new CustomAdapterDiscussionForum(
										discussionForumlistActive, getActivity());
								lvDiscussionForumActive.setAdapter(adapterDiscussionForumActive);
							}
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			if (activityIndicator.isShowing()) {

				activityIndicator.dismiss();
			}
		}
	}

	/**
	 * Same request and parsing as the active task, but for the most-voted ordering; a Success
	 * reply shows and fills lvDiscussionForumVoted.
	 */
	class DiscussionForumVotedAsync extends AsyncTask<Void, Void, String> {
		private Context context;

		private ActivityIndicator activityIndicator;

		private String mRequestBody;

		public DiscussionForumVotedAsync(Context mContext, String requestBody) {
			context = mContext;

			mRequestBody = requestBody;
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.show();
		}

		private List<DiscussionForumInfo> discussionForumlistActive = new ArrayList<DiscussionForumInfo>();

		@Override
		protected String doInBackground(Void... prm) {

			return GeneralHelper.callWS(mRequestBody);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (result != null && !(result.isEmpty())) {

				try {
					JSONObject jsonObject = new JSONObject(result);
					DiscussionForumInfo discussionForumInfo = new DiscussionForumInfo();

					if (jsonObject.has("status")) {
						discussionForumInfo.setStatus(jsonObject.getString("status"));

						if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
							lvDiscussionForumActive.setVisibility(View.GONE);
							lvDiscussionForumNewest.setVisibility(View.GONE);
							lvDiscussionForumVoted.setVisibility(View.VISIBLE);

							if (jsonObject.has("discussionForumList")) {
								JSONArray jsonArray = jsonObject.getJSONArray("discussionForumList");
								for (int i = 0; i < jsonArray.length(); i++) {
									DiscussionForumInfo discussionForumInfo1 = new DiscussionForumInfo();

									JSONObject jsonData = jsonArray.getJSONObject(i);

									if (jsonData.has("id")) {
										discussionForumInfo1.setDfid(jsonData.getString("id"));
									}
									if (jsonData.has("user_id")) {
										discussionForumInfo1.setUser_id(jsonData.getString("user_id"));
									}
									if (jsonData.has("firstname")) {
										discussionForumInfo1.setFirstname(jsonData.getString("firstname"));
									}
									if (jsonData.has("lastname")) {
										discussionForumInfo1.setLastname(jsonData.getString("lastname"));
									}

									if (jsonData.has("profile_img")) {
										discussionForumInfo1.setProfile_img(jsonData.getString("profile_img"));
									}
									if (jsonData.has("organization")) {
										discussionForumInfo1.setOrganization(jsonData.getString("organization"));
									}
									if (jsonData.has("designation")) {
										discussionForumInfo1.setDesignation(jsonData.getString("designation"));
									}
									if (jsonData.has("aboutme")) {
										discussionForumInfo1.setAboutme(jsonData.getString("aboutme"));
									}
									if (jsonData.has("linkedin_public_url")) {
										discussionForumInfo1.setLinkedin_public_url(jsonData
												.getString("linkedin_public_url"));
									}

									if (jsonData.has("fb_id")) {
										discussionForumInfo1.setFb_id(jsonData.getString("fb_id"));

									}
									if (jsonData.has("twitter_public_url")) {
										discussionForumInfo1.setTwitter_public_url(jsonData
												.getString("twitter_public_url"));
									}

									if (jsonData.has("title")) {
										discussionForumInfo1.setDiscussionQuestion(jsonData.getString("title"));
									}

									if (jsonData.has("description")) {
										discussionForumInfo1.setDiscussionDetail(jsonData.getString("description"));

									}

									if (jsonData.has("create_time_mili")) {
										discussionForumInfo1.setCreate_time_mili(jsonData
												.getString("create_time_mili"));
									}
									if (jsonData.has("vote_count")) {
										discussionForumInfo1.setDiscussionVotes(jsonData.getString("vote_count"));
									}
									if (jsonData.has("view_count")) {
										discussionForumInfo1.setDiscussionViews(jsonData.getString("view_count"));
									}
									if (jsonData.has("comment_count")) {
										discussionForumInfo1.setDiscussionComments(jsonData.getString("comment_count"));
									}
									if (jsonData.has("vote")) {
										discussionForumInfo1.setIsLike(jsonData.getString("vote"));

									}
									if (jsonData.has("is_bookmark")) {
										discussionForumInfo1.setIs_bookmark(jsonData.getString("is_bookmark"));
									}
									discussionForumlistActive.add(discussionForumInfo1);

									discussionForumInfo1 = new DiscussionForumInfo();
								}
								adapterDiscussionForumActive = new CustomAdapterDiscussionForum(
										discussionForumlistActive, getActivity());
								// After this, the shared adapter field points at the voted
								// results, so search filters this list.
								lvDiscussionForumVoted.setAdapter(adapterDiscussionForumActive);
							}
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			if (activityIndicator.isShowing()) {

				activityIndicator.dismiss();
			}
		}
	}

	/**
	 * Loads the newest ordering. It runs when the view is created, when the Newest button is
	 * tapped and after a direct post. Unlike the other two tasks, a non-Success status shows the
	 * no-data panel.
	 */
	class DiscussionForumNewestAsync extends AsyncTask<Void, Void, String> {
		private Context context;

		private ActivityIndicator activityIndicator;

		private String mRequestBody;

		public DiscussionForumNewestAsync(Context mContext, String requestBody) {
			context = mContext;

			mRequestBody = requestBody;
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.show();
		}

		private List<DiscussionForumInfo> discussionForumlistActive = new ArrayList<DiscussionForumInfo>();

		@Override
		protected String doInBackground(Void... prm) {

			return GeneralHelper.callWS(mRequestBody);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (result != null && !(result.isEmpty())) {

				try {
					JSONObject jsonObject = new JSONObject(result);
					DiscussionForumInfo discussionForumInfo = new DiscussionForumInfo();

					if (jsonObject.has("status")) {
						discussionForumInfo.setStatus(jsonObject.getString("status"));

						if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
							lvDiscussionForumActive.setVisibility(View.GONE);
							lvDiscussionForumNewest.setVisibility(View.VISIBLE);
							lvDiscussionForumVoted.setVisibility(View.GONE);

							if (jsonObject.has("discussionForumList")) {
								JSONArray jsonArray = jsonObject.getJSONArray("discussionForumList");
								for (int i = 0; i < jsonArray.length(); i++) {
									DiscussionForumInfo discussionForumInfo1 = new DiscussionForumInfo();

									JSONObject jsonData = jsonArray.getJSONObject(i);

									if (jsonData.has("id")) {
										discussionForumInfo1.setDfid(jsonData.getString("id"));
									}
									if (jsonData.has("user_id")) {
										discussionForumInfo1.setUser_id(jsonData.getString("user_id"));
									}
									if (jsonData.has("firstname")) {
										discussionForumInfo1.setFirstname(jsonData.getString("firstname"));
									}
									if (jsonData.has("lastname")) {
										discussionForumInfo1.setLastname(jsonData.getString("lastname"));
									}

									if (jsonData.has("profile_img")) {
										discussionForumInfo1.setProfile_img(jsonData.getString("profile_img"));
									}
									if (jsonData.has("organization")) {
										discussionForumInfo1.setOrganization(jsonData.getString("organization"));
									}
									if (jsonData.has("designation")) {
										discussionForumInfo1.setDesignation(jsonData.getString("designation"));
									}
									if (jsonData.has("aboutme")) {
										discussionForumInfo1.setAboutme(jsonData.getString("aboutme"));
									}
									if (jsonData.has("linkedin_public_url")) {
										discussionForumInfo1.setLinkedin_public_url(jsonData
												.getString("linkedin_public_url"));
									}

									if (jsonData.has("fb_id")) {
										discussionForumInfo1.setFb_id(jsonData.getString("fb_id"));

									}
									if (jsonData.has("twitter_public_url")) {
										discussionForumInfo1.setTwitter_public_url(jsonData
												.getString("twitter_public_url"));
									}

									if (jsonData.has("title")) {
										discussionForumInfo1.setDiscussionQuestion(jsonData.getString("title"));
									}

									if (jsonData.has("description")) {
										discussionForumInfo1.setDiscussionDetail(jsonData.getString("description"));

									}

									if (jsonData.has("create_time_mili")) {
										discussionForumInfo1.setCreate_time_mili(jsonData
												.getString("create_time_mili"));
									}
									if (jsonData.has("vote_count")) {
										discussionForumInfo1.setDiscussionVotes(jsonData.getString("vote_count"));
									}
									if (jsonData.has("view_count")) {
										discussionForumInfo1.setDiscussionViews(jsonData.getString("view_count"));
									}
									if (jsonData.has("comment_count")) {
										discussionForumInfo1.setDiscussionComments(jsonData.getString("comment_count"));
									}
									if (jsonData.has("vote")) {
										discussionForumInfo1.setIsLike(jsonData.getString("vote"));

									}
									if (jsonData.has("is_bookmark")) {
										discussionForumInfo1.setIs_bookmark(jsonData.getString("is_bookmark"));
									}
									discussionForumlistActive.add(discussionForumInfo1);

									discussionForumInfo1 = new DiscussionForumInfo();
								}
								adapterDiscussionForumActive = new CustomAdapterDiscussionForum(
										discussionForumlistActive, getActivity());
								// After this, the shared adapter field points at the newest
								// results, so search filters this list.
								lvDiscussionForumNewest.setAdapter(adapterDiscussionForumActive);
							}
						} else {
							// Any non-Success status is shown as an empty forum. The panel is
							// hidden again only when a direct post succeeds.
							linearNotDataDF.setVisibility(View.VISIBLE);
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			if (activityIndicator.isShowing()) {

				activityIndicator.dismiss();
			}
		}
	}

	/**
	 * Builds the most-active list URL: a JSON object with user_id, event_id and sort_order,
	 * URI-encoded and appended to URL_FOR_DISCUSSION_FORUM_LIST. When registration is incomplete,
	 * user_id is an empty string. For example, stored ids 42 and 7 give
	 * {"user_id":"42","event_id":"7","sort_order":"most_active"} before encoding.
	 */
	private String requestBodyActive() {
		JSONObject jsonObject = new JSONObject();

		try {
			if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
				jsonObject.put("user_id", "");
				jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "most_active");
			} else {
				jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
				jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "most_active");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		System.out.println("in async, requestBody = " + jsonObject.toString());
		String requestBody = jsonObject.toString();

		return UtilityEventApp.URL_FOR_DISCUSSION_FORUM_LIST + GeneralHelper.uriEncoding(requestBody);
	}

	/**
	 * Same construction as requestBodyActive; only sort_order differs, here most_voted.
	 */
	private String requestBodyVoted() {
		JSONObject jsonObject = new JSONObject();

		try {
			if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
				jsonObject.put("user_id", "");
				jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "most_voted");
			} else {
				jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
				jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "most_voted");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		System.out.println("in async, requestBody = " + jsonObject.toString());
		String requestBody = jsonObject.toString();

		return UtilityEventApp.URL_FOR_DISCUSSION_FORUM_LIST + GeneralHelper.uriEncoding(requestBody);
	}

	/**
	 * Same construction again with sort_order newest; this is the request used at startup and
	 * after a direct post.
	 */
	private String requestBodyNewest() {
		JSONObject jsonObject = new JSONObject();

		try {
			if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
				jsonObject.put("user_id", "");
				jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "newest");
			} else {
				jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
				jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "newest");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		System.out.println("in async, requestBody = " + jsonObject.toString());
		String requestBody = jsonObject.toString();

		return UtilityEventApp.URL_FOR_DISCUSSION_FORUM_LIST + GeneralHelper.uriEncoding(requestBody);
	}

	@Override
	public void onClick(View v) {
		String title, description;
		switch (v.getId()) {
		// Gathers the stored user and event ids and the trimmed inputs, Base64-encodes both texts,
		// and then applies the posting checks below.
		case R.id.tvStartDiscussion:
			String user_id = generalHelper.loadPreferences("logged_in_user_id");
			String event_id = generalHelper.loadPreferences(UtilityEventApp.EVENT_ID);
			String Title = etTitle.getText().toString().trim();
			// title starts empty, so a failed encoding would send an empty title. UTF-8 support is
			// required on every Java platform, so the catch does not trigger in practice.
			title = "";
			try {
				// Base64.DEFAULT wraps long output and ends with a newline, so "Hi" (bytes 0x48
				// 0x69) becomes "SGk=" plus a newline. The server receives this encoded text, not
				// the raw title.
				title = Base64.encodeToString(Title.getBytes("UTF-8"), Base64.DEFAULT);
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			String etDescrip = etDescription.getText().toString().trim();
			description = "";
			try {
				description = Base64.encodeToString(etDescrip.getBytes("UTF-8"), Base64.DEFAULT);
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}

			// Three checks apply in order: registration complete, the user_community_exist
			// preference equal to "1", then non-empty inputs. Each failure shows its own toast,
			// and nothing is sent.
			if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
				if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
					if (isValidate()) {
						createDiscussionForum(user_id, event_id, title, description);
					}
				} else {
					Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(getActivity(), "You need login first", Toast.LENGTH_LONG).show();
			}

			break;
		// Restyles the buttons and shows the newest panel and list before the reply arrives, then
		// refetches even if that list was already loaded. With no connection, the list keeps its
		// previous contents and the connection error is shown.
		case R.id.btnNewest:
			btnMostActive.setBackgroundDrawable(getActivity().getResources().getDrawable(
					R.color.button_bottom_unselected));
			btnMostVoted.setBackgroundDrawable(getActivity().getResources().getDrawable(
					R.color.button_bottom_unselected));
			btnNewest.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));

			btnMostActive.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnMostVoted.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnNewest.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));

			linearDiscussionActive.setVisibility(View.GONE);
			linearDiscussionNewest.setVisibility(View.VISIBLE);
			linearDiscussionVoted.setVisibility(View.GONE);
			lvDiscussionForumActive.setVisibility(View.GONE);
			lvDiscussionForumNewest.setVisibility(View.VISIBLE);
			lvDiscussionForumVoted.setVisibility(View.GONE);

			if (InternetReachability.hasConnection(getActivity())) {
				new DiscussionForumNewestAsync(getActivity(), requestBodyNewest()).execute();
			} else {
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
			break;
		// Unlike the newest case, list visibility is not changed here; the active task shows
		// lvDiscussionForumActive only after a Success reply.
		case R.id.btnMostActive:
			btnMostActive.setBackgroundDrawable(getActivity().getResources().getDrawable(
					R.color.button_bottom_selected));
			btnMostVoted.setBackgroundDrawable(getActivity().getResources().getDrawable(
					R.color.button_bottom_unselected));
			btnNewest.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));

			btnMostActive.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
			btnMostVoted.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnNewest.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));

			linearDiscussionActive.setVisibility(View.VISIBLE);
			linearDiscussionNewest.setVisibility(View.GONE);
			linearDiscussionVoted.setVisibility(View.GONE);
			if (InternetReachability.hasConnection(getActivity())) {
				new DiscussionForumActiveAsync(getActivity(), requestBodyActive()).execute();
			} else {
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
			break;
		// As with most active, lvDiscussionForumVoted becomes visible only when the voted task
		// gets a Success reply.
		case R.id.btnMostVoted:
			btnMostActive.setBackgroundDrawable(getActivity().getResources().getDrawable(
					R.color.button_bottom_unselected));
			btnMostVoted.setBackgroundDrawable(getActivity().getResources().getDrawable(
					R.color.button_bottom_selected));
			btnNewest.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));

			btnMostActive.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnMostVoted.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
			btnNewest.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));

			linearDiscussionActive.setVisibility(View.GONE);
			linearDiscussionNewest.setVisibility(View.GONE);
			linearDiscussionVoted.setVisibility(View.VISIBLE);

			if (InternetReachability.hasConnection(getActivity())) {
				new DiscussionForumVotedAsync(getActivity(), requestBodyVoted()).execute();
			} else {
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
			break;
		}
	}

	/**
	 * Checks the untrimmed field text; equalsIgnoreCase("") is true only for the empty string. The
	 * title is checked first, so at most one toast shows per tap.
	 */
	private boolean isValidate() {

		boolean flagval = false;

		if (etTitle.getText().toString().equalsIgnoreCase("")) {
			Toast.makeText(getActivity(), "Title cannot be empty.", Toast.LENGTH_SHORT).show();
		} else if (etDescription.getText().toString().equalsIgnoreCase("")) {
			Toast.makeText(getActivity(), "Description cannot be empty.", Toast.LENGTH_SHORT).show();
		} else {
			flagval = true;
		}
		return flagval;
	}

	/**
	 * Receives the parsed reply from CreateDiscussionForumAsync once a post attempt finishes.
	 */
	private CreateDiscussionForumAsync.CreateDiscussionInterface createDiscussionInterface = new CreateDiscussionForumAsync.CreateDiscussionInterface() {

		@Override
		public void getResponseDiscussion(CreateDiscussionForumInfo createDiscussionForumInfo) {

			// On Success the sort buttons become clickable again in both branches. The message "no
			// moderate" is handled as an immediate post: inputs are cleared, flag is reset, the
			// newest list is reloaded and shown in place of the form, and the no-data panel is
			// hidden. Any other message gets the approval toast and leaves the form open with its
			// text.
			if (createDiscussionForumInfo.getStatus().equalsIgnoreCase("Success")) {
				btnMostActive.setClickable(true);
				btnMostVoted.setClickable(true);
				btnNewest.setClickable(true);
				if (createDiscussionForumInfo.getMessage().equalsIgnoreCase("no moderate")) {
					etTitle.setText("");
					etDescription.setText("");
					flag = 0;
					Toast.makeText(getActivity(), "Your discussion request is successfull", Toast.LENGTH_LONG).show();

					new DiscussionForumNewestAsync(getActivity(), requestBodyNewest()).execute();
					linearDiscussionNewest.setVisibility(View.VISIBLE);
					linearDiscussionStart.setVisibility(View.GONE);
					linearNotDataDF.setVisibility(View.GONE);

				} else {
					Toast.makeText(getActivity(), "Your discussion request has been sent to organizer for approval",
							Toast.LENGTH_LONG).show();
				}

			} else {
				Toast.makeText(getActivity(), "Unable to create discussion forum", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * title and description arrive already Base64-encoded from onClick. They are sent as form
	 * pairs to URL_FOR_CREATE_DISCUSSION_FORUM, and the reply comes back through
	 * createDiscussionInterface.
	 */
	private void createDiscussionForum(String user_id, String event_id, String title, String description) {

		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
			nameValuePairs.add(new BasicNameValuePair("user_id", user_id));
			nameValuePairs.add(new BasicNameValuePair("event_id", event_id));
			nameValuePairs.add(new BasicNameValuePair("title", title));
			nameValuePairs.add(new BasicNameValuePair("description", description));
		} else {
			Toast.makeText(getActivity(), "You need login first", Toast.LENGTH_LONG).show();
		}
		new CreateDiscussionForumAsync(UtilityEventApp.URL_FOR_CREATE_DISCUSSION_FORUM, nameValuePairs,
				createDiscussionInterface).execute();
	}

	/**
	 * Filters whichever adapter was built last, with matching defined by
	 * CustomAdapterDiscussionForum's filter. Before any list loads, the field is null and typing
	 * has no effect. Returning true marks the change as handled.
	 */
	@Override
	public boolean onQueryTextChange(String newText) {
		if (adapterDiscussionForumActive != null) {
			adapterDiscussionForumActive.getFilter().filter(newText);
		}
		return true;
	}

	/**
	 * Returning false lets the SearchView run its default submit action, which with the searchable
	 * info set in onCreateOptionsMenu can send a search intent to the host activity.
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}
}
