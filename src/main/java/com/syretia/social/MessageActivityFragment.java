package com.syretia.social;

import android.support.v7.app.AppCompatActivity;

/**
 * The messages screen (extra "is_message"), opened by the event screen's message icon. Its
 * content comes with the message screens.
 */
public class MessageActivityFragment extends AppCompatActivity {
}
