/*
 * Collects a meeting subject, day and time for the member named in the intent and posts them as a
 * meeting request. onCreate reads that member through ProfilePerson and wires the send button to
 * sendRequest. sendRequest checks the subject and the connection, builds the form fields and
 * starts BookMeetingAsync. The task shows a progress indicator from its constructor until the
 * reply arrives. The member's id comes from the intent's bean and is empty when none was sent.
 */
package com.syretia.social;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Asks the member opened on the attendee profile for a meeting at the current event: a subject, a
 * day and a time, sent as a meeting request that the other member can then approve.
 */
public class SetMeeting extends AppCompatActivity {

    private GeneralHelper generalHelper;
    /**
     * Read once in onCreate; its userId becomes the request's receiver.
     */
    private ProfilePerson person;
    private EditText etMeetingTitle;
    private DatePicker dpMeetingDate;
    private TimePicker tpMeetingTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_meeting);
        generalHelper = new GeneralHelper(this);
        person = ProfilePerson.from(getIntent(), generalHelper.loadPreferences("logged_in_user_id"));
        ((TextView) findViewById(R.id.tvMeetingWith)).setText("Meeting with " + person.name());
        etMeetingTitle = (EditText) findViewById(R.id.etMeetingTitle);
        dpMeetingDate = (DatePicker) findViewById(R.id.dpMeetingDate);
        tpMeetingTime = (TimePicker) findViewById(R.id.tpMeetingTime);
        // Shown in 24-hour form; getCurrentHour returns 0 to 23 in either mode, so the value sent
        // does not depend on this.
        tpMeetingTime.setIs24HourView(true);
        Button send = (Button) findViewById(R.id.btnSendMeetingRequest);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });
    }

    /**
     * getCurrentHour and getCurrentMinute are deprecated in later Android versions; the annotation
     * silences that warning.
     */
    @SuppressWarnings("deprecation")
    private void sendRequest() {
        String title = etMeetingTitle.getText().toString().trim();
        // Checked before the connection, so an empty subject is reported even when offline.
        if (title.isEmpty()) {
            Toast.makeText(this, "Please enter what the meeting is about", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!InternetReachability.hasConnection(this)) {
            InternetReachability.showConnectionErrorMessage(this);
            return;
        }
        // DatePicker months count from 0, hence the +1. Picking 18 March 2031 at 9:05 gives
        // "2031-03-18 09:05:00", and the seconds are always 00.
        String requestTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:00", dpMeetingDate.getYear(),
                dpMeetingDate.getMonth() + 1, dpMeetingDate.getDayOfMonth(), tpMeetingTime.getCurrentHour(),
                tpMeetingTime.getCurrentMinute());
        ArrayList<NameValuePair> fields = new ArrayList<NameValuePair>();
        fields.add(new BasicNameValuePair("user_id", generalHelper.loadPreferences("logged_in_user_id")));
        fields.add(new BasicNameValuePair("receiver_user_id", person.userId));
        // The request is tied to the current event, read from the stored preferences like the
        // sender's id.
        fields.add(new BasicNameValuePair("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)));
        fields.add(new BasicNameValuePair("meeting_title", title));
        fields.add(new BasicNameValuePair("request_time", requestTime));
        new BookMeetingAsync(this, fields).execute();
    }

    /** Posts the request; a success closes the screen, a refusal shows the server's reason. */
    private class BookMeetingAsync extends AsyncTask<Void, Void, String> {

        private final ArrayList<NameValuePair> fields;
        private final ActivityIndicator activityIndicator;

        /**
         * Shown here on the main thread when the task is created, before execute starts the
         * background call.
         */
        BookMeetingAsync(Context context, ArrayList<NameValuePair> fields) {
            this.fields = fields;
            activityIndicator = new ActivityIndicator(context);
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            return GeneralHelper.callPostWS(UtilityEventApp.URL_FOR_SET_APPOINTMENT, fields);
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed only while still showing, before the reply is read.
            if (activityIndicator.isShowing())
                activityIndicator.dismiss();
            // Both stay empty when the reply is null or not JSON, which leads to the generic
            // failure message.
            String status = "";
            String msg = "";
            try {
                JSONObject reply = new JSONObject(result);
                status = reply.optString("status");
                msg = reply.optString("msg");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a "Success" status, in any case, closes the screen. In either branch the
            // server's msg, when present, replaces the default text.
            if (status.equalsIgnoreCase("Success")) {
                Toast.makeText(SetMeeting.this, msg.isEmpty() ? "Meeting request sent" : msg, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(SetMeeting.this, msg.isEmpty() ? "Could not send the meeting request" : msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
