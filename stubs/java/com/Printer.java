/*
 * Stand-in for the check-in printer screen (com.Printer), which drives a badge printer and is not
 * part of this app's sources. This plain screen only says that no printer is connected.
 */
package com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class Printer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Check-in");
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Check-in printer\nNo printer connected");
        setContentView(text);
    }
}
