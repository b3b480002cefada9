/*
 * Shows one event's details (name, start date, weekday and time, countdown, attendee count,
 * address, HTML description, cover image and a map marker) and drives joining, ticketing, sharing
 * and contacting the organizer from that screen. onCreateView wires the views, then renders from a
 * Realm-cached EventInfo if one exists for the event id held in preferences; otherwise it fetches
 * the event over the network when connected. Both routes end in getEventData, which also writes
 * many event fields into shared preferences that the join-button logic here and other screens read
 * back. The map is filled by onMapReady from the lat, lng and address fields that getEventData
 * sets, and getEventData redraws the map when data arrives after the map is ready. An expanded
 * floating action menu dims the page and disables the header and join controls, and the touch,
 * back-press and collapse handlers that close it restore them.
 */
package com.zenbetra.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.Printer;
import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torritra.floatingbutton.FloatingActionButton;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.torritra.floatingbutton.FloatingActionMenu.OnFloatingActionsMenuUpdateListener;
import com.zenbetra.adapterorganization.NavigationDrawerAdapterOrganizer;
import com.zenbetra.social.been.EventInfo;
import com.zenbetra.social.been.ResuiltInfoItem;
import com.zenbetra.social.been.SendCommuntiyJoinEmail;
import com.zenbetra.social.been.SendCommuntiyJoinOTP;
import com.zenbetra.social.been.TypeHit;
import com.zenbetra.social.helper.DBHelperEventFestivalNotificationMessage;
import com.zenbetra.social.helper.DBHelperUserChat;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.zenbetra.social.ws_helper.EventDetailHelper;
import com.quabelix.social.async.GetEventDetailAsync;
import com.quabelix.social.async.GetEventDetailAsyncOffline;
import com.quabelix.social.async.SendJoinCommunityEmailAsync;
import com.quabelix.social.async.SendJoinCommunityOTPAsync;
import com.quabelix.social.async.UserAddCommunityAsync;
import com.quabelix.social.async.UserHitOnAppAsync;
import com.melvonia.EventInfoListArrayRealm;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.EventAppWebview;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.LoginEmailActivity;
import com.syretia.social.MessageActivityFragment;
import com.syretia.social.NotificationActivityFragment;
import com.syretia.social.R;
import com.syretia.social.TermsConditionWebView;
import com.syretia.social.TicketingActivity;

import io.realm.Realm;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment hosted by HomeActivityOrganizerEvents, since onCreateView and the back handler cast
 * getActivity() to that type. It acts as its own click listener for the header icons, the
 * read-more toggle and the floating buttons, dispatching by view id in onClick. It is also the
 * map-ready callback for the child SupportMapFragment it creates, so onMapReady is invoked on this
 * instance.
 */
@SuppressLint({ "InlinedApi", "NewApi", "SimpleDateFormat" }) public class EventInfoFragment extends Fragment implements OnClickListener, OnMapReadyCallback {

	private boolean dismiss = false;
	private TextView tvNameEvent, tvDateEvent, tvPeopleGoingEvent, tvTimeEvent, tvLocationEvent, tvTotalDays, tvDetailHead, tvDetailEvent;
	private GoogleMap googleMap;
	private ImageView ivEventCover, ivDrawer, ivWebsiteEvent, ivMessage, ivNotification;
	private FloatingActionButton fb_share, fb_checkin, fb_download, fb_callcab, fb_callevent;
	private FloatingActionMenu float_menu;
	private ImageLoader imageLoader;
	private Typeface typeFace;
	private Button btnJoin;
	private static final int WIDGET_REQUEST_CODE = 1234;
	private static final String SERVER_TOKEN = "YOUR_SERVER_TOKEN";
	private static final String CLIENT_ID = "YOUR_CLIENT_ID";
	private static final String USER_AGENT_BUTTON = "rides-android-v0.5.4-button";
	// Event coordinates. They stay 0 until getEventData copies them from EventInfo; onMapReady
	// places the marker here and the map click builds the directions destination from them.
	double lat, lng;
	// website is null until getEventData runs, then holds either "" or the event URL. address
	// stays null until a non-empty address arrives; it is used as the marker title in onMapReady.
	private String website, address;
	private RelativeLayout relEventInfo, relTopEvent, relNotificationBadge, relMessageBadge;
	private DBHelperEventFestivalNotificationMessage dbHelperEventFestivalNotificationMessage;
	private DBHelperUserChat dbHelperUserChat;
	private TextView tvReadMore;
	private ScrollView scrollInfo;
	private ActivityIndicator activityIndicator;
	private Realm realm;
	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
	private EventDetailHelper eventDetailHelper;
	private GeneralHelper GeneralHelper;
	private SupportMapFragment mMapFragment;
	// Views of the join email/OTP dialog. They are reassigned each time emailOTP builds a new
	// dialog, and the email and OTP callbacks below act on whichever dialog was built last.
	private LinearLayout linearEmailPop, linearOTPPop, linearShadow;
	private TextView tvSendEmail, tvSendOTP, tvEnterEmail, tvOTPVerify, tvTermsEmail, tvReceived, tvGetAnother, tvTermsOTP;
	private ImageView ivCloseOTP, ivCloseEmail;
	private EditText etEnterOtp, etEnterEmail;
	private LatLng mLatLang;
	private View viewNoConnection;
	private TextView tvMessageCount, tvNotificationCount;
	// Cached Realm row that holds event infos; getEventinfo(eventId) is used to look up the
	// current event in it before any network call.
	private EventInfoListArrayRealm eventInfoListArrayRealm;
	private EventInfo eventInfo;

	private static final int WIDGET_REQUEST_CODE_UBER = 12345;

	public EventInfoFragment() {
	}
    // Start as empty strings so callDialog can test them before any event data has arrived;
    // getEventData overwrites callEvent and emailEvent with "" or the organizer's phone and email.
    private String eventName = "", callEvent = "", emailEvent = "";
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the fragment manager attaches the returned view
		// itself.
		View view = inflater.inflate(R.layout.fragment_event_information, container, false);
		activityIndicator = new ActivityIndicator(getActivity());
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().hide();

		// On Lollipop and above the status bar is made transparent and the layout flags let the
		// content extend underneath it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getActivity().getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}

		imageLoader = new ImageLoader(getContext());
		usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(getActivity());
		eventDetailHelper = new EventDetailHelper(getActivity());
		GeneralHelper = new GeneralHelper(getActivity());
		// One typeface loaded once and reused for the text views here, for the read-more label in
		// onClick and for the rows in callDialog.
		typeFace = GeneralHelper.fontTypeFace(UtilityEventApp.Roboto);
		ivDrawer = (ImageView) view.findViewById(R.id.ivDrawer);
		ivEventCover = (ImageView) view.findViewById(R.id.ivEventCover);
		tvNameEvent = (TextView) view.findViewById(R.id.tvEventName);
		tvDateEvent = (TextView) view.findViewById(R.id.tvDateEvent);
		tvPeopleGoingEvent = (TextView) view.findViewById(R.id.tvPeopleGoing);
		tvTimeEvent = (TextView) view.findViewById(R.id.tvTimeEvent);
		tvTotalDays = (TextView) view.findViewById(R.id.tvDaysRemaining);
		tvLocationEvent = (TextView) view.findViewById(R.id.tvLocation);
		tvDetailHead = (TextView) view.findViewById(R.id.tvDetailHead);
		tvDetailEvent = (TextView) view.findViewById(R.id.tvDetail);
		btnJoin = (Button) view.findViewById(R.id.btnJoin);
		ivNotification = (ImageView) view.findViewById(R.id.ivNotification);
		float_menu = (FloatingActionMenu) view.findViewById(R.id.float_menu);
		ivWebsiteEvent = (ImageView) view.findViewById(R.id.ivWebsiteEvent);
		ivMessage = (ImageView) view.findViewById(R.id.ivMessage);
		// Hidden here and again in both rendering branches below; nothing in this class makes the
		// message or notification icons visible.
		ivMessage.setVisibility(View.GONE);
		ivNotification.setVisibility(View.GONE);
		relTopEvent = (RelativeLayout) view.findViewById(R.id.relTopEvent);
		viewNoConnection = (View) view.findViewById(R.id.viewNoConnection);
		relNotificationBadge = (RelativeLayout) view.findViewById(R.id.relNotificationBadge);
		relMessageBadge = (RelativeLayout) view.findViewById(R.id.relMessageBadge);
		tvMessageCount = (TextView) view.findViewById(R.id.tvMessageCount);
		tvNotificationCount = (TextView) view.findViewById(R.id.tvNotificationCount);
		tvReadMore = (TextView) view.findViewById(R.id.tvReadMore);
		relEventInfo = (RelativeLayout) view.findViewById(R.id.relEventInfo);
		scrollInfo = (ScrollView) view.findViewById(R.id.scrollInfo);

