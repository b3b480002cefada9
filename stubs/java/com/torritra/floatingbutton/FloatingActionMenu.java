/*
 * Stand-in for the floating action menu widget that the app names com.torritra.floatingbutton.
 * It hands on to the served com.github.clans:fab menu and adds the expand/collapse listener that
 * the app registers.
 */
package com.torritra.floatingbutton;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionMenu extends com.github.clans.fab.FloatingActionMenu {

    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    public FloatingActionMenu(Context context) {
        super(context);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFloatingActionsMenuUpdateListener(final OnFloatingActionsMenuUpdateListener listener) {
        setOnMenuToggleListener(new OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                if (opened)
                    listener.onMenuExpanded();
                else
                    listener.onMenuCollapsed();
            }
        });
    }
}
