package com.syretia.social;

import android.support.v7.app.AppCompatActivity;

/**
 * Profile screen of an attendee, started with the Parcelable of the row that was tapped (for a
 * session question, extra "question_popular_activity_class_pref" or
 * "question_recent_activity_class_pref"). Only what the session questions need to compile; the
 * profile's work brings the screen itself.
 */
public class AttendeeProfile extends AppCompatActivity {
}
