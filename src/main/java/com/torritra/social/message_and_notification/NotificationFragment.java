package com.torritra.social.message_and_notification;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbetra.adapter.NotificationBaseAdapter;
import com.zenbetra.social.async.apibeen.OnLoadNotificationFestivalEventListioner;
import com.zenbetra.social.async.apibeen.OnMessageBageRefresh;
import com.zenbetra.social.been.ResuiltInfoItem;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.DBHelperEventFestivalNotificationMessage;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.quabelix.social.async.GetNotificationEventFestivalListAsync;
import com.syretia.social.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows notifications from the local database, with pull to refresh from the server and a reload
 * whenever a NOTIFICATION_STATUS_INFO broadcast arrives.
 */
public class NotificationFragment extends Fragment {
    private NotificationBaseAdapter notificationBaseAdapter;

    private Context mContext;
    private Activity mActivity;
    private PullToRefreshListView listViewEFNotification;
    private DBHelperEventFestivalNotificationMessage dbHelperEventFestival;
    private OnMessageBageRefresh onMessageBageRefreshListioner;
    private ArrayList<ResuiltInfoItem> resuiltInfoItemsArrayMain=new ArrayList<ResuiltInfoItem>();
    private LinearLayout linLayNoDataFound;
    private ProgressBar progressMessage;

    private final BroadcastReceiver mHandleNotificationStatusObjectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            displayBageCount();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LayoutInflater layoutInflater = inflater;
        View rootView = layoutInflater.inflate(R.layout.notification_fragment, container, false);
        mContext = getActivity();
        mActivity = getActivity();
        dbHelperEventFestival=new DBHelperEventFestivalNotificationMessage(mContext);
        listViewEFNotification=  (PullToRefreshListView)rootView.findViewById(R.id.listView);
        progressMessage=(ProgressBar)rootView.findViewById(R.id.progressMessage);
        linLayNoDataFound=(LinearLayout)rootView.findViewById(R.id.linLayNoDataFound);

        // Registered on each onCreateView but unregistered only in onDestroy, so a second view
        // creation registers the same receiver again.
        mContext.registerReceiver(mHandleNotificationStatusObjectReceiver, new IntentFilter("com.torritra.social.NOTIFICATION_STATUS_INFO"));

        listViewEFNotification.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> tPullToRefreshBase) {

                if(InternetReachability.hasConnection(getActivity())){
                    new GetNotificationEventFestivalListAsync(mContext, onLoadNotificationFestivalEventListioner, true).execute();
                }else{
                    InternetReachability.showConnectionErrorMessage(getActivity());
                    // Without a connection no request is made, so the pull indicator is closed
                    // here; otherwise the load callbacks close it.
                    listViewEFNotification.onRefreshComplete();
                }
            }
        });

        // Replaces the helper created a few lines above, so this is the instance that
        // displayBageCount later uses.
        dbHelperEventFestival=new DBHelperEventFestivalNotificationMessage(mContext);
        resuiltInfoItemsArrayMain=dbHelperEventFestival.getEventFestivalListNotification();

        if(resuiltInfoItemsArrayMain!=null && resuiltInfoItemsArrayMain.size()!=0) {
            progressMessage.setVisibility(View.GONE);
            // Rows from the database go through the same success callback as server results, so
            // both sources share one display path.
            onLoadNotificationFestivalEventListioner.OnLoadFestivalEvent(resuiltInfoItemsArrayMain, true);
        }else{
            progressMessage.setVisibility(View.GONE);
            AppUtill.showLog("No Value in Database");
            // The progress bar is hidden even while this request is running. Unlike pull to
            // refresh, this path does not check the connection first.
            new GetNotificationEventFestivalListAsync(mContext, onLoadNotificationFestivalEventListioner, false).execute();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(mHandleNotificationStatusObjectReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 0xffff) {
            displayBageCount();
            if (onMessageBageRefreshListioner != null)
                onMessageBageRefreshListioner.onNotificationRefreshStart();
        }
    }

    private OnLoadNotificationFestivalEventListioner onLoadNotificationFestivalEventListioner=new OnLoadNotificationFestivalEventListioner() {
        @Override
        public void onLoadFail(boolean isProgressShow) {
            UsaerLoginPreferenceUtil usaerLoginPreferenceUtil=new UsaerLoginPreferenceUtil(mContext);
            usaerLoginPreferenceUtil.setFirstTimeDisplayBageCount(false);

            // A failure closes the pull indicator and leaves rows that are already shown in place;
            // when nothing is shown, the no-data view appears.
            listViewEFNotification.onRefreshComplete();
            if(resuiltInfoItemsArrayMain==null || resuiltInfoItemsArrayMain.size()<=0)
            {
                if (onMessageBageRefreshListioner != null)
                    onMessageBageRefreshListioner.onNotificationRefreshStart();

                listViewEFNotification.setVisibility(View.GONE);
                linLayNoDataFound.setVisibility(View.VISIBLE);

            }
        }
        @Override
        public void OnLoadFestivalEvent(ArrayList<ResuiltInfoItem> resuiltInfoItems, boolean isProgressShow) {
            progressMessage.setVisibility(View.GONE);
            listViewEFNotification.onRefreshComplete();
            if (onMessageBageRefreshListioner != null)
                onMessageBageRefreshListioner.onNotificationRefreshStart();

            UsaerLoginPreferenceUtil usaerLoginPreferenceUtil=new UsaerLoginPreferenceUtil(mContext);
            usaerLoginPreferenceUtil.setFirstTimeDisplayBageCount(false);
            if(resuiltInfoItems!=null){
                if(resuiltInfoItems.size()!=0){

                    resuiltInfoItemsArrayMain=resuiltInfoItems;
                    // The list is sorted in place, and the adapter gets that same list object, so
                    // it shows the sorted order.
                    Collections.sort(resuiltInfoItemsArrayMain);
                    notificationBaseAdapter=new NotificationBaseAdapter(resuiltInfoItems,getActivity());
                    listViewEFNotification.setAdapter(notificationBaseAdapter);

                    listViewEFNotification.setVisibility(View.VISIBLE);
                    linLayNoDataFound.setVisibility(View.GONE);
                }else{
                    listViewEFNotification.setVisibility(View.GONE);
                    linLayNoDataFound.setVisibility(View.VISIBLE);
                }

            }else{
                listViewEFNotification.setVisibility(View.GONE);
                linLayNoDataFound.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the list from the database. An empty or null result leaves the current view as it
     * is.
     */
    private void displayBageCount() {
        ArrayList<ResuiltInfoItem> resuiltInfoItems = dbHelperEventFestival.getEventFestivalListNotification();
        if (resuiltInfoItems != null && resuiltInfoItems.size() != 0) {


                resuiltInfoItemsArrayMain = resuiltInfoItems;
                Collections.sort(resuiltInfoItemsArrayMain);
                notificationBaseAdapter = new NotificationBaseAdapter(resuiltInfoItemsArrayMain, getActivity());
                listViewEFNotification.setAdapter(notificationBaseAdapter);
                notificationBaseAdapter.notifyDataSetChanged();

                linLayNoDataFound.setVisibility(View.GONE);
                listViewEFNotification.setVisibility(View.VISIBLE);

                progressMessage.setVisibility(View.GONE);

        }
    }
}
