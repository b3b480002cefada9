package com.syretia.social;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.zenbetra.adapter.IntroScreenAdapter;

/**
 * The help screens (Help &amp; info's "Help Screens"): the intro pages, one picture and title each;
 * the last page's close button goes to the home screen.
 */
public class HelpActivity extends AppCompatActivity {

    /**
     * The array order is the page order. R.array.help_screen_titles is matched by index, so it
     * needs one title per drawable, in the same order.
     */
    private static final int[] HELP_SCREENS = {R.drawable.help_screen_events, R.drawable.help_screen_drawer,
            R.drawable.help_screen_people};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        setTitle("Help");
        ViewPager pager = (ViewPager) findViewById(R.id.pagerHelp);
        pager.setAdapter(new IntroScreenAdapter(this, HELP_SCREENS,
                getResources().getStringArray(R.array.help_screen_titles), this));
    }
}
