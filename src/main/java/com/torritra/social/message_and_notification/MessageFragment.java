/*
 * Shows the list of recent chat partners, reading it first from the local chat database and asking
 * the server only when the database returns no rows. The first load happens in onCreateView. Later
 * refreshes come from a broadcast or an activity result, and both call displayBageCount to reread
 * the database and then merge into or replace the shown list. The fetch listener passes each
 * received row to the database helper before showing the rows. messageChatUserBeens and
 * customAdapterForMessageList are shared by all these paths, and every path sorts the list before
 * the adapter shows it.
 */
package com.torritra.social.message_and_notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zenbetra.adapter.CustomAdapterForMessageList;
import com.zenbetra.social.been.MessageChatUserBeen;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.DBHelperUserChat;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.quabelix.social.async.GetMessageChatHistoryAsync;
import com.syretia.social.R;

import java.util.ArrayList;
import java.util.Collections;

public class MessageFragment extends Fragment {
    private ListView listViewMessage;
    /**
     * A new adapter is built whenever messageChatUserBeens is pointed at a different list. Only
     * the in-place update in displayBageCount reuses this one with notifyDataSetChanged.
     */
    private CustomAdapterForMessageList customAdapterForMessageList=null;
    private DBHelperUserChat dbHelperUserChat;
    /**
     * Holds the rows currently shown. It is replaced wholesale by database or server results, or
     * updated in place by displayBageCount, and is null if the database helper returned null.
     */
    private ArrayList<MessageChatUserBeen> messageChatUserBeens=new ArrayList<MessageChatUserBeen>();
    private Context mContext;
    private String tag="m_tag";

    private ProgressBar progressMessage;
    private LinearLayout linLayNoDataFound;

    //com.torritra.social.USER_STATUS_INFO
    private final BroadcastReceiver mHandleChatObjectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // Registered in onCreateView for the USER_STATUS_INFO action. The intent's contents
            // are ignored and the database is reread instead, and it runs on the main thread, so
            // it may touch the views.
            displayBageCount();
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LayoutInflater layoutInflater = inflater;
        View rootView = layoutInflater.inflate(R.layout.layout_message, container, false);
        mContext = getActivity();
        dbHelperUserChat = new DBHelperUserChat(mContext);

        // From API 21 this makes the status bar transparent and lets the layout extend under it.
        // The flags are set on the hosting activity's window, not on this fragment's view.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        listViewMessage = (ListView)rootView.findViewById(R.id.listView);
        linLayNoDataFound = (LinearLayout) rootView.findViewById(R.id.linLayNoDataFound);
        progressMessage =  (ProgressBar)rootView.findViewById(R.id.progressMessage);

        // Paired with unregisterReceiver in onDestroy, which throws if no matching registration
        // exists.
        mContext.registerReceiver(mHandleChatObjectReceiver, new IntentFilter("com.torritra.social.USER_STATUS_INFO"));

        // The local rows decide the path. Any stored row means the list is shown at once with no
        // server request, and only an empty or null result starts a fetch.
        messageChatUserBeens=dbHelperUserChat.getRecentChatUserRecentList();