		// The root view must be focusable and hold focus, otherwise the key listener below never
		// receives the back key.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(new View.OnKeyListener() {

			@Override public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the release of BACK is handled, so one press acts once; the press itself
				// falls through to return false. Returning true on release consumes it so the
				// activity's own back handling does not run as well.
				if( keyCode == KeyEvent.KEYCODE_BACK ){
					if(event.getAction() == KeyEvent.ACTION_UP){


						// With the menu open, back only closes it and re-enables the controls that
						// onMenuExpanded disabled; a later back press with the menu closed asks
						// for confirmation to leave.
						if (float_menu.isOpened()){
							float_menu.close(true);
							relEventInfo.setAlpha(1f);
							ivDrawer.setClickable(true);
							ivMessage.setClickable(true);
							ivWebsiteEvent.setClickable(true);
							ivNotification.setClickable(true);
							btnJoin.setClickable(true);
							float_menu.close(true);
						}else{

							AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
							builder.setTitle("Confirmation");
							builder.setMessage("Go Back to event list");

							builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

									// OK resets the host's drawer lists (main list visible, inner
									// lists and arrow hidden), switches the host to drawer
									// position 4 and records 4 in the adapter's static
									// selected_item so the drawer highlight matches the shown
									// screen.
									HomeActivityOrganizerEvents.drawerFragment.recyclerView.setVisibility(View.VISIBLE);
									HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner2.setVisibility(View.GONE);
									HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.setVisibility(View.GONE);
									HomeActivityOrganizerEvents.drawerFragment.ivArrowDown.setVisibility(View.GONE);
									((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 4);
									NavigationDrawerAdapterOrganizer.selected_item = 4;

								}
							});
							// A null listener on Cancel means the dialog simply closes and this
							// screen stays.
							builder.setNegativeButton("Cancel", null);
							builder.show();
						}

