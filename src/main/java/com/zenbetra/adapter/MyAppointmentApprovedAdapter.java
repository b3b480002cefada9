/*
 * Shows the user's approved meetings for one day in a ListView and lets each one be cancelled.
 * Rows use the layout shared with pending requests, with Accept and Decline hidden and Cancel
 * shown. showPerson, which MyAppointmentPendingAdapter also calls, fills in the other party's
 * fields. Cancel runs MeetingRequestActionAsync against the cancel URL with the meeting id. Its
 * callback toasts the server message and, only on success, removes the meeting from the list the
 * adapter shares with its caller and refreshes. The logged-in user id, read from preferences once
 * at construction, decides which side of each meeting is shown.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quabelix.social.async.MeetingRequestActionAsync;
import com.syretia.social.AttendeeProfile;
import com.syretia.social.R;
import com.zenbetra.social.been.MyAppointmentInfoBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import java.util.ArrayList;

/**
 * ListView adapter for the user's approved meetings of one day: the other person's name,
 * designation and organisation, and the meeting's time. A row opens the person's profile with the
 * meeting as the parcelable extra "attendee_approved_list_pref"; Cancel cancels the meeting on the
 * server and drops the row.
 */
public class MyAppointmentApprovedAdapter extends BaseAdapter {

    private final Activity activity;
    private final ArrayList<MyAppointmentInfoBeen> appointments;
    private final String userId;
    private final Typeface typeFace;

    public MyAppointmentApprovedAdapter(Activity activity, ArrayList<MyAppointmentInfoBeen> appointments) {
        this.activity = activity;
        this.appointments = appointments;
        GeneralHelper generalHelper = new GeneralHelper(activity);
        // Read once, so the rows reflect the user who was logged in when the adapter was built.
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
        showPerson(convertView, appointment, userId, typeFace);
        // Approved meetings offer only Cancel, so Accept and Decline are hidden on each bind,
        // including on recycled views.
        convertView.findViewById(R.id.btnAppointmentAccept).setVisibility(View.GONE);
        convertView.findViewById(R.id.btnAppointmentDecline).setVisibility(View.GONE);
        Button cancel = (Button) convertView.findViewById(R.id.btnAppointmentCancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MeetingRequestActionAsync(activity, UtilityEventApp.URL_MYAPPOINTMENT_CANCEL_MEETING,
                        appointment.getId(), new MeetingRequestActionAsync.MeetingRequestActionInterface() {
                    @Override
                    public void onMeetingRequestAction(boolean success, String msg) {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        if (success) {
                            // The meeting is removed as an object, not by position, so the right
                            // entry goes even if rows shifted while the request ran.
                            appointments.remove(appointment);
                            notifyDataSetChanged();
                        }
                    }
                }).execute();
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent profile = new Intent(activity, AttendeeProfile.class);
                // The extra carries the whole meeting, not a user bean; the profile screen reads
                // it under this key.
                profile.putExtra("attendee_approved_list_pref", (Parcelable) appointment);
                activity.startActivity(profile);
            }
        });
        return convertView;
    }

    /**
     * Fills the row's name, designation and time with the other side of the meeting: the sender
     * when the user received the request, else the receiver.
     */
    static void showPerson(View row, MyAppointmentInfoBeen appointment, String userId, Typeface typeFace) {
        // Case-insensitive match on the receiver id: with userId "42" and receiver id "42" the
        // user received the request, so the sender's details are shown.
        boolean received = userId.equalsIgnoreCase(appointment.getRecevier_id());
        // Trim drops the separating space when one name part is empty.
        String name = (received ? appointment.getSender_firstname() + " " + appointment.getSender_lastname()
                : appointment.getReceiver_firstname() + " " + appointment.getReceiver_lastname()).trim();
        String designation = received ? appointment.getSender_designation() : appointment.getReceiver_designation();
        String organization = received ? appointment.getSender_organization() : appointment.getReceiver_organization();

        TextView tvName = (TextView) row.findViewById(R.id.tvAppointmentName);
        TextView tvDesignation = (TextView) row.findViewById(R.id.tvAppointmentDesignation);
        TextView tvTime = (TextView) row.findViewById(R.id.tvAppointmentTime);
        tvName.setTypeface(typeFace, Typeface.BOLD);
        tvDesignation.setTypeface(typeFace);
        tvTime.setTypeface(typeFace);
        tvName.setText(name);
        // Both present gives "Manager at Acme"; with one missing, concatenation shows just the
        // other.
        if (!designation.isEmpty() && !organization.isEmpty())
            tvDesignation.setText(designation + " at " + organization);
        else
            tvDesignation.setText(designation + organization);
        // Hidden when both parts are empty, so the row has no blank line.
        tvDesignation.setVisibility(tvDesignation.getText().length() == 0 ? View.GONE : View.VISIBLE);
        // Prefers the formatted time and falls back to the raw request time when the formatted one
        // is empty.
        tvTime.setText(appointment.getFormatted_time().isEmpty() ? appointment.getRequest_time() : appointment.getFormatted_time());
    }
}
