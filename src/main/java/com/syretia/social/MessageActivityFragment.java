/*
 * Sets up a toolbar tinted with the saved theme colour, then fills a ViewPager through a small
 * adapter that keeps fragments and titles in two parallel lists. The order of the addFragment
 * calls fixes the page positions. The start page is chosen from the extra after the adapter is
 * set.
 */
package com.syretia.social;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.torritra.social.message_and_notification.MessageFragment;
import com.torritra.social.message_and_notification.NotificationFragment;
import com.zenbetra.social.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages screen, opened by the event screen's message icon: two pages, the user's
 * conversations (MessageFragment) and the event notifications (NotificationFragment). Extra
 * "is_message" true opens it on the conversations, false on the notifications.
 */
public class MessageActivityFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_and_message);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarMessage);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Messages");
        GeneralHelper generalHelper = new GeneralHelper(this);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        // The toolbar's navigation icon goes through onBackPressed, so it closes the screen with
        // the same transition as the Back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ViewPager viewPagerMsg = (ViewPager) findViewById(R.id.viewPagerMsg);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        // Messages are added first and notifications second, which makes them pages 0 and 1.
        // setCurrentItem below depends on this order.
        adapter.addFragment(new MessageFragment(), "Messages");
        adapter.addFragment(new NotificationFragment(), "Notifications");
        viewPagerMsg.setAdapter(adapter);
        // A missing extra defaults to true, which opens the conversations page.
        boolean isMessage = getIntent().getBooleanExtra("is_message", true);
        viewPagerMsg.setCurrentItem(isMessage ? 0 : 1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is set after super.onBackPressed so that it replaces the default exit animation of
        // the finishing activity.
        overridePendingTransition(R.anim.left_to_right_anim, R.anim.right_to_left_anim);
    }

    /**
     * Entry i in fragments and entry i in titles describe the same page. addFragment keeps the two
     * lists in step, and the page count comes from fragments alone.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<Fragment>();
        private final List<String> titles = new ArrayList<String>();

        PagerAdapter(FragmentManager manager) {
            super(manager);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
