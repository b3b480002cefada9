/*
 * Stand-in for the floating action button widget that the app names com.torritra.floatingbutton.
 * It hands on to the served com.github.clans:fab widget, which has the same members.
 */
package com.torritra.floatingbutton;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends com.github.clans.fab.FloatingActionButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