						return true;

					}
				}
				return false;
			}

		});

		// The cover, info panel and scroll view share the same close-and-restore logic when the
		// menu is open. Returning false lets the touch continue to the view, so a scroll or tap
		// still works in the same gesture that closes the menu.
		ivEventCover.setOnTouchListener(new View.OnTouchListener() {

			@Override public boolean onTouch(View v, MotionEvent event) {
				if (float_menu.isOpened()) {
					relEventInfo.setAlpha(1f);
					ivDrawer.setClickable(true);
					ivMessage.setClickable(true);
					ivWebsiteEvent.setClickable(true);
					ivNotification.setClickable(true);
					btnJoin.setClickable(true);
					float_menu.close(true);
					if (googleMap != null) {
						googleMap.getUiSettings().setAllGesturesEnabled(true);
						googleMap.getUiSettings().setScrollGesturesEnabled(true);
					}
				}
				return false;
			}
		});

		relEventInfo.setOnTouchListener(new View.OnTouchListener() {

			@Override public boolean onTouch(View v, MotionEvent event) {
				if (float_menu.isOpened()) {
					relEventInfo.setAlpha(1f);
					ivDrawer.setClickable(true);
					ivMessage.setClickable(true);
					ivWebsiteEvent.setClickable(true);
					ivNotification.setClickable(true);
					btnJoin.setClickable(true);
					float_menu.close(true);
					if (googleMap != null) {
						googleMap.getUiSettings().setAllGesturesEnabled(true);
						googleMap.getUiSettings().setScrollGesturesEnabled(true);
					}
				}
				return false;
			}
		});

		scrollInfo.setOnTouchListener(new View.OnTouchListener() {

			@Override public boolean onTouch(View v, MotionEvent event) {
				if (float_menu.isOpened()) {
					relEventInfo.setAlpha(1f);
					ivDrawer.setClickable(true);
					ivMessage.setClickable(true);
					ivWebsiteEvent.setClickable(true);
					ivNotification.setClickable(true);
					btnJoin.setClickable(true);
					float_menu.close(true);
					if (googleMap != null) {
						googleMap.getUiSettings().setAllGesturesEnabled(true);
						googleMap.getUiSettings().setScrollGesturesEnabled(true);
					}
				}
				return false;
			}
		});

		dbHelperEventFestivalNotificationMessage = new DBHelperEventFestivalNotificationMessage(getActivity());
		dbHelperUserChat = new DBHelperUserChat(getActivity());

		// The map fragment is created in code and placed into R.id.mapInfo through the child
		// fragment manager, tying its lifecycle to this fragment. getMapAsync later delivers
		// onMapReady to this instance.
		mMapFragment = SupportMapFragment.newInstance();
		FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.mapInfo, mMapFragment);
		fragmentTransaction.commit();
		mMapFragment.getMapAsync(this);

		fb_share = (FloatingActionButton) view.findViewById(R.id.fb_Share);
		fb_checkin = (FloatingActionButton) view.findViewById(R.id.fb_CheckIn);
		fb_callcab = (FloatingActionButton) view.findViewById(R.id.fb_callcab);
		fb_callevent = (FloatingActionButton) view.findViewById(R.id.fb_call);
		fb_download = (FloatingActionButton) view.findViewById(R.id.fb_download);

		fb_share.setImageDrawable(getResources().getDrawable(R.drawable.share_icon_info));
		fb_checkin.setImageDrawable(getResources().getDrawable(R.drawable.checkedin_icon));
		fb_callcab.setImageDrawable(getResources().getDrawable(R.drawable.cab_icon));
		fb_callevent.setImageDrawable(getResources().getDrawable(R.drawable.call_icon_info));
		fb_download.setImageDrawable(getResources().getDrawable(R.drawable.download_icon_white));

		// Lets a touch outside the expanded menu collapse it, which triggers onMenuCollapsed
		// below.
		float_menu.setClosedOnTouchOutside(true);
		float_menu.setOnFloatingActionsMenuUpdateListener(new OnFloatingActionsMenuUpdateListener() {

			// Expansion dims the info panel to 40% opacity and turns off clicks on the drawer,
			// message, website and notification icons and the join button, so only the menu's own
			// buttons respond while it is open.
			@Override public void onMenuExpanded() {
				relEventInfo.setAlpha(0.4f);
				ivDrawer.setClickable(false);
				ivMessage.setClickable(false);
				ivWebsiteEvent.setClickable(false);
				ivNotification.setClickable(false);
				btnJoin.setClickable(false);
				if (googleMap != null) {
					googleMap.getUiSettings().setAllGesturesEnabled(true);
					googleMap.getUiSettings().setScrollGesturesEnabled(true);
				}
			}

			// Undoes onMenuExpanded: full opacity and clickable header icons and join button
			// again.
			@Override public void onMenuCollapsed() {
				relEventInfo.setAlpha(1f);
				ivDrawer.setClickable(true);
				ivMessage.setClickable(true);
				ivWebsiteEvent.setClickable(true);
				ivNotification.setClickable(true);
				btnJoin.setClickable(true);
				float_menu.close(true);
				if (googleMap != null) {
					googleMap.getUiSettings().setAllGesturesEnabled(true);
					googleMap.getUiSettings().setScrollGesturesEnabled(true);
				}
			}
		});

		btnJoin.setOnClickListener(new OnClickListener() {

			@Override public void onClick(View v) {

				// Unregistered users always go to the login screen. Registered ones branch on the
				// button's current label, which getEventData sets from the three preference flags.
				if (usaerLoginPreferenceUtil.isRegisterCompleately()) {

				    System.out.println(btnJoin.getText().toString());

					// The label comparison is exact and case-sensitive. Any label other than
					// "JOIN" or "Registration Closed", for example "BUY MORE TICKETS" or a
					// server-supplied button name, opens TicketingActivity.
					if (btnJoin.getText().equals("JOIN")) {

						// Email/OTP verification is required only when ticketing is "0", the
						// community access flag is "1" and the user is not yet a member ("0");
						// every other combination, including an empty flag, goes straight to
						// UserAddCommunityAsync.
						if (GeneralHelper.loadPreferences("ticketing").equalsIgnoreCase("0") && GeneralHelper.loadPreferences("community_access_once").equalsIgnoreCase("1") && GeneralHelper.loadPreferences("user_community_exist").equalsIgnoreCase("0")) {
							emailOTP();
						} else {
							// The add request runs with the logged-in user id, and its completion
							// lambda hides the join button.
							UserAddCommunityAsync userAddCommunityAsync = new UserAddCommunityAsync(getActivity(), GeneralHelper.loadPreferences("logged_in_user_id").toString(), status -> btnJoin.setVisibility(View.GONE), false);
							userAddCommunityAsync.execute();
						}

					} else if (btnJoin.getText().equals("Registration Closed")) {
						Toast.makeText(getActivity(), "Registrations are closed for the event", Toast.LENGTH_SHORT).show();
					} else {
						startActivity(new Intent(getActivity(), TicketingActivity.class));
					}
				} else {
					startActivity(new Intent(getActivity(), LoginEmailActivity.class));
				}
			}
		});

		tvNameEvent.setTypeface(typeFace, Typeface.BOLD);
		tvDateEvent.setTypeface(typeFace);
		tvPeopleGoingEvent.setTypeface(typeFace);
		tvTimeEvent.setTypeface(typeFace);
		tvLocationEvent.setTypeface(typeFace);
		tvTotalDays.setTypeface(typeFace);
		tvDetailHead.setTypeface(typeFace);
		tvDetailEvent.setTypeface(typeFace);
		tvReadMore.setTypeface(typeFace);
		// These views share the fragment's onClick, which switches on the view id.
		tvReadMore.setOnClickListener(this);

		fb_share.setOnClickListener(this);
		fb_checkin.setOnClickListener(this);
		fb_callcab.setOnClickListener(this);
		ivWebsiteEvent.setOnClickListener(this);
		fb_callevent.setOnClickListener(this);
		fb_download.setOnClickListener(this);
		ivDrawer.setOnClickListener(this);
		ivMessage.setOnClickListener(this);
		ivNotification.setOnClickListener(this);

		// Default Realm instance; the lookup below uses the event id that was stored in
		// preferences under EVENT_ID.
		realm = Realm.getDefaultInstance();

		eventInfoListArrayRealm = realm.where(EventInfoListArrayRealm.class).findFirst();
		if(eventInfoListArrayRealm!=null) {
			eventInfo = eventInfoListArrayRealm.getEventinfo(GeneralHelper.loadPreferences(UtilityEventApp.EVENT_ID));
		}

		// Three cases: a cached event renders immediately without a network call; an uncached
		// event with a connection shows the layout and fetches it, rendering later in
		// eventDetailInterface; an uncached event without a connection hides the content and shows
		// the no-connection view.
		if(eventInfo==null) {
			if (InternetReachability.hasConnection(HomeActivityOrganizerEvents.activityOrganizerEvents)) {
				relEventInfo.setVisibility(View.VISIBLE);
				float_menu.setVisibility(View.VISIBLE);
				relTopEvent.setVisibility(View.VISIBLE);
				viewNoConnection.setVisibility(View.GONE);
				ivDrawer.setVisibility(View.VISIBLE);

				// On a fresh view website is still null here because getEventData has not run yet,
				// so the icon starts hidden and getEventData shows it once a non-empty URL
				// arrives.
				if (website != null && !website.isEmpty()) {
					ivWebsiteEvent.setVisibility(View.VISIBLE);
				} else {
					ivWebsiteEvent.setVisibility(View.GONE);
				}

				ivMessage.setVisibility(View.GONE);
				ivNotification.setVisibility(View.GONE);

				// The request URL comes from getEventDetail. Running on the thread-pool executor
				// keeps it from queueing behind other AsyncTasks on the default serial executor;
				// the result reaches getEventData through eventDetailInterface.
				GetEventDetailAsync getEventsAsync = new GetEventDetailAsync(getContext(), eventDetailInterface, getEventDetail(), true);
				getEventsAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
			else
			{
				relEventInfo.setVisibility(View.GONE);
				float_menu.setVisibility(View.GONE);
				ivWebsiteEvent.setVisibility(View.GONE);
				ivMessage.setVisibility(View.GONE);
				ivNotification.setVisibility(View.GONE);
				viewNoConnection.setVisibility(View.VISIBLE);
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
		}
		else
		{
			relEventInfo.setVisibility(View.VISIBLE);
			float_menu.setVisibility(View.VISIBLE);
			relTopEvent.setVisibility(View.VISIBLE);
			viewNoConnection.setVisibility(View.GONE);
			ivDrawer.setVisibility(View.VISIBLE);

			if (website != null && !website.isEmpty()) {
				ivWebsiteEvent.setVisibility(View.VISIBLE);
			} else {
				ivWebsiteEvent.setVisibility(View.GONE);
			}

			ivMessage.setVisibility(View.GONE);
			ivNotification.setVisibility(View.GONE);
			getEventData(eventInfo);
		}

		return view;
	}

	// Adds the discussion_forum_menu items using the activity's menu inflater rather than the
	// supplied one.
	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		Activity a = getActivity();
		a.getMenuInflater().inflate(R.menu.discussion_forum_menu, menu);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.df_search) {
			return true;
		}

		if (id == R.id.df_add) {
			// The add item toggles its icon by comparing drawable constant states with plus_icon:
			// plus becomes cancel, anything else becomes plus. The search item is consumed by
			// returning true.
			if (item.getIcon().getConstantState().equals(getContext().getResources().getDrawable(R.drawable.plus_icon).getConstantState())) {
				item.setIcon(R.drawable.cancel_icon);
			} else {
				item.setIcon(R.drawable.plus_icon);
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override public void onDetach() {
		super.onDetach();
	}

	// Requesting the map again makes onMapReady run and re-add the marker. The menu and dimming
	// are reset in case the user left with the menu open.
	@Override public void onResume() {
		super.onResume();
		mMapFragment.getMapAsync(this);

		relEventInfo.setAlpha(1f);
		ivDrawer.setClickable(true);
		ivMessage.setClickable(true);
		ivWebsiteEvent.setClickable(true);
		ivNotification.setClickable(true);
		btnJoin.setClickable(true);
		float_menu.close(true);
		// After 500 ms, if connected, GetEventDetailAsyncOffline runs with the same request URL as
		// the initial fetch; any exception inside the delayed task is printed rather than thrown
		// on the main thread.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					if (InternetReachability.hasConnection(HomeActivityOrganizerEvents.activityOrganizerEvents)) {
						GetEventDetailAsyncOffline getEventsAsyncOffline = new GetEventDetailAsyncOffline(getActivity(), getEventDetail());
						getEventsAsyncOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
		},500);
	}

	@Override @SuppressLint("RtlHardcoded") public void onClick(View v) {

		switch (v.getId()) {

			case R.id.tvReadMore:

				// Read-more toggle: a max line count above 5 means the text is expanded, so it
				// collapses to 5 lines and shows "MORE"; otherwise it expands to Integer.MAX_VALUE
				// lines and shows "LESS". The initial 5-line state is set by the post in
				// getEventData.
				if (tvDetailEvent.getMaxLines() > 5) {
					tvDetailEvent.setMaxLines(5);
					tvReadMore.setText("MORE");
					tvReadMore.setTypeface(typeFace);
				} else {
					tvDetailEvent.setMaxLines(Integer.MAX_VALUE);
					tvReadMore.setText("LESS");
					tvReadMore.setFocusableInTouchMode(true);
					tvDetailEvent.setFocusableInTouchMode(true);
					tvReadMore.setTypeface(typeFace);
				}

				break;

			case R.id.ivDrawer:

				// Opens the host activity's static drawer from the left edge.
				HomeActivityOrganizerEvents.drawer.openDrawer(Gravity.LEFT);
				break;

			case R.id.fb_Share:

				shareTextImage();
				break;

			case R.id.ivMessage:

				if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
					startActivity(new Intent(getActivity(), MessageActivityFragment.class).putExtra("is_message", true));
					relMessageBadge.setVisibility(View.GONE);
				} else {
					startActivity(new Intent(getActivity(), LoginEmailActivity.class));
				}
				break;
			case R.id.ivNotification:

				if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
					startActivity(new Intent(getActivity(), NotificationActivityFragment.class).putExtra("is_message", true));
					relNotificationBadge.setVisibility(View.GONE);
				} else {
					startActivity(new Intent(getActivity(), LoginEmailActivity.class));
				}
				break;
			case R.id.ivWebsiteEvent:

				// Records a website-click hit for the current event, then opens the stored website
				// in the in-app web view with a fixed title.
				UserHitOnAppAsync userHitOnAppAsync = new UserHitOnAppAsync(getActivity(), GeneralHelper.loadPreferences(UtilityEventApp.EVENT_ID), false, TypeHit.event_website_click);
				userHitOnAppAsync.execute();

				System.out.println("Event website -- " + website);
				Intent intentWeb = new Intent(getActivity(), EventAppWebview.class);
				intentWeb.putExtra("event_app_website_url_pref", website);
				intentWeb.putExtra("title_webview", "Event Website");
				startActivity(intentWeb);
				break;

			case R.id.fb_CheckIn:

				// Check-in opens the Printer activity.
				startActivity(new Intent(getActivity(), Printer.class));
				break;

			case R.id.fb_call:

				callDialog();
				break;

			default:
				break;
		}
	}

	// Central renderer for both the cached and the network path. It stores event fields in
	// preferences, sets the coordinate, website and contact fields, fills the text views, decides
	// the join button's label or visibility, formats date, time and countdown, applies the theme
	// colour and loads the cover. A null eventInfo leaves everything unchanged.
	private void getEventData(EventInfo eventInfo) {

		if (eventInfo != null) {

			// Pattern repeated below: a null or empty server value is saved as "", any other value
			// is saved as is.
			if (eventInfo.getTicketing() != null) {
				if (!eventInfo.getTicketing().equalsIgnoreCase("")) {
					GeneralHelper.savePreferences("ticketing", eventInfo.getTicketing());
				} else {
					GeneralHelper.savePreferences("ticketing", "");
				}
			} else {
				GeneralHelper.savePreferences("ticketing", "");
			}

			// user_community_exist is written three times in this method; the block at 647 runs
			// last, so its value (null or empty becomes "") is what the button logic below reads.
			GeneralHelper.savePreferences("user_community_exist", "");
			GeneralHelper.savePreferences("user_community_exist", eventInfo.getUserCommunityExist());
			System.out.println("Something with user community exist - " + GeneralHelper.loadPreferences("user_community_exist"));

			if (eventInfo.getLogoImage() != null) {
				if (!eventInfo.getLogoImage().equalsIgnoreCase("")) {
					GeneralHelper.savePreferences("event_logo", eventInfo.getLogoImage());
				} else {
					GeneralHelper.savePreferences("event_logo", "");
				}
			} else {
				GeneralHelper.savePreferences("event_logo", "");
			}

			if (eventInfo.getCommunityAccessCode() != null) {
				if (!eventInfo.getCommunityAccessCode().equalsIgnoreCase("")) {
					GeneralHelper.savePreferences("community_access_once", eventInfo.getCommunityAccessCode());
				} else {
					GeneralHelper.savePreferences("community_access_once", "");
				}
			} else {
				GeneralHelper.savePreferences("community_access_once", "");
			}

			if (eventInfo.getTransactOnce() != null) {
				if (!eventInfo.getTransactOnce().equalsIgnoreCase("")) {
					GeneralHelper.savePreferences("transact_once", eventInfo.getTransactOnce());
				} else {
					GeneralHelper.savePreferences("transact_once", "");
				}
			} else {
				GeneralHelper.savePreferences("transact_once", "");
			}

			if (eventInfo.getUserCommunityExist() != null) {
				if (!eventInfo.getUserCommunityExist().equalsIgnoreCase("")) {
					GeneralHelper.savePreferences("user_community_exist", eventInfo.getUserCommunityExist());
				} else {
					GeneralHelper.savePreferences("user_community_exist", "");
				}
			} else {
				GeneralHelper.savePreferences("user_community_exist", "");
			}

			if (eventInfo.getVenue_map() != null) {
				if (!eventInfo.getVenue_map().equalsIgnoreCase("")) {
					GeneralHelper.savePreferences("event_venue_map", eventInfo.getVenue_map());
				} else {
					GeneralHelper.savePreferences("event_venue_map", "");
				}
			} else {
				GeneralHelper.savePreferences("event_venue_map", "");
			}

			// for google maps
			lat = eventInfo.getLat();
			// The coordinates are updated before the map redraw at 825, so onMapReady places the
			// marker at the new position.
			lng = eventInfo.getLng();

			if (eventInfo.getWebsite() != null) {
				if (!eventInfo.getWebsite().equalsIgnoreCase("")) {
					website = eventInfo.getWebsite().toString();
				} else {
					website = "";
				}
			} else {
				website = "";
			}

			if (website != null && !website.isEmpty()) {
				ivWebsiteEvent.setVisibility(View.VISIBLE);
			} else {
				ivWebsiteEvent.setVisibility(View.GONE);
			}

			if (eventInfo.getMsg_count() != null) {
				if (eventInfo.getMsg_count().equalsIgnoreCase("0")) {
					relMessageBadge.setVisibility(View.GONE);
				} else {
					relMessageBadge.setVisibility(View.GONE);
					tvMessageCount.setText(eventInfo.getMsg_count().toString());
				}
			} else {
				relMessageBadge.setVisibility(View.GONE);
			}

			// If now is past the end time the join button is hidden; for example an end time 1000
			// ms ago hides it. A null or non-numeric end time throws in parseLong, is caught, and
			// leaves the button's visibility unchanged.
			try {
				long currentTimeToMatch = System.currentTimeMillis();
				long endTime = Long.parseLong(eventInfo.getEnd_time_mili());

				if (currentTimeToMatch > endTime) {
					btnJoin.setVisibility(View.GONE);
				}
			} catch (Exception ex) {
			}

			if (eventInfo.getNoti_count() != null) {
				if (eventInfo.getNoti_count().equalsIgnoreCase("0")) {
					relNotificationBadge.setVisibility(View.GONE);
				} else {
					relNotificationBadge.setVisibility(View.GONE);
					tvNotificationCount.setText(eventInfo.getNoti_count().toString());
				}
			} else {
				relNotificationBadge.setVisibility(View.GONE);
			}

			if (eventInfo.getPhoneEnquiry() != null) {
				if (!eventInfo.getPhoneEnquiry().equalsIgnoreCase("")) {
					// The phone number is kept in callEvent for callDialog and also saved under
					// event_inquiry_call; the email is only kept in emailEvent.
					callEvent = eventInfo.getPhoneEnquiry();
					GeneralHelper.savePreferences("event_inquiry_call", callEvent);
				} else {
					callEvent = "";
					GeneralHelper.savePreferences("event_inquiry_call", callEvent);
				}
			} else {
				callEvent = "";
				GeneralHelper.savePreferences("event_inquiry_call", callEvent);
			}

			if (eventInfo.getEmailEnquiry() != null) {
				if (!eventInfo.getEmailEnquiry().equalsIgnoreCase("")) {
					emailEvent = eventInfo.getEmailEnquiry().toString();
				} else {
					emailEvent = "";
				}
			} else {
				emailEvent = "";
			}

			if (eventInfo.getEventName() != null) {
				if (!eventInfo.getEventName().toString().equalsIgnoreCase("")) {
					tvNameEvent.setText(eventInfo.getEventName());
					// The saved event_name is read back from the text view, so it equals what is
					// displayed, or "" when the name is missing or empty.
					GeneralHelper.savePreferences("event_name", tvNameEvent.getText().toString());
				} else {
					tvNameEvent.setText("");
					GeneralHelper.savePreferences("event_name", tvNameEvent.getText().toString());
				}
			} else {
				tvNameEvent.setText("");
				GeneralHelper.savePreferences("event_name", tvNameEvent.getText().toString());
			}

			if (eventInfo.getEventDescription() != null) {
				if (!eventInfo.getEventDescription().toString().equalsIgnoreCase("")) {
					final String detail = eventInfo.getEventDescription();
					// The description is rendered as HTML in the view, while the raw HTML string
					// is what gets saved under event_about.
					tvDetailEvent.setText(Html.fromHtml(detail));
					GeneralHelper.savePreferences("event_about", eventInfo.getEventDescription());
				} else {
					tvDetailEvent.setText("");
					GeneralHelper.savePreferences("event_about", eventInfo.getEventDescription());
				}
			} else {
				tvDetailEvent.setText("");
				GeneralHelper.savePreferences("event_about", eventInfo.getEventDescription());
			}

			try {
				GeneralHelper.savePreferences("event_start_date", eventInfo.getEventDate());
				GeneralHelper.savePreferences("event_end_date", eventInfo.getEventEndDate());
			} catch (Exception ex) {
			}

			if (eventInfo.getStart_time_mili() != null) {
				if (!eventInfo.getStart_time_mili().toString().equalsIgnoreCase("")) {

					// Date line: the day of month is formatted as two digits, parsed and given its
					// suffix. For example "03" becomes 3, suffix "rd", pattern " d'rd 'MMMM,
					// yyyy", giving " 3rd " then the full month name, a comma and the year; the
					// quotes make the suffix literal and the leading space is part of the pattern.
					long date = Long.parseLong(eventInfo.getStart_time_mili());
					GeneralHelper.savePreferences("event_start_date_milli", eventInfo.getStart_time_mili());
					GeneralHelper.savePreferences("event_end_date_milli", eventInfo.getEnd_time_mili());

					String day = (String) DateFormat.format("dd", date); // 20
					int dateDay = Integer.parseInt(day);
					String dayNumberSuffix = getDayNumberSuffix(dateDay);

					SimpleDateFormat formatter = new SimpleDateFormat(" d'" + dayNumberSuffix + " 'MMMM, yyyy");

					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis(date);
					String strDate = formatter.format(calendar.getTime());

					tvDateEvent.setText(Html.fromHtml(strDate));
					GeneralHelper.savePreferences("event_date", tvDateEvent.getText().toString());

				} else {
					tvDateEvent.setText("");
					GeneralHelper.savePreferences("event_date", tvDateEvent.getText().toString());
				}
			} else {
				tvDateEvent.setText("");
				GeneralHelper.savePreferences("event_date", tvDateEvent.getText().toString());
			}

			if (eventInfo.getAttendee_count() != null) {
				if (!eventInfo.getAttendee_count().toString().equalsIgnoreCase("")) {
					// The count text is always set, but it is only visible above 100: "150" shows
					// "150 People Going", while "80" sets the text and hides the view.
					if (Integer.parseInt(eventInfo.getAttendee_count()) > 100) {
						tvPeopleGoingEvent.setVisibility(View.VISIBLE);
					} else {
						tvPeopleGoingEvent.setVisibility(View.GONE);
					}
					tvPeopleGoingEvent.setText(eventInfo.getAttendee_count() + " People Going");
				} else {
					tvPeopleGoingEvent.setText("");
				}
			} else {
				tvPeopleGoingEvent.setText("");
			}

			if (!eventInfo.getAddress().toString().equalsIgnoreCase("")) {
				tvLocationEvent.setText(eventInfo.getAddress());
				address = eventInfo.getAddress().toString();
				GeneralHelper.savePreferences("event_address", tvLocationEvent.getText().toString());
			}

			// When the map is already ready, the old marker is cleared and onMapReady rerun with
			// the new coordinates and address; when it is not ready yet, the later onMapReady call
			// reads these fields itself.
			if (googleMap != null) {
				googleMap.clear();
				onMapReady(googleMap);
			}

			// Join button table over membership, transaction and ticketing flags, checked in
			// order. Each rule only hides or relabels, none shows the button, so a button hidden
			// earlier stays hidden. Examples: 1/0/0 and 1/1/1 hide it; 1/0/1 shows "BUY MORE
			// TICKETS"; membership "0" or "" with transaction "0", and 0/1/1, use the server's
			// button name. Unlisted combinations keep the layout's or a previous call's label.
			if (GeneralHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1") && GeneralHelper.loadPreferences("transact_once").equalsIgnoreCase("0") && GeneralHelper.loadPreferences("ticketing").equalsIgnoreCase("0")) {
				btnJoin.setVisibility(View.GONE);
			}

			//hide join button if joined once and transaction happened and ticket is there
			if (GeneralHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1") && GeneralHelper.loadPreferences("transact_once").equalsIgnoreCase("1") && GeneralHelper.loadPreferences("ticketing").equalsIgnoreCase("1")) {
				btnJoin.setVisibility(View.GONE);
			}

			//buy more tickets if joined once and transaction'nt happened and ticket is there
			if (GeneralHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1") && GeneralHelper.loadPreferences("transact_once").equalsIgnoreCase("0") && GeneralHelper.loadPreferences("ticketing").equalsIgnoreCase("1")) {
				btnJoin.setText("BUY MORE TICKETS");
			}

			if (GeneralHelper.loadPreferences("user_community_exist").equalsIgnoreCase("0") && GeneralHelper.loadPreferences("transact_once").equalsIgnoreCase("0") && GeneralHelper.loadPreferences("ticketing").equalsIgnoreCase("1")) {
				btnJoin.setText(eventInfo.getButtonName());
			}

			if (GeneralHelper.loadPreferences("user_community_exist").equalsIgnoreCase("0") && GeneralHelper.loadPreferences("transact_once").equalsIgnoreCase("0") && GeneralHelper.loadPreferences("ticketing").equalsIgnoreCase("0")) {
				btnJoin.setText(eventInfo.getButtonName());
			}

			if (GeneralHelper.loadPreferences("user_community_exist").equalsIgnoreCase("") && GeneralHelper.loadPreferences("transact_once").equalsIgnoreCase("0") && GeneralHelper.loadPreferences("ticketing").equalsIgnoreCase("0")) {
				btnJoin.setText(eventInfo.getButtonName());
			}

			if (GeneralHelper.loadPreferences("user_community_exist").equalsIgnoreCase("") && GeneralHelper.loadPreferences("transact_once").equalsIgnoreCase("0") && GeneralHelper.loadPreferences("ticketing").equalsIgnoreCase("1")) {
				btnJoin.setText(eventInfo.getButtonName());
			}

			if (GeneralHelper.loadPreferences("user_community_exist").equalsIgnoreCase("0") && GeneralHelper.loadPreferences("transact_once").equalsIgnoreCase("1") && GeneralHelper.loadPreferences("ticketing").equalsIgnoreCase("1")) {
				btnJoin.setText(eventInfo.getButtonName());
			}

			if (GeneralHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1") && GeneralHelper.loadPreferences("transact_once").equalsIgnoreCase("1") && GeneralHelper.loadPreferences("ticketing").equalsIgnoreCase("1")) {
				btnJoin.setVisibility(View.GONE);
			}

			// Weekday and time line: for example a start time on a Saturday evening yields
			// "Saturday at 07:30 PM". The time uses the US locale, the weekday name the device's
			// default locale, both in the default time zone.
			if (!eventInfo.getStart_time_mili().toString().equalsIgnoreCase("")) {

				long startTime = Long.parseLong(eventInfo.getStart_time_mili());

				SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.US);

				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(startTime);
				String time = formatter.format(calendar.getTime());

				long date = Long.parseLong(eventInfo.getStart_time_mili());
				SimpleDateFormat formatter1 = new SimpleDateFormat("EEEE");
				Calendar calendar1 = Calendar.getInstance();
				calendar1.setTimeInMillis(date);
				String str = formatter1.format(calendar1.getTime());
				tvTimeEvent.setText(str + " at " + time);
			}

			// Countdown, shown only while the start lies in the future, with days and hours
			// truncated from the millisecond difference. For example 36 h gives 1.5 days, shown as
			// "1 Day"; 5.8 h gives 0 days and 5 hours, shown as "5 hours to go"; 3.2 days shows "3
			// Days to go". Once started the text is cleared.
			if (!eventInfo.getStart_time_mili().toString().equalsIgnoreCase("") && !eventInfo.getEnd_time_mili().toString().equalsIgnoreCase("")) {

				long time = System.currentTimeMillis();

				long startTime = Long.parseLong(eventInfo.getStart_time_mili());

				if (startTime > time) {
					long diff = startTime - time;

					float daysFloat = (diff / (1000f * 60 * 60 * 24));
					int dayInteger = (int) daysFloat;// round down
					String days = Integer.toString(dayInteger);

					float hours = (diff / (1000f * 60 * 60));
					int hoursInteger = (int) hours;

					if (days.equalsIgnoreCase("1")) {
						tvTotalDays.setText(days + " Day");
					} else if (days.equalsIgnoreCase("0")) {
						if (Integer.toString(hoursInteger).equalsIgnoreCase("1")) {
							tvTotalDays.setText(Integer.toString(hoursInteger) + " hour to go");
						} else {
							tvTotalDays.setText(Integer.toString(hoursInteger) + " hours to go");
						}
					} else {
						tvTotalDays.setText(days + " Days to go");
					}
				} else {
					tvTotalDays.setText("");
				}
			}

			// Theme colour: each call reads the preference stored under the key "#eb7023" and
			// parses it with Color.parseColor, which expects a "#RRGGBB" or "#AARRGGBB" string;
			// the same colour is applied to the labels, join button, menu and every floating
			// button.
			tvReadMore.setTextColor(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			btnJoin.setBackgroundColor(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			float_menu.setMenuButtonColorNormal(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			float_menu.setMenuButtonColorPressed(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			tvDateEvent.setTextColor(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			tvTotalDays.setTextColor(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));

			fb_callcab.setColorNormal(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			fb_callevent.setColorNormal(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			fb_download.setColorNormal(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			fb_checkin.setColorNormal(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			fb_share.setColorNormal(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));

			fb_callcab.setColorPressed(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			fb_callevent.setColorPressed(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			fb_download.setColorPressed(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			fb_checkin.setColorPressed(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));
			fb_share.setColorPressed(Color.parseColor(GeneralHelper.loadPreferences("#eb7023")));

			try {
				// Cover URL is the thumbnail base URL plus the event's cover image name, with
				// cover_image_default passed as the placeholder resource; exceptions are printed
				// so the description step below still runs.
				imageLoader.DisplayImage(UtilityEventApp.URL_COVERIMAGE_EVENT_THUMB + eventInfo.getCoverImage(), ivEventCover, false, new ProgressBar(getActivity()), false, R.drawable.cover_image_default);
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			if (eventInfo.isDescriptionAvailable()) {
				tvDetailEvent.setText(Html.fromHtml(eventInfo.getEventDescription() + ""));
				// post defers the check until after layout, when getLineCount reflects wrapped
				// lines. More than 5 lines collapses the text to 5 and shows the read-more toggle;
				// otherwise the toggle is hidden.
				tvDetailEvent.post(new Runnable() {
					@Override public void run() {
						if (tvDetailEvent.getLineCount() > 5) {
							tvDetailEvent.setMaxLines(5);
							tvReadMore.setVisibility(View.VISIBLE);
						} else {
							tvReadMore.setVisibility(View.GONE);
						}
					}
				});
			}
		}
	}

	// Returns true when the package manager finds the package name; NameNotFoundException means it
	// is not installed and yields false.
	private boolean appInstalledOrNot(String uri) {

		PackageManager pm = getActivity().getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			app_installed = false;
		}
		return app_installed;
	}

	// showing alert popup
	private void callDialog() {
		// Builds a full-screen, untitled dialog on a transparent background with a phone row and
		// an email row. Each row and its icon is hidden when the matching field is empty, and
		// touching the backdrop dismisses the dialog and restores the controls the menu had
		// disabled.
		relEventInfo.setAlpha(1f);
		final Dialog dialogCall = new Dialog(getActivity());
		dialogCall.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialogCall.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogCall.setContentView(R.layout.dialog_layout_call);
		dialogCall.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		dialogCall.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		final TextView tvCallEvent, tvEmailEvent;
		ImageView ivCallEvent, ivEmailEvent;
		tvCallEvent = (TextView) dialogCall.findViewById(R.id.tvCallEvent);
		tvEmailEvent = (TextView) dialogCall.findViewById(R.id.tvEmailEvent);
		ivCallEvent = (ImageView) dialogCall.findViewById(R.id.ivCallEvent);
		ivEmailEvent = (ImageView) dialogCall.findViewById(R.id.ivEmailEvent);
		RelativeLayout relNoteLayout = (RelativeLayout) dialogCall.findViewById(R.id.relNoteLayout);

		// Returning false lets the backdrop touch continue after the dismiss.
		relNoteLayout.setOnTouchListener(new View.OnTouchListener() {

			@Override public boolean onTouch(View v, MotionEvent event) {

				if (dialogCall.isShowing()) {
					dialogCall.dismiss();
					relEventInfo.setAlpha(1f);
					ivDrawer.setClickable(true);
					ivMessage.setClickable(true);
					ivWebsiteEvent.setClickable(true);
					ivNotification.setClickable(true);
					btnJoin.setClickable(true);
					float_menu.close(true);
					if (googleMap != null) {
						googleMap.getUiSettings().setAllGesturesEnabled(true);
						googleMap.getUiSettings().setScrollGesturesEnabled(true);
					}
				}
				return false;
			}
		});

		tvCallEvent.setTypeface(typeFace);
		tvEmailEvent.setTypeface(typeFace);

		if (!callEvent.equalsIgnoreCase("") && callEvent != null) {
			tvCallEvent.setText(callEvent);
		} else {
			tvCallEvent.setVisibility(View.GONE);
			ivCallEvent.setVisibility(View.GONE);
		}

		if (!emailEvent.equalsIgnoreCase("") && emailEvent != null) {
			tvEmailEvent.setText(emailEvent);
		} else {
			tvEmailEvent.setVisibility(View.GONE);
			ivEmailEvent.setVisibility(View.GONE);
		}

		tvCallEvent.setOnClickListener(new OnClickListener() {

			@Override public void onClick(View v) {
				// ACTION_CALL dials immediately and requires the CALL_PHONE permission; without it the
				// dialer opens with the number instead.
				String callAction = getActivity().checkCallingOrSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
				// The number comes from the dialog's text view, which holds callEvent, and is
				// passed as a tel: URI.
				Intent call = new Intent(callAction, Uri.parse("tel:" + tvCallEvent.getText().toString()));
				startActivity(call);
			}
		});

		tvEmailEvent.setOnClickListener(new OnClickListener() {

			@Override public void onClick(View v) {

				// Opens a chooser for sending email, with the organizer's address passed in the
				// EXTRA_EMAIL array and the type set to message/rfc822 so email apps are offered.
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setData(Uri.parse("mailto:"));

				String[] mailTo = {
						tvEmailEvent.getText().toString()
				};

				emailIntent.putExtra(Intent.EXTRA_EMAIL, mailTo);
				emailIntent.setType("message/rfc822");
				startActivity(Intent.createChooser(emailIntent, "Send Email"));

			}
		});

		// The call dialog is opened from the expanded menu, so after showing it the drawer icon is
		// made clickable again and the menu is closed.
		dialogCall.show();
		ivDrawer.setClickable(true);
		float_menu.close(true);
	}

	@Override public void onPause() {
		super.onPause();
	}

	// shares the event details as plain text
	private void shareTextImage() {

	    // The share text is built from the text views, so it reflects whatever getEventData last
	    // rendered; fields not yet rendered are shared as empty.
	    Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		intent.putExtra(Intent.EXTRA_SUBJECT, "Event Detail");
		intent.putExtra(Intent.EXTRA_TEXT, "\nEvent Name: " + tvNameEvent.getText().toString() + "\nEvent Date: " + tvDateEvent.getText().toString() + "\nEvent Address: " + tvLocationEvent.getText().toString() + "\n\nJoin the event to network with people coming to the event.\n" + "https://play.google.com/store/apps/details?id=com.syretia.social");
		startActivity(Intent.createChooser(intent, "Share!"));
		relEventInfo.setAlpha(1f);
		float_menu.close(true);
	}

	// Ordinal suffix for a day of month: 11, 12 and 13 take "th"; otherwise the last digit
	// decides, 1 giving "st", 2 "nd", 3 "rd", all others "th". For example 12 gives "th", 22 "nd",
	// 31 "st".
	private String getDayNumberSuffix(int day) {

		if (day >= 11 && day <= 13) {
			return "th";
		}
		switch (day % 10) {
			case 1:
				return "st";
			case 2:
				return "nd";
			case 3:
				return "rd";
			default:
				return "th";
		}
	}

	// Two-step join dialog in one window: the email pane shows first, prefilled with the logged-in
	// email. A successful email request swaps to the OTP pane through sendJoinEmailInterface; a
	// successful OTP check in sendJoinOTPInterface marks the user a member and restarts the home
	// activity.
	private void emailOTP() {
		final Dialog dialogEmailOtp = new Dialog(getActivity());
		dialogEmailOtp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialogEmailOtp.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogEmailOtp.setContentView(R.layout.layout_dialog_otp_join);
		dialogEmailOtp.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		dialogEmailOtp.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		linearEmailPop = (LinearLayout) dialogEmailOtp.findViewById(R.id.linearEmailPop);
		linearOTPPop = (LinearLayout) dialogEmailOtp.findViewById(R.id.linearOTPPop);
		linearShadow = (LinearLayout) dialogEmailOtp.findViewById(R.id.linearShadow);
		tvSendEmail = (TextView) dialogEmailOtp.findViewById(R.id.tvSendEmail);
		tvSendOTP = (TextView) dialogEmailOtp.findViewById(R.id.tvSendOTP);
		tvEnterEmail = (TextView) dialogEmailOtp.findViewById(R.id.tvEnterEmail);
		tvOTPVerify = (TextView) dialogEmailOtp.findViewById(R.id.tvOTPVerify);
		tvTermsEmail = (TextView) dialogEmailOtp.findViewById(R.id.tvTermsEmail);
		tvReceived = (TextView) dialogEmailOtp.findViewById(R.id.tvReceived);
		tvGetAnother = (TextView) dialogEmailOtp.findViewById(R.id.tvGetAnother);
		tvTermsOTP = (TextView) dialogEmailOtp.findViewById(R.id.tvTermsOTP);
		ivCloseEmail = (ImageView) dialogEmailOtp.findViewById(R.id.ivCloseEmail);
		ivCloseOTP = (ImageView) dialogEmailOtp.findViewById(R.id.ivCloseOTP);
		etEnterEmail = (EditText) dialogEmailOtp.findViewById(R.id.etEnterEmail);
		etEnterOtp = (EditText) dialogEmailOtp.findViewById(R.id.etEnterOtp);

		etEnterEmail.setText(GeneralHelper.loadPreferences("logged_in_email_id"));
		linearEmailPop.setVisibility(View.VISIBLE);
		linearOTPPop.setVisibility(View.GONE);

		// Touching the shadow behind the panes dismisses the whole dialog; returning false lets
		// the touch continue.
		linearShadow.setOnTouchListener(new View.OnTouchListener() {

			@Override public boolean onTouch(View v, MotionEvent event) {

				if (dialogEmailOtp.isShowing()) {
					dialogEmailOtp.dismiss();
				}
				return false;
			}
		});

		// "Get another" returns to the email pane so the email request can be sent again.
		tvGetAnother.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				linearEmailPop.setVisibility(View.VISIBLE);
				linearOTPPop.setVisibility(View.GONE);
			}
		});

		//send email api calling
		tvSendEmail.setOnClickListener(new OnClickListener() {

			@Override public void onClick(View v) {

				// A blank or whitespace-only email shows a toast and sends nothing.
				if (etEnterEmail.getText().toString().trim().length() == 0) {
					Toast.makeText(getActivity(), "Please enter email id first", Toast.LENGTH_SHORT).show();
				} else {

					//convert email to base64 to pass as parameter !!!

					byte[] dataEmail = null;
					try {
						dataEmail = etEnterEmail.getText().toString().trim().getBytes("UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					// The trimmed email is sent as Base64 of its UTF-8 bytes, and the result is
					// delivered to sendJoinEmailInterface.
					String emailId = Base64.encodeToString(dataEmail, Base64.DEFAULT);

					SendJoinCommunityEmailAsync sendJoinCommunityEmailAsync = new SendJoinCommunityEmailAsync(emailId, getActivity(), sendJoinEmailInterface);
					sendJoinCommunityEmailAsync.execute();
				}
			}
		});

		tvTermsEmail.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				startActivity(new Intent(getActivity(), TermsConditionWebView.class));
			}
		});

		tvTermsOTP.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				startActivity(new Intent(getActivity(), TermsConditionWebView.class));
			}
		});

		//coding for otp matched api
		tvSendOTP.setOnClickListener(new OnClickListener() {

			@Override public void onClick(View v) {

				// A blank OTP shows a toast and sends nothing.
				if (etEnterOtp.getText().toString().trim().length() == 0) {
					Toast.makeText(getActivity(), "Please enter OTP first", Toast.LENGTH_SHORT).show();
				} else {

					//convert email to base64 to pass as parameter !!!

					byte[] dataEmail = null;
					// The email is re-encoded from the email field at submit time and sent
					// together with the trimmed OTP.
					try {
						dataEmail = etEnterEmail.getText().toString().trim().getBytes("UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					String emailId = Base64.encodeToString(dataEmail, Base64.DEFAULT);
					String otpCode = etEnterOtp.getText().toString().trim();

					// The encoded email is trimmed here, removing the trailing newline that
					// Base64.DEFAULT appends.
					SendJoinCommunityOTPAsync sendJoinCommunityOTPAsync = new SendJoinCommunityOTPAsync(emailId.trim(), getActivity(), sendJoinOTPInterface, otpCode);
					sendJoinCommunityOTPAsync.execute();
				}
			}
		});

		ivCloseEmail.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				dialogEmailOtp.dismiss();
			}
		});

		ivCloseOTP.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				dialogEmailOtp.dismiss();
			}
		});

		dialogEmailOtp.show();
	}

	// Callback for the network fetch started in onCreateView; it renders the returned event
	// through the same getEventData path as the cached case.
	private GetEventDetailAsync.EventDetailInterface eventDetailInterface = new GetEventDetailAsync.EventDetailInterface() {

		@Override public void onGettingDetail(ResuiltInfoItem resultInfo) {

			getEventData(resultInfo.getEventInfo());
		}
	};

	private GetEventDetailAsync.EventDetailInterface eventDetailInterface2 = new GetEventDetailAsync.EventDetailInterface() {

		@Override public void onGettingDetail(ResuiltInfoItem resultInfo) {

		}
	};

	private SendJoinCommunityEmailAsync.SendJoinEmailInterface sendJoinEmailInterface = new SendJoinCommunityEmailAsync.SendJoinEmailInterface() {

		@Override public void onCompleteSendEMail(SendCommuntiyJoinEmail sendCommuntiyJoinEmail) {

			// The status is compared case-insensitively with "Success"; any other status toasts
			// the server message and leaves the email pane showing.
			if (sendCommuntiyJoinEmail.getStatus().equalsIgnoreCase("Success")) {
				linearEmailPop.setVisibility(View.GONE);
				linearOTPPop.setVisibility(View.VISIBLE);
			} else {
				Toast.makeText(getActivity(), sendCommuntiyJoinEmail.getMsg().toString().trim(), Toast.LENGTH_LONG).show();
			}
		}
	};

	private SendJoinCommunityOTPAsync.SendJoinOTPInterface sendJoinOTPInterface = new SendJoinCommunityOTPAsync.SendJoinOTPInterface() {

		@Override public void onCompleteSendEMail(SendCommuntiyJoinOTP sendCommuntiyJoinEmail) {

			// On success membership is saved as "1", the host activity is finished and a fresh
			// home activity started, so the screens reload with the new flag. Any other status
			// does nothing.
			if (sendCommuntiyJoinEmail.getStatus().equalsIgnoreCase("Success")) {

				GeneralHelper.savePreferences("user_community_exist", "1");
				getActivity().finish();
				startActivity(new Intent(getActivity(), HomeActivityOrganizerEvents.class));
			}
		}
	};

	// Builds the event-detail request URL: a JSON body with event_id, user_id ("" when
	// registration is incomplete), device, deviceId (the FCM token from preferences) and udId (the
	// ANDROID_ID), URL-encoded and appended to URL_FOR_EVENT_DETAIL. Both token lookups run on
	// every call because each local starts empty, saving the GCM id and the FCM token to
	// preferences each time.
	private String getEventDetail() {

		JSONObject jsonObject = new JSONObject();
		String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

		String gcmTokenId = "";
		if (gcmTokenId.isEmpty()) {
			gcmTokenId = GCMRegistrar.getRegistrationId(getActivity());
			GeneralHelper.savePreferences(UtilityEventApp.GCM_TOKEN, gcmTokenId);
		}

		String regidGCM = "";
		if (regidGCM.isEmpty()) {
			String refreshedToken = FirebaseInstanceId.getInstance().getToken();
			// Saving reg id to shared preferences
			GeneralHelper.savePreferences("fcm_token", refreshedToken);
		}

		regidGCM = GeneralHelper.loadPreferences("fcm_token");

		try {
			jsonObject.put("event_id", GeneralHelper.loadPreferences(UtilityEventApp.EVENT_ID));
			if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
				jsonObject.put("user_id", GeneralHelper.loadPreferences("logged_in_user_id"));
			} else {
				jsonObject.put("user_id", "");
			}
			jsonObject.put("device", "android");
			jsonObject.put("deviceId", regidGCM);
			jsonObject.put("udId", android_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Logs the unencoded JSON body before it is encoded into the URL.
		Log.d("m_tag", "requesyBody for getting upComing Events = " + jsonObject.toString());
		return UtilityEventApp.URL_FOR_EVENT_DETAIL + GeneralHelper.uriEncoding(jsonObject.toString());
	}

	// Can run several times: from getMapAsync in onCreateView and onResume, and from getEventData
	// after clear(). Before data arrives lat and lng are 0, so the marker sits at 0,0 until
	// getEventData redraws it with the real position and the address as title.
	@Override public void onMapReady(GoogleMap mGoogleMap) {
		googleMap = mGoogleMap;
		if (googleMap != null) {

			mLatLang = new LatLng(lat, lng);

			System.out.println("Came here for lat -- " + lat);
			System.out.println("Came here for lng -- " + lng);

			if (mLatLang != null) {

				MarkerOptions location = new MarkerOptions().position(mLatLang);
				location.title(address);
				Marker marker = googleMap.addMarker(location);
				if (marker != null) {
					marker.showInfoWindow();
				}

				// The camera jumps straight to the marker at zoom 15, then a 2000 ms animation
				// runs toward the same zoom level.
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLang, 15));
				googleMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);

			}
			// Zoom buttons are turned off and the map toolbar turned on.
			googleMap.getUiSettings().setZoomControlsEnabled(false);
			googleMap.getUiSettings().setMapToolbarEnabled(true);
			googleMap.setOnMapClickListener(new OnMapClickListener() {

				// A map tap while the menu is open only closes the menu and restores the controls.
				// Otherwise it opens the Google Maps app with directions, using lat and lng joined
				// by a comma as the destination, for example 12.5,77.25.
				@Override public void onMapClick(LatLng arg0) {
					if (float_menu.isOpened()) {
						relEventInfo.setAlpha(1f);
						ivDrawer.setClickable(true);
						ivMessage.setClickable(true);
						ivWebsiteEvent.setClickable(true);
						ivNotification.setClickable(true);
						btnJoin.setClickable(true);
						float_menu.close(true);
					} else {
						if (googleMap != null) {
							googleMap.getUiSettings().setAllGesturesEnabled(true);
							googleMap.getUiSettings().setScrollGesturesEnabled(true);
						}

						Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + lat + "," + lng));
						intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
						getContext().startActivity(intent);
					}
				}
			});
		}
	}
}
