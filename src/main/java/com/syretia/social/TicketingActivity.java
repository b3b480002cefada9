package com.syretia.social;

import android.support.v7.app.AppCompatActivity;

/**
 * The ticket purchase screen of a ticketed event, opened by the event screen's button. Its
 * content comes with the ticketing screens.
 */
public class TicketingActivity extends AppCompatActivity {
}
