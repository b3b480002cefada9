package com.syretia.social;

import android.support.v7.app.AppCompatActivity;

/**
 * Opened from the attendee profile with the shown member as a Parcelable extra.
 */
public class LoadFacebookUserPublicUrl extends AppCompatActivity {
}
