package com.syretia.social;

import android.support.v7.app.AppCompatActivity;

/**
 * Detail screen of one speaker, started with extra "speaker_activity_class_pref" (a SpeakerInfo).
 * Only what the schedule needs to compile; the speakers' work brings the screen itself.
 */
public class SpeakerDetail extends AppCompatActivity {
}