        if(messageChatUserBeens!=null && messageChatUserBeens.size()>0){

            Log.d(tag, "after getting from database, size = "+messageChatUserBeens.size());
            for(int i=0;i<messageChatUserBeens.size();i++)
            {
                Log.d(tag, "name = "+messageChatUserBeens.get(i).getUserFirstName()+" "+messageChatUserBeens.get(i).getUserLastName());
                Log.d(tag, "isBlocked = " + messageChatUserBeens.get(i).getIsBlocked());
            }
            progressMessage.setVisibility(View.GONE);
            Collections.sort(messageChatUserBeens);
            customAdapterForMessageList=new CustomAdapterForMessageList(getActivity(),messageChatUserBeens);
            listViewMessage.setAdapter(customAdapterForMessageList);
            // When offline, the stored rows are still shown and the connection message appears as
            // well.
            if(!InternetReachability.hasConnection(getActivity()))
            InternetReachability.showConnectionErrorMessage(mContext);

        }else{
           if(InternetReachability.hasConnection(getActivity())) {
               progressMessage.setVisibility(View.VISIBLE);
               // The listener field is set when the fragment is constructed, so it is already
               // non-null here even though it is declared further down.
               new GetMessageChatHistoryAsync(mContext, onChatHistoryLoadListener, true).execute();
           }
            else{
               progressMessage.setVisibility(View.GONE);
               InternetReachability.showConnectionErrorMessage(mContext);
           }
        }
        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(mHandleChatObjectReceiver);
    }


    /**
     * Rereads the recent-chat rows from the database and reconciles them with the shown list, and
     * an empty or null database result leaves the screen untouched. With rows already shown, each
     * shown row whose user id matches gets its read state, last chat id, last message and blocked
     * flag copied in place. With nothing shown, a copy of the database list becomes the shown list
     * and the empty and progress views are hidden.
     */
    private void displayBageCount() {

        ArrayList<MessageChatUserBeen> messageChatUserBeenArray = dbHelperUserChat.getRecentChatUserRecentList();
        if (messageChatUserBeenArray != null && messageChatUserBeenArray.size() != 0) {
            if (messageChatUserBeens != null && messageChatUserBeens.size() > 0) {

                // Turns false as soon as any compared pair has different user ids. With shown [A]
                // and database [A] it stays true, so the rows are updated in place. With shown [A,
                // B] and database [A], A is compared with B, the flag turns false, and the
                // database list replaces the shown one.
                boolean isAnyAvailable=true;
                for(int i=0;i<messageChatUserBeenArray.size();i++)
                {
                    for(int j=0;j<messageChatUserBeens.size();j++)
                    {
                        if(messageChatUserBeens.get(j).getUserId().equals(messageChatUserBeenArray.get(i).getUserId()))
                        {
                            messageChatUserBeens.get(j).setReadUnRead(messageChatUserBeenArray.get(i).getReadUnRead());
                            messageChatUserBeens.get(j).setLastChatId(messageChatUserBeenArray.get(i).getLastChatId());
                            messageChatUserBeens.get(j).setUserLastMsg(messageChatUserBeenArray.get(i).getUserLastMsg());
                            messageChatUserBeens.get(j).setIsBlocked(messageChatUserBeenArray.get(i).getIsBlocked());
                        }
                        else
                        {
                            isAnyAvailable=false;
                        }
                    }
                }

                if(!isAnyAvailable)
                {
                    messageChatUserBeens = messageChatUserBeenArray;
                    Collections.sort(messageChatUserBeens);
                    customAdapterForMessageList = new CustomAdapterForMessageList(getActivity(), messageChatUserBeens);
                    listViewMessage.setAdapter(customAdapterForMessageList);
                }else{
                    // The new values were copied into the existing row objects, so resorting that
                    // same list and notifying the existing adapter is enough.
                    Collections.sort(messageChatUserBeens);
                    customAdapterForMessageList.notifyDataSetChanged();
                }

            } else {

                messageChatUserBeens = new ArrayList<MessageChatUserBeen>();
                messageChatUserBeens.addAll(messageChatUserBeenArray);
                Collections.sort(messageChatUserBeens);
                customAdapterForMessageList = new CustomAdapterForMessageList(getActivity(), messageChatUserBeens);
                listViewMessage.setAdapter(customAdapterForMessageList);

                // This branch can be the first time rows appear, so the no-data and progress views
                // left by the fetch listener are cleared here.
                linLayNoDataFound.setVisibility(View.GONE);
                listViewMessage.setVisibility(View.VISIBLE);

                progressMessage.setVisibility(View.GONE);
            }

        }
    }



    /**
     * Receives the outcome of the server fetch started in onCreateView. Both callbacks first set
     * the first-time badge flag in the login preferences to false.
     */
    private GetMessageChatHistoryAsync.OnMessageChatHistoryLoadListener onChatHistoryLoadListener= new GetMessageChatHistoryAsync.OnMessageChatHistoryLoadListener() {
        @Override
        public void onFail(boolean isProgress) {
            UsaerLoginPreferenceUtil usaerLoginPreferenceUtil=new UsaerLoginPreferenceUtil(mContext);
            usaerLoginPreferenceUtil.setFirstTimeDisplayBageCount(false);

            Log.d(tag, "onFail While Loading MessageChatUserListHistory");
            // The no-data view appears only when nothing is shown and isProgress is true. Rows
            // already on screen stay visible after a failed fetch.
            if((messageChatUserBeens==null || messageChatUserBeens.size()<=0) && isProgress) {
                linLayNoDataFound.setVisibility(View.VISIBLE);
                listViewMessage.setVisibility(View.GONE);
                progressMessage.setVisibility(View.GONE);
            }

        }
        @Override
        public void onMessageChatHistoryLoad(ArrayList<MessageChatUserBeen> arrayListMessageChatUserBeen, boolean isProgress) {

            UsaerLoginPreferenceUtil usaerLoginPreferenceUtil=new UsaerLoginPreferenceUtil(mContext);
            usaerLoginPreferenceUtil.setFirstTimeDisplayBageCount(false);

            Log.d(tag, "onMessageChatHistoryLoad While Loading MessageChatUserListHistory, size = "+arrayListMessageChatUserBeen.size());
            // Each received row goes to the chat database helper in the order received, before
            // sorting. displayBageCount and later onCreateView calls read their rows back from
            // that helper.
            for(int i=0;i<arrayListMessageChatUserBeen.size();i++)
            {
                dbHelperUserChat.insertChatHistoryUser(arrayListMessageChatUserBeen.get(i));
                Log.d(tag, "first name"+arrayListMessageChatUserBeen.get(i).getUserFirstName());
                Log.d(tag, "last name"+arrayListMessageChatUserBeen.get(i).getUserLastName());
                Log.d(tag, "user id"+arrayListMessageChatUserBeen.get(i).getUserId());
                Log.d(tag, "last message"+arrayListMessageChatUserBeen.get(i).getUserLastMsg());
                Log.d(tag, "user image = "+arrayListMessageChatUserBeen.get(i).getUserImg());

                Log.d(tag, "user isBlocked = "+arrayListMessageChatUserBeen.get(i).getIsBlocked());
            }
            // The received list becomes the shown list and is sorted in place, so the caller's
            // list object is reordered as well.
            messageChatUserBeens=arrayListMessageChatUserBeen;
            Collections.sort(messageChatUserBeens);
            customAdapterForMessageList=new CustomAdapterForMessageList(getActivity(),messageChatUserBeens);
            listViewMessage.setAdapter(customAdapterForMessageList);


            linLayNoDataFound.setVisibility(View.GONE);
            listViewMessage.setVisibility(View.VISIBLE);
            progressMessage.setVisibility(View.GONE);

            for(int k=0;k<messageChatUserBeens.size();k++){
                System.out.println("isBlocked after loading = "+messageChatUserBeens.get(k).getIsBlocked()+" position = "+k );
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        AppUtill.showLog("Message Activity Result===> " + resultCode);
        // Only request code 0xffff triggers a database reread; other codes are only logged.
        if (requestCode == 0xffff) {
            displayBageCount();
        }
    }

}
