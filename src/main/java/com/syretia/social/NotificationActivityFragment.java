package com.syretia.social;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torritra.social.message_and_notification.MessageFragment;
import com.torritra.social.message_and_notification.NotificationFragment2;
import com.zenbetra.social.async.apibeen.OnMessageBageRefresh;
import com.zenbetra.social.been.MessageChatUserBeen;
import com.zenbetra.social.been.ResuiltInfoItem;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.Badge;
import com.zenbetra.social.helper.DBHelperEventFestivalNotificationMessage;
import com.zenbetra.social.helper.DBHelperUserChat;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivityFragment extends AppCompatActivity implements View.OnClickListener
{

	private DBHelperUserChat dbHelperUserChat;

	private Context mContext;

	private ViewPager viewPagerMsg;

	private GeneralHelper generalHelper;

	private Typeface typeFace1;

	private MessageFragment messageFragment;

	private ArrayList<MessageChatUserBeen> messageChatUserBeenArray;

	private boolean isMessage;

	private int messageBageCount = 0;

	public static boolean NOTI_MESSAGE_BOATH_ALIVE = false;

	private DBHelperEventFestivalNotificationMessage dbHelperEventFestivalNotificationMessage;

	private OnMessageBageRefresh messageBageRefresh = new OnMessageBageRefresh()
	{
		@Override
		public void onMessageRefreshStart()
		{
			displayBageCount();
		}

		@Override
		public void onNotificationRefreshStart()
		{
			displayBageCountForNotification();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification_and_message);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarMessage);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}
		NOTI_MESSAGE_BOATH_ALIVE = true;
		mContext = this;
		generalHelper = new GeneralHelper(mContext);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
				overridePendingTransition(R.anim.left_to_right_anim, R.anim.right_to_left_anim);
			}
		});

		dbHelperUserChat = new DBHelperUserChat(mContext);
		dbHelperEventFestivalNotificationMessage = new DBHelperEventFestivalNotificationMessage(mContext);
		typeFace1 = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
		if (getIntent().getExtras().getBoolean("is_message"))
		{
			isMessage = true;
		} else
		{
			isMessage = false;
		}

		finalBageCount();

		registerReceiver(mHandleChatObjectReceiver, new IntentFilter("com.torritra.social.USER_STATUS_INFO"));
		registerReceiver(mHandleNotificationStatusObjectReceiver, new IntentFilter("com.torritra.social.NOTIFICATION_STATUS_INFO"));
		viewPagerMsg = (ViewPager) findViewById(R.id.viewPagerMsg);
		setupViewPager(viewPagerMsg);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		NOTI_MESSAGE_BOATH_ALIVE = true;
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		NOTI_MESSAGE_BOATH_ALIVE = true;
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		NOTI_MESSAGE_BOATH_ALIVE = true;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		NOTI_MESSAGE_BOATH_ALIVE = true;
	}

	private void setupViewPager(ViewPager viewpager)
	{
		NotificationActivityFragment.ViewPagerAdapterMsg adapter = new NotificationActivityFragment.ViewPagerAdapterMsg(getSupportFragmentManager());
		adapter.addFragment(new NotificationFragment2(), "Notification");
		viewpager.setAdapter(adapter);
	}

	class ViewPagerAdapterMsg extends FragmentPagerAdapter
	{
		private final List<Fragment> mFragmentList = new ArrayList<Fragment>();
		private final List<String> mFragmentTitleList = new ArrayList<String>();

		public ViewPagerAdapterMsg(FragmentManager manager)
		{
			super(manager);
		}

		@Override
		public Fragment getItem(int position)
		{
			return mFragmentList.get(position);
		}

		@Override
		public int getCount()
		{
			return mFragmentList.size();
		}

		public void addFragment(Fragment fragment, String title)
		{
			mFragmentList.add(fragment);
			mFragmentTitleList.add(title);
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			return mFragmentTitleList.get(position);
		}
	}

	private int displayBageCountForNotification()
	{
		int bageCount = 0;
		ArrayList<ResuiltInfoItem> resuiltInfoItemsArray = dbHelperEventFestivalNotificationMessage.getEventFestivalListNotification();
		if (resuiltInfoItemsArray != null && resuiltInfoItemsArray.size() > 0)
		{
			for (int i = 0; i < resuiltInfoItemsArray.size(); i++)
			{
				if (resuiltInfoItemsArray.get(i).getTotalUnreadMessage() != -1 && resuiltInfoItemsArray.get(i).getTotalUnreadMessage() != 0)
				{
					bageCount = bageCount + resuiltInfoItemsArray.get(i).getTotalUnreadMessage();
				}
			}
		}
		return bageCount;
	}

	/**
	 * Counts unread chat messages
	 */
	private int displayBageCount()
	{
		messageBageCount = 0;
		messageChatUserBeenArray = dbHelperUserChat.getRecentChatUserRecentList();
		if (messageChatUserBeenArray != null && messageChatUserBeenArray.size() != 0)
		{
			for (int i = 0; i < messageChatUserBeenArray.size(); i++)
			{
				AppUtill.showLog("Last Chat ID===> " + messageChatUserBeenArray.get(i).getLastChatId());
				AppUtill.showLog(messageChatUserBeenArray.get(i).getReadUnRead() + "");
				if (messageChatUserBeenArray.get(i).getReadUnRead() > 0)
				{
					AppUtill.showLog(messageChatUserBeenArray.get(i).getReadUnRead() + "");
					messageBageCount = messageBageCount + messageChatUserBeenArray.get(i).getReadUnRead();
				}
			}
		}
		return messageBageCount;
	}

	@Override
	public void onClick(View v)
	{
	}

	private void finalBageCount()
	{
		int massageBage = displayBageCount();
		int notificationBage = displayBageCountForNotification();
		try
		{
			int totalBage = massageBage + notificationBage;
			if (totalBage != -1 && totalBage != 0)
			{
				if (Badge.isBadgingSupported(mContext))
				{
					Badge badge = new Badge();
					badge.mPackage = mContext.getPackageName();
					AppUtill.showLog("getClass().getName()" + getClass().getName());
					badge.mClass = "com.syretia.social.SplashScreenActivity";
					if (totalBage > 0)
					{
						badge.delete(mContext);
						badge.mBadgeCount = totalBage;
					} else
					{
						badge.delete(mContext);
						Badge.deleteAllBadges(mContext);
					}
					badge.save(mContext);
					badge.update(mContext);
					AppUtill.showLog("Bage Count Update===> " + messageBageCount);
				} else
				{
					AppUtill.showLog("Bage Count Note Update===> ");
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		AppUtill.showLog("Message Activity Result===> " + requestCode);
		if (requestCode == 65535)
		{
			finalBageCount();
		} else if (requestCode == 65535)
		{
			finalBageCount();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		NOTI_MESSAGE_BOATH_ALIVE = false;
		mContext.unregisterReceiver(mHandleNotificationStatusObjectReceiver);
		unregisterReceiver(mHandleChatObjectReceiver);
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.left_to_right_anim, R.anim.right_to_left_anim);
	}

	private final BroadcastReceiver mHandleNotificationStatusObjectReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			finalBageCount();
		}
	};

	private final BroadcastReceiver mHandleChatObjectReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			finalBageCount();
		}
	};

}
