/*
 * Shows the notification list for the current event, fetched from the server each time the view is
 * created, with no local copy. The request URL is built from the event and user ids stored in
 * preferences. The async callback picks between the list and a no-data view from the first
 * element's status. A key listener on the root view consumes the back key and selects drawer item
 * 1 in the organizer home activity, and the options menu is emptied while this fragment shows.
 */
package com.torritra.social.message_and_notification;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenbetra.adapter.NotificationListAdapter;
import com.zenbetra.adapterorganization.NavigationDrawerAdapterOrganizer;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.been.NotificationListInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.NotificationListAsync;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFragment2 extends Fragment {
	private Context context;
	private ListView lvNotification;
	private CardView cardSpeakerSch;
	private LinearLayout linLayNoDataFound;
	private GeneralHelper generalHelper;
	private ImageView noConnection;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LayoutInflater layoutInflater = inflater;
		View view = layoutInflater.inflate(R.layout.notification_fragment_2, container, false);
		// setHasOptionsMenu makes the system call onCreateOptionsMenu below. The cast on the next
		// line requires the host to be an AppCompatActivity.
		setHasOptionsMenu(true);
		((AppCompatActivity) getActivity()).getSupportActionBar().show();
		context = getActivity();
		generalHelper = new GeneralHelper(context);
		lvNotification = (ListView) view.findViewById(R.id.lvNotification);
		cardSpeakerSch = (CardView) view.findViewById(R.id.cardSpeakerSch);
		noConnection = (ImageView) view.findViewById(R.id.noConnection);
		linLayNoDataFound = (LinearLayout) view.findViewById(R.id.linLayNoDataFound);
		if(InternetReachability.hasConnection(context)) {
			new NotificationListAsync(context, requestBody(), notificationListInterface).execute();
		}
		else{
			// When offline no request is made, and the card is replaced by the no-connection
			// image.
			InternetReachability.showConnectionErrorMessage(context);
			cardSpeakerSch.setVisibility(View.GONE);
			noConnection.setVisibility(View.VISIBLE);
		}
		// The root view must be focusable and hold focus for its key listener to receive the back
		// key.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the release of the back key is handled, and only when the host is the
				// organizer home activity. The static drawer selection is set to 1 and its adapter
				// notified so the drawer list redraws, and returning true consumes the event.
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && getActivity() instanceof HomeActivityOrganizerEvents) {
					((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
					NavigationDrawerAdapterOrganizer.selected_item = 1;
					if (FragmentDrawerOrganizerEvents.recyclerView != null
							&& FragmentDrawerOrganizerEvents.recyclerView.getAdapter() != null)
						FragmentDrawerOrganizerEvents.recyclerView.getAdapter()
								.notifyDataSetChanged();

					return true;
				}
				return false;
			}
		});
		return view;
	}

	private NotificationListAsync.NotificationListInterface notificationListInterface = new NotificationListAsync.NotificationListInterface() {
		@Override
		public void notificationList(ArrayList<NotificationListInfo> arrayNotifcation) {
			// Expects at least one element. A first-element status of fail, in any letter case,
			// selects the no-data view; otherwise the whole list, first element included, goes to
			// the adapter.
			if(arrayNotifcation.get(0).getStatus().equalsIgnoreCase("fail")){
				linLayNoDataFound.setVisibility(View.VISIBLE);
				lvNotification.setVisibility(View.GONE);
			}
			else {
				linLayNoDataFound.setVisibility(View.GONE);
				lvNotification.setVisibility(View.VISIBLE);
				lvNotification.setAdapter(new NotificationListAdapter(getActivity(), arrayNotifcation));
			}
		}
	};

	/**
	 * Returns the full request URL, not only a body: the notification list URL followed by the
	 * URI-encoded JSON holding event_id and user_id read from preferences. On JSONException the
	 * empty string is encoded instead.
	 */
	private String requestBody(){
		String strJson = "";
		try {
			JSONObject objBody = new JSONObject();
			objBody.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
			objBody.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
			strJson = objBody.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return UtilityEventApp.URL_NOTIFICATION_FESTIVAL_EVENT_LIST + GeneralHelper.uriEncoding(strJson);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Cleared after super, so the menu items added before this call are removed while this
		// fragment is shown.
		menu.clear();
	}
}
