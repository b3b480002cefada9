/*
 * Shows the organizer's notification list. On view creation it checks connectivity; when online it
 * starts an async request whose URL carries the stored event and user ids, and the result returns
 * through the listener field, which shows either the list or a no-data panel. When offline it
 * hides the card and shows a no-connection image instead. The root view also catches Back and asks
 * for confirmation before finishing the host activity, and the options menu is cleared while this
 * fragment is shown.
 */
package com.zenbetra.fragmentorganization;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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

public class NotificationFragmentOrganization extends Fragment {
    private GeneralHelper generalHelper;
    private Context context;

    private LinearLayout linLayNoDataFound;
    private CardView cardSpeakerSch;
    private ImageView noConnection;
    private ListView lvNotification;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mview = inflater.inflate(R.layout.notification_fragment_2,
                container, false);
        // Enables the onCreateOptionsMenu callback below. The cast assumes the host is
        // HomeActivityOrganizerEvents and throws ClassCastException for any other activity.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().show();
        // These must be set before requestBody runs, because it reads preferences through
        // generalHelper.
        context = getActivity();
        generalHelper = new GeneralHelper(context);

        lvNotification = (ListView)mview.findViewById(R.id.lvNotification);
        cardSpeakerSch = (CardView)mview.findViewById(R.id.cardSpeakerSch);
        noConnection = (ImageView)mview.findViewById(R.id.noConnection);
        linLayNoDataFound = (LinearLayout)mview.findViewById(R.id.linLayNoDataFound);

        if (InternetReachability.hasConnection(context)) {

            // requestBody is evaluated here, before the task starts, so the URL reflects the
            // preferences as they are at view creation.
            new NotificationListAsync(context,requestBody(),notificationListInterface).execute();

        } else {
            // show connection error
            InternetReachability.showConnectionErrorMessage(context);
            cardSpeakerSch.setVisibility(View.GONE);
            noConnection.setVisibility(View.VISIBLE);
        }

        // The root view must be focusable and hold focus to receive key events; without this the
        // listener below never sees Back.
        mview.setFocusableInTouchMode(true);
        mview.requestFocus();
        mview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {


                // Only the key-up half of Back is handled, so one press shows one dialog.
                // Returning true consumes it so the default back handling does not also run, and
                // any other key returns false and passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                    // set title
                    dialogBuilder.setTitle("Confirmation");
                    // set dialog message
                    dialogBuilder
                            .setMessage("Are you sure you want to exit")
                            .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    // if this button is clicked, close
                                    // current activity
                                    getActivity().finish();
                                }
                            })
                            .setNegativeButton("Cancel",null);
                    dialogBuilder.show();
                    return true;
                }
                return false;
            }
        });

        return mview;
    }
    /**
     * Called by the task with its result. Only the first element's status is checked: "fail", in
     * any letter case (for example "FAIL"), shows the no-data panel; any other value hands the
     * whole list to the adapter.
     */
    private NotificationListAsync.NotificationListInterface notificationListInterface = new NotificationListAsync.NotificationListInterface() {
        @Override
        public void notificationList(ArrayList<NotificationListInfo> arrayNotifcation) {
            if(arrayNotifcation.get(0).getStatus().equalsIgnoreCase("fail")){
                linLayNoDataFound.setVisibility(View.VISIBLE);
                lvNotification.setVisibility(View.GONE);
            }else{
                linLayNoDataFound.setVisibility(View.GONE);
                lvNotification.setVisibility(View.VISIBLE);
                lvNotification.setAdapter(new NotificationListAdapter(getActivity() , arrayNotifcation));
            }

        }
    };

    /**
     * Builds a JSON object from the stored event id and logged-in user id, for example
     * {"event_id":"12","user_id":"7"} when those are the stored values. It URI-encodes that text
     * and appends it to the notification list base URL. If a put throws, the stack trace is
     * printed and req_data keeps its initial value.
     */
    private String requestBody() {
        String req_data = "";
        try {
            JSONObject mainObj = new JSONObject();
            mainObj.put("event_id",generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            mainObj.put("user_id",generalHelper.loadPreferences("logged_in_user_id"));
            req_data = mainObj.toString();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        String url = UtilityEventApp.URL_NOTIFICATION_FESTIVAL_EVENT_LIST
                + GeneralHelper.uriEncoding(req_data);
        return url;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items the activity or other fragments added, so this screen shows no menu
        // items.
        menu.clear();
    }

}
