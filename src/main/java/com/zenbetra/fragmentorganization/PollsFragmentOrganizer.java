package com.zenbetra.fragmentorganization;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.adapter.CustomAdapterForPollsList;
import com.zenbetra.social.been.ConductPollInfo;
import com.zenbetra.social.been.PollAnswerInfo;
import com.zenbetra.social.been.PollInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.ConductPollAsync;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.simple.JSONValue;

public class PollsFragmentOrganizer extends Fragment implements
		SearchView.OnQueryTextListener, View.OnClickListener {

	private GeneralHelper generalHelper;
	private Typeface typeFace;
	private EditText etStartDate;
	private long dobTimeMillies = 0;
	private EditText etEndDate;
	private Button btnAllPoll;
	private Button btnMostActive;
	private Button btnMostRecent;
	/**
	 * Static, so the form-open state and the remembered tab outlive this fragment instance and are
	 * shared with any other instance.
	 */
	public static int flag = 0;
	public static int plus = 0;
	private ArrayList<String> pollOptions;
	private EditText etTitle;
	private EditText etInstruction;
	private EditText etOptions1;
	private EditText etOptions2;
	private EditText etOptions3;
	private EditText etOptions4;
	private EditText etOptions5;
	private EditText etOptions6;
	private EditText etOptions7;
	private EditText etOptions8;
	private EditText etOptions9;
	private EditText etOptions10;
	private TextView tvCancelPoll;
	private TextView tvSubmitPoll;
	private CheckBox cbIncludeOption;
	private Spinner spinnerOption;
	private CustomAdapterForPollsList adapterForPollList;
	private ActivityIndicator activityIndicator;
	private LinearLayout linearNoDataPoll;
	private View viewNoConnectionPoll;
	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
	private SearchView searchView;
	private LinearLayout linearPollAll;
	private LinearLayout linearPollActive;
	private LinearLayout linearPollRecent;
	private ListView lvPollAll;
	private ListView lvPollRecent;
	private ListView lvPollActive;
	private LinearLayout linearPollStart;
	private TextInputLayout input_1;
	private TextInputLayout input_2;
	private TextInputLayout input_3;
	private TextInputLayout input_4;
	private TextInputLayout input_5;
	private TextInputLayout input_6;
	private TextInputLayout input_7;
	private TextInputLayout input_8;
	private TextInputLayout input_9;
	private TextInputLayout input_10;
	ArrayList<NameValuePair> nameValuePairs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_event_polls, container,
				false);
		setHasOptionsMenu(true);
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
				.show();
		activityIndicator = new ActivityIndicator(getActivity());
		generalHelper = new GeneralHelper(getActivity());
		usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(getActivity());
		((HomeActivityOrganizerEvents) getActivity())
				.getSupportActionBar()
				.setBackgroundDrawable(
						new ColorDrawable(Color.parseColor(generalHelper
								.loadPreferences("#eb7023"))));
		typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

		linearPollAll = (LinearLayout) view.findViewById(R.id.linearPollAll);
		linearPollActive = (LinearLayout) view
				.findViewById(R.id.linearPollsActive);
		linearPollRecent = (LinearLayout) view
				.findViewById(R.id.linearPollRecent);
		linearPollStart = (LinearLayout) view
				.findViewById(R.id.linearPollStart);
		linearNoDataPoll = (LinearLayout) view
				.findViewById(R.id.linearNoDataPoll);
		viewNoConnectionPoll = (View) view
				.findViewById(R.id.viewNoConnectionPoll);

		lvPollAll = (ListView) view.findViewById(R.id.lvPollsAll);
		lvPollRecent = (ListView) view.findViewById(R.id.lvPollsRecent);
		lvPollActive = (ListView) view.findViewById(R.id.lvPollsActive);

		btnAllPoll = (Button) view.findViewById(R.id.btnAllPolls);
		btnMostRecent = (Button) view.findViewById(R.id.btnMostRecent);
		btnMostActive = (Button) view.findViewById(R.id.btnMostActive);
		cbIncludeOption = (CheckBox) view.findViewById(R.id.cbIncludeOption);
		spinnerOption = (Spinner) view.findViewById(R.id.spinnerOption);

		etTitle = (EditText) view.findViewById(R.id.etTitle);
		etInstruction = (EditText) view.findViewById(R.id.etInstruction);

		etOptions1 = (EditText) view.findViewById(R.id.etOptions1);
		etOptions2 = (EditText) view.findViewById(R.id.etOptions2);
		etOptions3 = (EditText) view.findViewById(R.id.etOptions3);
		etOptions4 = (EditText) view.findViewById(R.id.etOptions4);
		etOptions5 = (EditText) view.findViewById(R.id.etOptions5);
		etOptions6 = (EditText) view.findViewById(R.id.etOptions6);
		etOptions7 = (EditText) view.findViewById(R.id.etOptions7);
		etOptions8 = (EditText) view.findViewById(R.id.etOptions8);
		etOptions9 = (EditText) view.findViewById(R.id.etOptions9);
		etOptions10 = (EditText) view.findViewById(R.id.etOptions10);

		tvCancelPoll = (TextView) view.findViewById(R.id.tvCancelPoll);
		tvSubmitPoll = (TextView) view.findViewById(R.id.tvSubmitPoll);
		etStartDate = (EditText) view.findViewById(R.id.etStartDate);
		etEndDate = (EditText) view.findViewById(R.id.etEndDate);

		input_1 = (TextInputLayout) view
				.findViewById(R.id.input_1);
		input_2 = (TextInputLayout) view
				.findViewById(R.id.input_2);
		input_3 = (TextInputLayout) view
				.findViewById(R.id.input_3);
		input_4 = (TextInputLayout) view
				.findViewById(R.id.input_4);
		input_5 = (TextInputLayout) view
				.findViewById(R.id.input_5);
		input_6 = (TextInputLayout) view
				.findViewById(R.id.input_6);
		input_7 = (TextInputLayout) view
				.findViewById(R.id.input_7);
		input_8 = (TextInputLayout) view
				.findViewById(R.id.input_8);
		input_9 = (TextInputLayout) view
				.findViewById(R.id.input_9);
		input_10 = (TextInputLayout) view
				.findViewById(R.id.input_10);
		btnMostActive.setBackgroundDrawable(getActivity().getResources()
				.getDrawable(R.color.button_bottom_unselected));
		btnMostRecent.setBackgroundDrawable(getActivity().getResources()
				.getDrawable(R.color.button_bottom_unselected));

		btnAllPoll.setBackgroundDrawable(getActivity().getResources()
				.getDrawable(R.color.button_bottom_selected));
		btnMostActive.setTextColor(getActivity().getResources().getColor(
				R.color.button_bottom_selected));
		btnMostRecent.setTextColor(getActivity().getResources().getColor(
				R.color.button_bottom_selected));
		btnAllPoll.setTextColor(getActivity().getResources().getColor(
				R.color.button_bottom_unselected));
		btnAllPoll.setTypeface(typeFace);
		btnMostActive.setTypeface(typeFace);
		btnMostRecent.setTypeface(typeFace);
		etTitle.setTypeface(typeFace);
		etInstruction.setTypeface(typeFace);
		etOptions1.setTypeface(typeFace);
		etOptions2.setTypeface(typeFace);
		etOptions3.setTypeface(typeFace);
		etOptions4.setTypeface(typeFace);
		etOptions5.setTypeface(typeFace);
		etOptions6.setTypeface(typeFace);
		etOptions7.setTypeface(typeFace);
		etOptions8.setTypeface(typeFace);
		etOptions9.setTypeface(typeFace);
		etOptions10.setTypeface(typeFace);
		tvCancelPoll.setTypeface(typeFace, Typeface.BOLD);
		tvSubmitPoll.setTypeface(typeFace, Typeface.BOLD);
		btnAllPoll.setOnClickListener(this);
		btnMostActive.setOnClickListener(this);
		btnMostRecent.setOnClickListener(this);
		etStartDate.setOnClickListener(this);
		tvCancelPoll.setOnClickListener(this);
		etEndDate.setOnClickListener(this);
		tvSubmitPoll.setOnClickListener(this);
		List<String> spinnerOptionCat = new ArrayList<String>();
		spinnerOptionCat.add("Only single response allowed");
		spinnerOptionCat.add("Multiple response allowed");
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				spinnerOptionCat);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerOption.setAdapter(dataAdapter);

		/*
		 * Touching an option field reveals the next option field
		 */

		etOptions1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				input_2.setVisibility(View.VISIBLE);
				return false;
			}
		});

		etOptions2.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				input_3.setVisibility(View.VISIBLE);
				return false;
			}
		});
		etOptions3.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				input_4.setVisibility(View.VISIBLE);
				return false;
			}
		});
		etOptions4.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				input_5.setVisibility(View.VISIBLE);
				return false;
			}
		});
		etOptions5.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				input_6.setVisibility(View.VISIBLE);
				return false;
			}
		});
		etOptions6.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				input_7.setVisibility(View.VISIBLE);
				return false;
			}
		});
		etOptions7.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				input_8.setVisibility(View.VISIBLE);
				return false;
			}
		});
		etOptions8.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				input_9.setVisibility(View.VISIBLE);
				return false;
			}
		});
		etOptions9.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				input_10.setVisibility(View.VISIBLE);
				return false;
			}
		});

		// The root view must be focusable in touch mode or it never receives the back key below.
		view.setFocusableInTouchMode(true);
		view.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					// Only ACTION_UP opens the dialog, so one back press shows it once and not
					// twice; returning true consumes the press so the activity is not closed at
					// once.
					if (event.getAction() == KeyEvent.ACTION_UP) {

						AlertDialog.Builder builder = new AlertDialog.Builder(
								getActivity(),
								R.style.AppCompatAlertDialogStyle);
						builder.setTitle("Confirmation");
						builder.setMessage("Are you sure you want to exit");
						builder.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int id) {
										// OK finishes the whole host activity, not just this
										// fragment.
										getActivity().finish();
									}
								});
						builder.setNegativeButton("Cancel", null);
						builder.show();
						return true;
					}
				}
				return false;
			}
		});
		// Loading here and again in onResume means the first display triggers two requests for the
		// all-polls list.
		if (InternetReachability.hasConnection(getActivity())) {
			viewNoConnectionPoll.setVisibility(View.GONE);
			new PollAllListAsync(getActivity(), requestBodyAllPoll())
					.execute();
		} else {

			viewNoConnectionPoll.setVisibility(View.VISIBLE);

		}
		return view;
	}

	/**
	 * Reloads the all-polls list every time the fragment returns to the front, so the list
	 * reflects polls added elsewhere.
	 */
	@Override
	public void onResume() {

		super.onResume();
		if (InternetReachability.hasConnection(getActivity())) {
			viewNoConnectionPoll.setVisibility(View.GONE);

			new PollAllListAsync(getActivity(), requestBodyAllPoll())
					.execute();
		} else {

			linearPollStart.setVisibility(View.GONE);
			viewNoConnectionPoll.setVisibility(View.VISIBLE);

		}

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Any menu the activity already inflated is cleared so only this fragment's search and add
		// items show.
		menu.clear();
		getActivity().getMenuInflater().inflate(R.menu.discussion_forum_menu,
				menu);
		SearchManager manager = (SearchManager) getActivity()
				.getSystemService(Context.SEARCH_SERVICE);
		searchView = (SearchView) MenuItemCompat.getActionView(menu
				.findItem(R.id.df_search_df));
		searchView.setSearchableInfo(manager.getSearchableInfo(getActivity()
				.getComponentName()));

		AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView
				.findViewById(R.id.search_src_text);
		// Sets the hidden TextView field mCursorDrawableRes by reflection to give the search box
		// the app's cursor; any failure is ignored and the default cursor stays.
		try {
			Field mCursorDrawableRes = TextView.class
					.getDeclaredField("mCursorDrawableRes");
			mCursorDrawableRes.setAccessible(true);
			// Replace the search field's cursor with the app's cursor drawable
			mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
		} catch (Exception e) {
		}

		searchView.setOnQueryTextListener(this);
	}

	private void setupSearchView() {
		searchView.setIconifiedByDefault(false);
		searchView.setOnQueryTextListener(this);
		searchView.setSubmitButtonEnabled(false);
		searchView.setQueryHint("Search");

	}

	/**
	 * The add item toggles between the create-poll form and the list that was visible before it.
	 * plus records which list was open (0 all, 1 most active, 2 most recent) so the same list is
	 * restored when the form is closed, and flag records whether the form is open.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.df_search_df) {
			setupSearchView();
		} else if (id == R.id.df_add) {

			if (flag == 0) {
				item.setIcon(R.drawable.cancel_icon);
				if (linearPollAll.getVisibility() == View.VISIBLE) {
					plus = 0;
					linearPollAll.setVisibility(View.GONE);
					linearPollStart.setVisibility(View.VISIBLE);
					// The tab buttons stay unclickable while the form is open so no list load
					// replaces it.
					btnMostActive.setClickable(false);
					btnAllPoll.setClickable(false);
					btnMostRecent.setClickable(false);
					searchView.setVisibility(View.GONE);
				} else if (linearPollActive.getVisibility() == View.VISIBLE) {
					plus = 1;
					linearPollActive.setVisibility(View.GONE);
					linearPollStart.setVisibility(View.VISIBLE);
					btnMostActive.setClickable(false);
					btnAllPoll.setClickable(false);
					btnMostRecent.setClickable(false);
					searchView.setVisibility(View.GONE);
				} else {
					plus = 2;
					linearPollRecent.setVisibility(View.GONE);
					linearPollStart.setVisibility(View.VISIBLE);
					btnMostActive.setClickable(false);
					btnAllPoll.setClickable(false);
					btnMostRecent.setClickable(false);
					searchView.setVisibility(View.GONE);
				}
				flag = 1;
			} else {
				item.setIcon(R.drawable.plus_icon);
				if (plus == 0) {
					linearPollAll.setVisibility(View.VISIBLE);
					linearPollStart.setVisibility(View.GONE);
					btnMostActive.setClickable(true);
					btnAllPoll.setClickable(true);
					btnMostRecent.setClickable(true);
					flag = 0;
				} else if (plus == 1) {
					linearPollActive.setVisibility(View.VISIBLE);
					linearPollStart.setVisibility(View.GONE);
					btnMostActive.setClickable(true);
					btnAllPoll.setClickable(true);
					btnMostRecent.setClickable(true);
					flag = 0;
				} else {
					linearPollRecent.setVisibility(View.VISIBLE);
					linearPollStart.setVisibility(View.GONE);
					btnMostActive.setClickable(true);
					btnAllPoll.setClickable(true);
					btnMostRecent.setClickable(true);
					flag = 0;
				}

				flag = 0;
			}
		}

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

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnAllPolls:

			btnMostActive.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));
			btnMostRecent.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));
			btnAllPoll.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_selected));
			btnMostActive.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));
			btnMostRecent.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));
			btnAllPoll.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_unselected));

			// With no connection every panel is hidden, but the lines after this block still show
			// the selected list panel.
			if (InternetReachability.hasConnection(getActivity())) {
				viewNoConnectionPoll.setVisibility(View.GONE);

				new PollAllListAsync(getActivity(), requestBodyAllPoll())
						.execute();
			} else {
				viewNoConnectionPoll.setVisibility(View.VISIBLE);

				linearNoDataPoll.setVisibility(View.GONE);
				linearPollActive.setVisibility(View.GONE);
				linearPollAll.setVisibility(View.GONE);
				linearPollRecent.setVisibility(View.GONE);
				linearPollStart.setVisibility(View.GONE);

			}

			linearPollAll.setVisibility(View.VISIBLE);
			linearPollRecent.setVisibility(View.GONE);
			linearPollActive.setVisibility(View.GONE);

			break;
		case R.id.btnMostRecent:
			btnMostActive.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));
			btnMostRecent.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_selected));
			btnAllPoll.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));
			btnMostActive.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));
			btnMostRecent.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_unselected));
			btnAllPoll.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));

			if (InternetReachability.hasConnection(getActivity())) {
				viewNoConnectionPoll.setVisibility(View.GONE);

				new PollMostRecentListAsync(getActivity(),
						requestBodyMostRecentPoll()).execute();

			} else {
				viewNoConnectionPoll.setVisibility(View.VISIBLE);
				linearNoDataPoll.setVisibility(View.GONE);
				linearPollActive.setVisibility(View.GONE);
				linearPollAll.setVisibility(View.GONE);
				linearPollRecent.setVisibility(View.GONE);
				linearPollStart.setVisibility(View.GONE);

			}
			linearPollAll.setVisibility(View.GONE);
			linearPollRecent.setVisibility(View.VISIBLE);
			linearPollActive.setVisibility(View.GONE);

			break;
		case R.id.btnMostActive:
			btnMostActive.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_selected));
			btnMostRecent.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));
			btnAllPoll.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));
			btnMostActive.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_unselected));
			btnMostRecent.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));
			btnAllPoll.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));

			// For this tab the panel is shown before the connection check, so with no connection
			// it is hidden again straight after.
			linearPollAll.setVisibility(View.GONE);
			linearPollRecent.setVisibility(View.GONE);
			linearPollActive.setVisibility(View.VISIBLE);

			if (InternetReachability.hasConnection(getActivity())) {
				viewNoConnectionPoll.setVisibility(View.GONE);

				new PollMostActiveListAsync(getActivity(),
						requestBodyMostActivePoll()).execute();
			} else {

				viewNoConnectionPoll.setVisibility(View.VISIBLE);

				linearNoDataPoll.setVisibility(View.GONE);
				linearPollActive.setVisibility(View.GONE);
				linearPollAll.setVisibility(View.GONE);
				linearPollRecent.setVisibility(View.GONE);
				linearPollStart.setVisibility(View.GONE);

			}
			break;
		case R.id.etStartDate:
			openStartDatePickerDialog();
			break;
		case R.id.etEndDate:
			openEndDatePickerDialog();
			break;
		case R.id.tvCancelPoll:
			etTitle.setText("");
			etInstruction.setText("");
			etStartDate.setText("");
			etEndDate.setText("");
			etOptions1.setText("");
			etOptions2.setText("");
			etOptions3.setText("");
			etOptions4.setText("");
			etOptions5.setText("");
			etOptions6.setText("");
			etOptions7.setText("");
			etOptions8.setText("");
			etOptions9.setText("");
			etOptions10.setText("");
			cbIncludeOption.setChecked(false);
			// Cancelling reloads the all-polls list without a connection check and returns to that
			// list whatever tab was open before.
			new PollAllListAsync(getActivity(), requestBodyAllPoll())
					.execute();
			linearPollStart.setVisibility(View.GONE);
			linearPollAll.setVisibility(View.VISIBLE);
			break;
		case R.id.tvSubmitPoll:
			// Every field below is encoded before login and validation are checked, so the
			// encoding runs even when nothing is sent.
			String user_id = generalHelper.loadPreferences("logged_in_user_id");
			byte[] dataUser = null;
			try {
				dataUser = user_id.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// Base64.DEFAULT adds a line break at the end of the output, and each encoded field
			// sent to the server carries it.
			String userId = Base64.encodeToString(dataUser, Base64.DEFAULT);

			String event_id = generalHelper
					.loadPreferences(UtilityEventApp.EVENT_ID);
			byte[] dataEvent = null;
			try {
				dataEvent = event_id.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String eventId = Base64.encodeToString(dataEvent, Base64.DEFAULT);

			String question = etTitle.getText().toString();
			byte[] dataQuestion = null;
			try {
				dataQuestion = question.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String ques = Base64.encodeToString(dataQuestion, Base64.DEFAULT);

			String instruction = etInstruction.getText().toString();
			byte[] dataInst = null;
			try {
				dataInst = instruction.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String inst = Base64.encodeToString(dataInst, Base64.DEFAULT);

			pollOptions = new ArrayList<String>();
			// The list is seeded with the literal string "null" before any option, so the encoded
			// JSON array always starts with that entry, for example ["null","Red","Blue"] when two
			// options are filled in; the server receives option texts from index 1 onward.
			pollOptions.add("null");
			// Only non-empty fields are added, so a blank field in the middle is skipped and later
			// options move up; the text is compared untrimmed but stored trimmed.
			if (!etOptions1.getText().toString().equalsIgnoreCase(""))
				pollOptions.add(etOptions1.getText().toString().trim());
			if (!etOptions2.getText().toString().equalsIgnoreCase(""))
				pollOptions.add(etOptions2.getText().toString().trim());
			if (!etOptions3.getText().toString().equalsIgnoreCase(""))
				pollOptions.add(etOptions3.getText().toString().trim());
			if (!etOptions4.getText().toString().equalsIgnoreCase(""))
				pollOptions.add(etOptions4.getText().toString().trim());
			if (!etOptions5.getText().toString().equalsIgnoreCase(""))
				pollOptions.add(etOptions5.getText().toString().trim());
			if (!etOptions6.getText().toString().equalsIgnoreCase(""))
				pollOptions.add(etOptions6.getText().toString().trim());
			if (!etOptions7.getText().toString().equalsIgnoreCase(""))
				pollOptions.add(etOptions7.getText().toString().trim());
			if (!etOptions8.getText().toString().equalsIgnoreCase(""))
				pollOptions.add(etOptions8.getText().toString().trim());
			if (!etOptions9.getText().toString().equalsIgnoreCase(""))
				pollOptions.add(etOptions9.getText().toString().trim());
			if (!etOptions10.getText().toString().equalsIgnoreCase(""))
				pollOptions.add(etOptions10.getText().toString().trim());
			// Serialised as a JSON array of strings, then UTF-8 bytes, then Base64, like every
			// other submitted field.
			String jsonString = JSONValue.toJSONString(pollOptions);
			System.out.println(jsonString);
			byte[] dataOption = null;
			try {
				dataOption = jsonString.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String optionsAns = Base64.encodeToString(dataOption,
					Base64.DEFAULT);

			// Stays 0 when no start date was chosen; validation then rejects the submission, so 0
			// is never sent.
			long startDate = 0;
			if (!etStartDate.getText().toString().equalsIgnoreCase("")) {
				// The format must match the one getDateFromMillis writes into the field; strict
				// parsing rejects dates such as 31/02/2024.
				SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
				f.setLenient(false);
				Date t = null;
				try {
					t = f.parse(etStartDate.getText().toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// The parsed date is midnight of that day in the device's time zone, so the
				// millisecond value depends on the zone.
				startDate = t.getTime();
			}
			// Sent as the decimal string of epoch milliseconds, then Base64-encoded.
			String startTime = Long.toString(startDate);
			byte[] dataStart = null;
			try {
				dataStart = startTime.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String startTimeMill = Base64.encodeToString(dataStart,
					Base64.DEFAULT);

			long endDate = 0;
			if (!etEndDate.getText().toString().equalsIgnoreCase("")) {
				SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
				f.setLenient(false);
				Date t = null;
				try {
					t = f.parse(etEndDate.getText().toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				endDate = t.getTime();
			}
			String endTime = Long.toString(endDate);
			byte[] dataEnd = null;
			try {
				dataEnd = endTime.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String endTimeMillie = Base64
					.encodeToString(dataEnd, Base64.DEFAULT);

			// The checkbox becomes "1" or "0" and is sent as includeOthers.
			int options;
			if (cbIncludeOption.isChecked())
				options = 1;
			else
				options = 0;
			String includeOption = Integer.toString(options);
			byte[] dataInclude = null;
			try {
				dataInclude = includeOption.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String include = Base64.encodeToString(dataInclude, Base64.DEFAULT);

			// Spinner position 0 is "Only single response allowed"; any other position maps to
			// "multiple", so the order of spinnerOptionCat must match this check.
			String singleMultiple;
			if (spinnerOption.getSelectedItemPosition() == 0)
				singleMultiple = "single";
			else
				singleMultiple = "multiple";
			byte[] dataSM = null;
			try {
				dataSM = singleMultiple.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String singleMult = Base64
					.encodeToString(dataSM, Base64.DEFAULT);
			// The poll is sent only for a fully registered user who is in the community and whose
			// form passes isValidate; every other path leaves the submit button enabled.
			if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
				if (generalHelper.loadPreferences("user_community_exist")
						.equalsIgnoreCase("1")) {
					if (isValidate()) {
						// Submit is disabled until conductPollInterface answers, which stops a
						// second tap from sending the same poll twice.
						tvSubmitPoll.setEnabled(false);
						tvSubmitPoll.setClickable(false);
						conductPoll(userId, eventId, ques, inst, optionsAns,
								startTimeMill, endTimeMillie, include,
								singleMult);
					}
				} else {
					Toast.makeText(getActivity(), "Please Join the community",
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(getActivity(), "You need login first",
						Toast.LENGTH_LONG).show();
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Checks title, start date, end date and the first two options in that order; only the first
	 * failing rule shows a toast, and true is returned only when all five are filled.
	 */
	private boolean isValidate() {
		boolean status = false;
		if (etTitle.getText().toString().equalsIgnoreCase("")) {
			Toast.makeText(getActivity(), "Title cannot be empty.",
					Toast.LENGTH_SHORT).show();
		} else if (etStartDate.getText().toString().equalsIgnoreCase("")) {
			Toast.makeText(getActivity(), "Please enter start date",
					Toast.LENGTH_SHORT).show();
		} else if (etEndDate.getText().toString().equalsIgnoreCase("")) {
			Toast.makeText(getActivity(), "Please enter end date",
					Toast.LENGTH_SHORT).show();
		}

		else if (etOptions1.getText().toString().equalsIgnoreCase("")) {
			Toast.makeText(getActivity(), "Minimum two options required",
					Toast.LENGTH_SHORT).show();
		} else if (etOptions2.getText().toString().equalsIgnoreCase("")) {
			Toast.makeText(getActivity(), "Minimum two options required",
					Toast.LENGTH_SHORT).show();
		} else {
			status = true;
		}

		return status;
	}

	/*
	 * Get Request body for get Event all polls
	 */
	private String requestBodyAllPoll() {
		String requestBody;
		JSONObject jsonObject = new JSONObject();
		try {
			if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
				jsonObject.put("user_id", "");
				jsonObject
						.put("event_id", generalHelper
								.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "all");
			} else {
				jsonObject.put("user_id",
						generalHelper.loadPreferences("logged_in_user_id"));
				jsonObject
						.put("event_id", generalHelper
								.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "all");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.out.println("in async, requestBody = " + jsonObject.toString());
		requestBody = jsonObject.toString();
		return UtilityEventApp.URL_FOR_POLLS_LIST
				+ GeneralHelper.uriEncoding(requestBody);
	}

	/*
	 * Get Request body for get Event most recent polls
	 */
	private String requestBodyMostRecentPoll() {
		String requestBody;
		JSONObject jsonObject = new JSONObject();
		try {
			if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
				jsonObject.put("user_id", "");
				jsonObject
						.put("event_id", generalHelper
								.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "newest");
			} else {
				jsonObject.put("user_id",
						generalHelper.loadPreferences("logged_in_user_id"));
				jsonObject
						.put("event_id", generalHelper
								.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "newest");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.out.println("in async, requestBody = " + jsonObject.toString());
		requestBody = jsonObject.toString();
		return UtilityEventApp.URL_FOR_POLLS_LIST
				+ GeneralHelper.uriEncoding(requestBody);
	}

	/*
	 * Get Request body for get Event most voted polls
	 */
	private String requestBodyMostActivePoll() {
		String requestBody;
		JSONObject jsonObject = new JSONObject();
		try {
			if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
				jsonObject.put("user_id", "");
				jsonObject
						.put("event_id", generalHelper
								.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "most_voted");
			} else {
				jsonObject.put("user_id",
						generalHelper.loadPreferences("logged_in_user_id"));
				jsonObject
						.put("event_id", generalHelper
								.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("sort_order", "most_voted");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.out.println("in async, requestBody = " + jsonObject.toString());
		requestBody = jsonObject.toString();
		return UtilityEventApp.URL_FOR_POLLS_LIST
				+ GeneralHelper.uriEncoding(requestBody);
	}

	/**
	 * Fetches a poll list off the main thread and fills the all-polls panel. The result is handled
	 * only when it is non-null and non-empty; a JSON error stops parsing but still dismisses the
	 * indicator.
	 */
	class PollAllListAsync extends AsyncTask<Void, Void, String> {

		private String mRequestBody;
		private Context context;
		private List<PollInfo> pollInfoList = new ArrayList<PollInfo>();
		private ActivityIndicator activityIndicator;

		public PollAllListAsync(Context mContext, String requestBody) {
			this.context = mContext;
			this.mRequestBody = requestBody;
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.isShowing();
		}

		@Override
		protected String doInBackground(Void... params) {
			return GeneralHelper.callWS(mRequestBody);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A null or empty response leaves the screen as it was and the indicator is not
			// dismissed.
			if (result != null && !result.isEmpty()) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					PollInfo pollInfo = new PollInfo();
					if (jsonObject.has("status")) {
						if (jsonObject.getString("status").equalsIgnoreCase(
								"Success")) {
							// A successful reply re-enables the tabs, which the add toggle may
							// have made unclickable.
							btnAllPoll.setClickable(true);
							btnMostActive.setClickable(true);
							btnMostRecent.setClickable(true);
							linearNoDataPoll.setVisibility(View.GONE);
							linearPollAll.setVisibility(View.VISIBLE);
							lvPollAll.setVisibility(View.VISIBLE);
							lvPollActive.setVisibility(View.GONE);
							lvPollRecent.setVisibility(View.GONE);
							if (jsonObject.has("pollList")) {
								JSONArray jsonArray = jsonObject
										.getJSONArray("pollList");
								// Each poll gets a fresh PollInfo after it is added; reusing one
								// object would make every list entry the same poll.
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonData = jsonArray
											.getJSONObject(i);
									if (jsonData.has("poll_id")) {
										pollInfo.setPoll_id(jsonData
												.getString("poll_id"));
									}
									if (jsonData.has("user_id")) {
										pollInfo.setUser_id(jsonData
												.getString("user_id"));
									}
									if (jsonData.has("firstname")) {
										pollInfo.setFirstname(jsonData
												.getString("firstname"));
									}
									if (jsonData.has("lastname")) {
										pollInfo.setLastname(jsonData
												.getString("lastname"));
									}
									if (jsonData.has("profile_img")) {
										pollInfo.setProfile_img(jsonData
												.getString("profile_img"));
									}

									if (jsonData.has("aboutme")) {
										pollInfo.setAboutme(jsonData
												.getString("aboutme"));
									}
									if (jsonData.has("linkedin_public_url")) {
										pollInfo.setLinkedin_public_url(jsonData
												.getString("linkedin_public_url"));
									}
									if (jsonData.has("fb_id")) {
										pollInfo.setFb_id(jsonData
												.getString("fb_id"));
									}
									if (jsonData.has("twitter_public_url")) {
										pollInfo.setTwitter_public_url(jsonData
												.getString("twitter_public_url"));
									}
									if (jsonData.has("create_time_mili")) {
										pollInfo.setCreate_time_mili(jsonData
												.getString("create_time_mili"));
									}
									if (jsonData.has("organization")) {
										pollInfo.setOrganization(jsonData
												.getString("organization"));
									}
									if (jsonData.has("designation")) {
										pollInfo.setDesignation(jsonData
												.getString("designation"));
									}
									if (jsonData.has("question")) {
										pollInfo.setQuestion(jsonData
												.getString("question"));
									}
									if (jsonData.has("instruction")) {
										pollInfo.setInstruction(jsonData
												.getString("instruction"));
									}
									if (jsonData.has("poll_type")) {
										pollInfo.setPoll_type(jsonData
												.getString("poll_type"));
									}
									// The answer field holds Base64 of a UTF-8 JSON array of
									// answer objects; each object is parsed by parcePollAnswers
									// and passed to setPollAnsInfo in array order.
									if (jsonData.has("answer")) {
										String stringAnswer = jsonData
												.getString("answer");
										byte[] dataFirst = null;
										String answer = "";
										try {
											dataFirst = Base64.decode(
													stringAnswer,
													Base64.DEFAULT);
											answer = new String(dataFirst,
													"UTF-8");
											System.out.println(answer);
										} catch (UnsupportedEncodingException e) {
											e.printStackTrace();
										}
										JSONArray jsonArray2 = new JSONArray(
												answer);
										for (int j = 0; j < jsonArray2.length(); j++) {
											JSONObject jsonAns = jsonArray2
													.getJSONObject(j);
											pollInfo.setPollAnsInfo(parcePollAnswers(jsonAns));
										}
									}
									if (jsonData.has("vote_count")) {
										pollInfo.setVote_count(jsonData
												.getString("vote_count"));
									}
									if (jsonData.has("start_time")) {
										pollInfo.setStart_time(jsonData
												.getString("start_time"));
									}
									if (jsonData.has("end_time")) {
										pollInfo.setEnd_time(jsonData
												.getString("end_time"));
									}
									if (jsonData.has("did_vote")) {
										pollInfo.setDid_vote(jsonData
												.getString("did_vote"));
									}
									if (jsonData.has("totalAnswers")) {
										pollInfo.setTotalAnswers(jsonData
												.getString("totalAnswers"));
									}
									if (jsonData.has("is_bookmark")) {
										pollInfo.setIs_bookmark(jsonData
												.getString("is_bookmark"));
									}

									pollInfoList.add(pollInfo);

									pollInfo = new PollInfo();

								}
								lvPollAll.setAdapter(adapterForPollList = new CustomAdapterForPollsList(getActivity(), pollInfoList));

							}
						} else {
							// A status other than "Success" shows the no-data panel; a reply with
							// no status key changes nothing.
							linearNoDataPoll.setVisibility(View.VISIBLE);
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (activityIndicator.isShowing()) {
					activityIndicator.dismiss();
				}
			}

		}

	}

	/**
	 * Same flow as PollAllListAsync for the most-voted list, shown in the most-active panel; it
	 * does not re-enable the tab buttons.
	 */
	class PollMostActiveListAsync extends AsyncTask<Void, Void, String> {

		private String mRequestBody;
		private Context context;
		private List<PollInfo> pollInfoList = new ArrayList<PollInfo>();
		private ActivityIndicator activityIndicator;

		public PollMostActiveListAsync(Context mContext, String requestBody) {
			this.context = mContext;
			this.mRequestBody = requestBody;
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.isShowing();

		}

		@Override
		protected String doInBackground(Void... params) {
			return GeneralHelper.callWS(mRequestBody);

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result != null && !result.isEmpty()) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					PollInfo pollInfo = new PollInfo();
					if (jsonObject.has("status")) {
						if (jsonObject.getString("status").equalsIgnoreCase(
								"Success")) {
							linearPollActive.setVisibility(View.VISIBLE);
							lvPollActive.setVisibility(View.VISIBLE);
							lvPollAll.setVisibility(View.GONE);
							lvPollRecent.setVisibility(View.GONE);
							if (jsonObject.has("pollList")) {
								JSONArray jsonArray = jsonObject
										.getJSONArray("pollList");
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonData = jsonArray
											.getJSONObject(i);
									if (jsonData.has("poll_id")) {
										pollInfo.setPoll_id(jsonData
												.getString("poll_id"));
									}
									if (jsonData.has("user_id")) {
										pollInfo.setUser_id(jsonData
												.getString("user_id"));
									}
									if (jsonData.has("firstname")) {
										pollInfo.setFirstname(jsonData
												.getString("firstname"));
									}
									if (jsonData.has("lastname")) {
										pollInfo.setLastname(jsonData
												.getString("lastname"));
									}
									if (jsonData.has("profile_img")) {
										pollInfo.setProfile_img(jsonData
												.getString("profile_img"));
									}
									if (jsonData.has("aboutme")) {
										pollInfo.setAboutme(jsonData
												.getString("aboutme"));
									}

									if (jsonData.has("linkedin_public_url")) {
										pollInfo.setLinkedin_public_url(jsonData
												.getString("linkedin_public_url"));
									}
									if (jsonData.has("fb_id")) {
										pollInfo.setFb_id(jsonData
												.getString("fb_id"));
									}
									if (jsonData.has("twitter_public_url")) {
										pollInfo.setTwitter_public_url(jsonData
												.getString("twitter_public_url"));
									}
									if (jsonData.has("create_time_mili")) {
										pollInfo.setCreate_time_mili(jsonData
												.getString("create_time_mili"));
									}
									if (jsonData.has("organization")) {
										pollInfo.setOrganization(jsonData
												.getString("organization"));
									}
									if (jsonData.has("designation")) {
										pollInfo.setDesignation(jsonData
												.getString("designation"));
									}
									if (jsonData.has("question")) {
										pollInfo.setQuestion(jsonData
												.getString("question"));
									}
									if (jsonData.has("instruction")) {
										pollInfo.setInstruction(jsonData
												.getString("instruction"));
									}
									if (jsonData.has("poll_type")) {
										pollInfo.setPoll_type(jsonData
												.getString("poll_type"));
									}
									if (jsonData.has("answer")) {
										String stringAnswer = jsonData
												.getString("answer");
										byte[] dataFirst = null;
										String answer = "";
										try {
											dataFirst = Base64.decode(
													stringAnswer,
													Base64.DEFAULT);
											answer = new String(dataFirst,
													"UTF-8");
											System.out.println(answer);
										} catch (UnsupportedEncodingException e) {
											e.printStackTrace();
										}
										JSONArray jsonArray2 = new JSONArray(
												answer);
										for (int j = 0; j < jsonArray2.length(); j++) {
											JSONObject jsonAns = jsonArray2
													.getJSONObject(j);
											pollInfo.setPollAnsInfo(parcePollAnswers(jsonAns));
										}
									}
									if (jsonData.has("vote_count")) {
										pollInfo.setVote_count(jsonData
												.getString("vote_count"));
									}
									if (jsonData.has("start_time")) {
										pollInfo.setStart_time(jsonData
												.getString("start_time"));
									}
									if (jsonData.has("end_time")) {
										pollInfo.setEnd_time(jsonData
												.getString("end_time"));
									}
									if (jsonData.has("did_vote")) {
										pollInfo.setDid_vote(jsonData
												.getString("did_vote"));
									}
									if (jsonData.has("totalAnswers")) {
										pollInfo.setTotalAnswers(jsonData
												.getString("totalAnswers"));
									}
									if (jsonData.has("is_bookmark")) {
										pollInfo.setIs_bookmark(jsonData
												.getString("is_bookmark"));
									}
									pollInfoList.add(pollInfo);
									pollInfo = new PollInfo();

								}
								lvPollActive.setAdapter(adapterForPollList = new CustomAdapterForPollsList(getActivity(), pollInfoList));

							}
						} else {
							linearNoDataPoll.setVisibility(View.VISIBLE);
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (activityIndicator.isShowing()) {
					activityIndicator.dismiss();
				}
			}

		}
	}

	/**
	 * Copies each known key of one answer object into a PollAnswerInfo; missing keys are left
	 * unset. Any exception returns null instead of a partly filled object.
	 */
	public PollAnswerInfo parcePollAnswers(JSONObject jsonData) {
		PollAnswerInfo pollInfoobj;
		try {
			pollInfoobj = new PollAnswerInfo();
			if (jsonData.has("type")) {
				pollInfoobj.setType(jsonData.getString("type"));
			}
			if (jsonData.has("others")) {
				pollInfoobj.setOthersOption(jsonData.getString("others"));
			}
			if (jsonData.has("others_result")) {
				pollInfoobj.setOthers_results(jsonData
						.getString("others_result"));
			}
			if (jsonData.has("others_responded")) {
				pollInfoobj.setOthers_responded(jsonData
						.getString("others_responded"));
			}
			if (jsonData.has("others_response")) {
				pollInfoobj.setOthers_response(jsonData
						.getString("others_response"));
			}
			if (jsonData.has("id")) {
				pollInfoobj.setIdAns(jsonData.getString("id"));
			}

			if (jsonData.has("val")) {
				pollInfoobj.setValAns(jsonData.getString("val"));
			}
			if (jsonData.has("result")) {
				pollInfoobj.setResult(jsonData.getString("result"));
			}
			if (jsonData.has("responded")) {
				pollInfoobj.setResponded(jsonData.getString("responded"));
			}
		} catch (Exception e) {
			pollInfoobj = null;
		}
		return pollInfoobj;
	}

	/**
	 * Same flow as PollAllListAsync for the newest-first list, shown in the most-recent panel.
	 */
	class PollMostRecentListAsync extends AsyncTask<Void, Void, String> {

		private String mRequestBody;
		private Context context;
		private List<PollInfo> pollInfoList = new ArrayList<PollInfo>();
		private ActivityIndicator activityIndicator;

		public PollMostRecentListAsync(Context mContext, String requestBody) {
			this.context = mContext;
			this.mRequestBody = requestBody;
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.isShowing();
		}

		@Override
		protected String doInBackground(Void... params) {
			return GeneralHelper.callWS(mRequestBody);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result != null && !result.isEmpty()) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					PollInfo pollInfo = new PollInfo();
					if (jsonObject.has("status")) {
						if (jsonObject.getString("status").equalsIgnoreCase(
								"Success")) {
							linearPollRecent.setVisibility(View.VISIBLE);
							lvPollAll.setVisibility(View.GONE);
							lvPollActive.setVisibility(View.GONE);
							lvPollRecent.setVisibility(View.VISIBLE);
							if (jsonObject.has("pollList")) {
								JSONArray jsonArray = jsonObject
										.getJSONArray("pollList");
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonData = jsonArray
											.getJSONObject(i);
									if (jsonData.has("poll_id")) {
										pollInfo.setPoll_id(jsonData
												.getString("poll_id"));
									}
									if (jsonData.has("user_id")) {
										pollInfo.setUser_id(jsonData
												.getString("user_id"));
									}
									if (jsonData.has("firstname")) {
										pollInfo.setFirstname(jsonData
												.getString("firstname"));
									}
									if (jsonData.has("lastname")) {
										pollInfo.setLastname(jsonData
												.getString("lastname"));
									}
									if (jsonData.has("profile_img")) {
										pollInfo.setProfile_img(jsonData
												.getString("profile_img"));
									}
									if (jsonData.has("aboutme")) {
										pollInfo.setAboutme(jsonData
												.getString("aboutme"));
									}

									if (jsonData.has("linkedin_public_url")) {
										pollInfo.setLinkedin_public_url(jsonData
												.getString("linkedin_public_url"));
									}
									if (jsonData.has("fb_id")) {
										pollInfo.setFb_id(jsonData
												.getString("fb_id"));
									}
									if (jsonData.has("twitter_public_url")) {
										pollInfo.setTwitter_public_url(jsonData
												.getString("twitter_public_url"));
									}
									if (jsonData.has("create_time_mili")) {
										pollInfo.setCreate_time_mili(jsonData
												.getString("create_time_mili"));
									}
									if (jsonData.has("organization")) {
										pollInfo.setOrganization(jsonData
												.getString("organization"));
									}
									if (jsonData.has("designation")) {
										pollInfo.setDesignation(jsonData
												.getString("designation"));
									}
									if (jsonData.has("question")) {
										pollInfo.setQuestion(jsonData
												.getString("question"));
									}
									if (jsonData.has("instruction")) {
										pollInfo.setInstruction(jsonData
												.getString("instruction"));
									}
									if (jsonData.has("poll_type")) {
										pollInfo.setPoll_type(jsonData
												.getString("poll_type"));
									}
									if (jsonData.has("answer")) {
										String stringAnswer = jsonData
												.getString("answer");
										byte[] dataFirst = null;
										String answer = "";
										try {
											dataFirst = Base64.decode(
													stringAnswer,
													Base64.DEFAULT);
											answer = new String(dataFirst,
													"UTF-8");
											System.out.println(answer);
										} catch (UnsupportedEncodingException e) {
											e.printStackTrace();
										}
										JSONArray jsonArray2 = new JSONArray(
												answer);
										for (int j = 0; j < jsonArray2.length(); j++) {
											JSONObject jsonAns = jsonArray2
													.getJSONObject(j);
											pollInfo.setPollAnsInfo(parcePollAnswers(jsonAns));
										}
									}
									if (jsonData.has("vote_count")) {
										pollInfo.setVote_count(jsonData
												.getString("vote_count"));
									}

									if (jsonData.has("start_time")) {
										pollInfo.setStart_time(jsonData
												.getString("start_time"));
									}
									if (jsonData.has("end_time")) {
										pollInfo.setEnd_time(jsonData
												.getString("end_time"));
									}
									if (jsonData.has("did_vote")) {
										pollInfo.setDid_vote(jsonData
												.getString("did_vote"));
									}
									if (jsonData.has("totalAnswers")) {
										pollInfo.setTotalAnswers(jsonData
												.getString("totalAnswers"));
									}
									if (jsonData.has("is_bookmark")) {
										pollInfo.setIs_bookmark(jsonData
												.getString("is_bookmark"));
									}

									pollInfoList.add(pollInfo);

									pollInfo = new PollInfo();
								}
								lvPollRecent.setAdapter(adapterForPollList = new CustomAdapterForPollsList(getActivity(), pollInfoList));

							}
						} else {
							linearNoDataPoll.setVisibility(View.VISIBLE);
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (activityIndicator.isShowing()) {
					activityIndicator.dismiss();
				}

			}

		}

	}

	/**
	 * Start date picker. The earliest date is now, and when an end date is already set it becomes
	 * the latest date, so the start cannot fall after the end.
	 */
	private void openStartDatePickerDialog() {
		final Calendar myCalendar = Calendar.getInstance();
		int mYear = myCalendar.get(Calendar.YEAR);
		int mMonth = myCalendar.get(Calendar.MONTH);
		int mDay = myCalendar.get(Calendar.DAY_OF_MONTH);

		// dobTimeMillies is shared with the end-date picker, so choosing either date changes what
		// the other reads.
		DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				myCalendar.set(Calendar.YEAR, year);
				myCalendar.set(Calendar.MONTH, monthOfYear);
				myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				dobTimeMillies = myCalendar.getTimeInMillis();
				etStartDate.setText(getDateFromMillis(dobTimeMillies,
						"dd/MM/yyyy"));

			}
		};

		if (dobTimeMillies != 0) {
			myCalendar.setTimeInMillis(dobTimeMillies);
		} else {
			myCalendar.setTimeInMillis(631181186000L);
		}

		// The dialog opens on today's date taken before myCalendar was moved, so the stored value
		// does not change the initial selection.
		DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
				date, mYear, mMonth, mDay);
		datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
		if (!etEndDate.getText().toString().equalsIgnoreCase("")) {

			SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
			f.setLenient(false);

			Date t = null;
			try {
				t = f.parse(etEndDate.getText().toString());
			} catch (ParseException e) {
				e.printStackTrace();
			}

			long minDate = t.getTime();
			datePickerDialog.getDatePicker().setMaxDate(minDate);
		}
		datePickerDialog.show();

	}

	/**
	 * End date picker. The earliest date is the chosen start date, or now when no start date is
	 * set, so the end cannot come before the start.
	 */
	private void openEndDatePickerDialog() {
		final Calendar myCalendar = Calendar.getInstance();
		int mYear = myCalendar.get(Calendar.YEAR);
		int mMonth = myCalendar.get(Calendar.MONTH);
		int mDay = myCalendar.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				myCalendar.set(Calendar.YEAR, year);
				myCalendar.set(Calendar.MONTH, monthOfYear);
				myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				dobTimeMillies = myCalendar.getTimeInMillis();
				etEndDate.setText(getDateFromMillis(dobTimeMillies,
						"dd/MM/yyyy"));

			}
		};

		if (dobTimeMillies != 0) {
			myCalendar.setTimeInMillis(dobTimeMillies);
		} else {
			myCalendar.setTimeInMillis(631181186000L);
		}

		DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
				date, mYear, mMonth, mDay);
		if (!etStartDate.getText().toString().equalsIgnoreCase("")) {

			SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
			f.setLenient(false);

			Date t = null;
			try {
				t = f.parse(etStartDate.getText().toString());
			} catch (ParseException e) {
				e.printStackTrace();
			}

			long minDate = t.getTime();
			datePickerDialog.getDatePicker().setMinDate(minDate);

		} else {
			datePickerDialog.getDatePicker().setMinDate(
					System.currentTimeMillis());
		}
		datePickerDialog.show();

	}

	/**
	 * Formats epoch milliseconds in the device's time zone with US locale, for example
	 * "dd/MM/yyyy" gives "05/03/2024", the form the date parsers expect.
	 */
	private String getDateFromMillis(long milliSeconds, String desiredDateFormat) {
		// Create a DateFormatter object for displaying date in specified
		// format.
		SimpleDateFormat formatter = new SimpleDateFormat(desiredDateFormat,
				Locale.US);

		// Create a calendar object that will convert the date and time value
		// in milliseconds to date.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliSeconds);
		return formatter.format(calendar.getTime());
	}

	/**
	 * Handles the reply to a submitted poll. A "Success" status always re-enables submit and
	 * clears the form; the message "no moderate" means the poll is live, and any other message
	 * means it awaits organizer approval.
	 */
	ConductPollAsync.ConductPollInterface conductPollInterface = new ConductPollAsync.ConductPollInterface() {

		@Override
		public void getResponseConductPoll(ConductPollInfo _conductPollInfo) {

			if (_conductPollInfo.getStatus().equalsIgnoreCase("Success")) {
				if (_conductPollInfo.getMessage().equalsIgnoreCase(
						"no moderate")) {
					flag = 0;
					// nameValuePairs is created in conductPoll, which always runs before this
					// callback.
					nameValuePairs.clear();
					tvSubmitPoll.setEnabled(true);
					tvSubmitPoll.setClickable(true);

					etTitle.setText("");
					etInstruction.setText("");
					etStartDate.setText("");
					etEndDate.setText("");
					etOptions1.setText("");
					etOptions2.setText("");
					etOptions3.setText("");
					etOptions4.setText("");
					etOptions5.setText("");
					etOptions6.setText("");
					etOptions7.setText("");
					etOptions8.setText("");
					etOptions9.setText("");
					etOptions10.setText("");
					cbIncludeOption.setChecked(false);
					// Only the first option field is left visible; the rest are shown again one by
					// one by the touch listeners.
					input_1.setVisibility(View.VISIBLE);
					input_2.setVisibility(View.GONE);
					input_3.setVisibility(View.GONE);
					input_4.setVisibility(View.GONE);
					input_5.setVisibility(View.GONE);
					input_6.setVisibility(View.GONE);
					input_7.setVisibility(View.GONE);
					input_8.setVisibility(View.GONE);
					input_9.setVisibility(View.GONE);
					input_10.setVisibility(View.GONE);
					Toast.makeText(getActivity(),
							"Your poll request is successfull",
							Toast.LENGTH_LONG).show();
					// The list is reloaded only when the poll went live directly; a poll waiting
					// for approval has nothing new to show yet.
					new PollAllListAsync(getActivity(), requestBodyAllPoll())
							.execute();
					linearPollStart.setVisibility(View.GONE);
					linearPollAll.setVisibility(View.VISIBLE);
				} else {
					flag = 0;

					tvSubmitPoll.setEnabled(true);
					tvSubmitPoll.setClickable(true);

					etTitle.setText("");
					etInstruction.setText("");
					etStartDate.setText("");
					etEndDate.setText("");
					etOptions1.setText("");
					etOptions2.setText("");
					etOptions3.setText("");
					etOptions4.setText("");
					etOptions5.setText("");
					etOptions6.setText("");
					etOptions7.setText("");
					etOptions8.setText("");
					etOptions9.setText("");
					etOptions10.setText("");
					cbIncludeOption.setChecked(false);
					input_1.setVisibility(View.VISIBLE);
					input_2.setVisibility(View.GONE);
					input_3.setVisibility(View.GONE);
					input_4.setVisibility(View.GONE);
					input_5.setVisibility(View.GONE);
					input_6.setVisibility(View.GONE);
					input_7.setVisibility(View.GONE);
					input_8.setVisibility(View.GONE);
					input_9.setVisibility(View.GONE);
					input_10.setVisibility(View.GONE);
					linearPollStart.setVisibility(View.GONE);
					linearPollAll.setVisibility(View.VISIBLE);
					Toast.makeText(
							getActivity(),
							"Your poll request has been sent to organizer for approval",
							Toast.LENGTH_LONG).show();
				}
			} else {
				// On failure the form is left unchanged and submit is enabled again for a retry.
				tvSubmitPoll.setEnabled(true);
				tvSubmitPoll.setClickable(true);
				Toast.makeText(getActivity(), "Unable to conduct poll",
						Toast.LENGTH_SHORT).show();
			}

		}
	};

	/**
	 * Every argument is already Base64-encoded by onClick; this method only pairs each with the
	 * form field name the server expects.
	 */
	private void conductPoll(String user_id, String event_id, String question,
			String instruction, String options, String start_time,
			String end_time, String includeOption, String singleMultiple) {

		nameValuePairs = new ArrayList<NameValuePair>();

		// Login is checked again here, so callers that skip the check in onClick still cannot send
		// without a registered user.
		if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
			nameValuePairs.add(new BasicNameValuePair("user_id", user_id));

			nameValuePairs.add(new BasicNameValuePair("event_id", event_id));
			nameValuePairs.add(new BasicNameValuePair("question", question));
			nameValuePairs
					.add(new BasicNameValuePair("instruction", instruction));
			nameValuePairs.add(new BasicNameValuePair("options", options));
			nameValuePairs.add(new BasicNameValuePair("start_date", start_time));
			nameValuePairs.add(new BasicNameValuePair("end_date", end_time));
			nameValuePairs.add(new BasicNameValuePair("includeOthers",
					includeOption));
			nameValuePairs.add(new BasicNameValuePair(
					"singleormultipleoption", singleMultiple));

			new ConductPollAsync(UtilityEventApp.URL_FOR_CONDUCT_POLL,
					nameValuePairs, conductPollInterface).execute();
		} else {
			Toast.makeText(getActivity(), "You need login first",
					Toast.LENGTH_LONG).show();
		}
	}

}
