/*
 * Lists pending meeting requests for one day, reusing MyAppointmentApprovedAdapter.showPerson for
 * the other person and the time. Which buttons appear depends on whether the logged-in user is the
 * receiver: received requests get Accept and Decline, sent ones get Cancel. Each button goes
 * through action, which sets its visibility and a listener that posts the request id to that
 * button's URL with MeetingRequestActionAsync. On success the listener removes the request from
 * the shared list and refreshes.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Toast;

import com.quabelix.social.async.MeetingRequestActionAsync;
import com.syretia.social.R;
import com.zenbetra.social.been.MyAppointmentInfoBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import java.util.ArrayList;

/**
 * ListView adapter for the user's pending meeting requests of one day, with the other person and
 * the time as in MyAppointmentApprovedAdapter. A request the user received can be accepted or
 * declined, one the user sent can be cancelled; a done request leaves the list.
 */
public class MyAppointmentPendingAdapter extends BaseAdapter {

    private final Activity activity;
    private final ArrayList<MyAppointmentInfoBeen> appointments;
    private final String userId;
    private final Typeface typeFace;

    public MyAppointmentPendingAdapter(Activity activity, ArrayList<MyAppointmentInfoBeen> appointments) {
        this.activity = activity;
        this.appointments = appointments;
        GeneralHelper generalHelper = new GeneralHelper(activity);
        userId = generalHelper.loadPreferences("logged_in_user_id");
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
    }

    @Override
    public int getCount() {
        return appointments.size();
    }

    @Override
    public Object getItem(int position) {
        return appointments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = activity.getLayoutInflater().inflate(R.layout.appointment_list_item, parent, false);
        final MyAppointmentInfoBeen appointment = appointments.get(position);
        MyAppointmentApprovedAdapter.showPerson(convertView, appointment, userId, typeFace);
        // This is the same comparison showPerson makes, so the buttons agree with the person
        // shown: a received request shows the sender and offers Accept and Decline.
        boolean received = userId.equalsIgnoreCase(appointment.getRecevier_id());
        action(convertView, R.id.btnAppointmentAccept, received, appointment, UtilityEventApp.URL_MYAPPOINTMENT_APPROVE_MEETING);
        action(convertView, R.id.btnAppointmentDecline, received, appointment, UtilityEventApp.URL_MYAPPOINTMENT_DECLINE_MEETING);
        // The negated flag makes the groups exclusive: two buttons for a received request, one for
        // a sent one.
        action(convertView, R.id.btnAppointmentCancel, !received, appointment, UtilityEventApp.URL_MYAPPOINTMENT_CANCEL_MEETING);
        return convertView;
    }

    /** Shows the row's button when it applies and sends its call for the request. */
    private void action(View row, int buttonId, boolean shown, final MyAppointmentInfoBeen appointment, final String url) {
        Button button = (Button) row.findViewById(buttonId);
        // The listener is set whether or not the button shows; a GONE button takes no taps.
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind replaces the listener, so a recycled row's buttons act on the request
                // the row now shows.
                new MeetingRequestActionAsync(activity, url, appointment.getId(),
                        new MeetingRequestActionAsync.MeetingRequestActionInterface() {
                    @Override
                    public void onMeetingRequestAction(boolean success, String msg) {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        if (success) {
                            // Removed by object rather than position, so the right request leaves
                            // even if the list changed while the call ran.
                            appointments.remove(appointment);
                            notifyDataSetChanged();
                        }
                    }
                }).execute();
            }
        });
    }
}
