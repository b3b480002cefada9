/*
 * onCreate reads the extras, binds the list view to ChatAdapter over the shared messages list, and
 * applies the block state before any data arrives. It then marks the stored conversation read and
 * starts the history download. Three listeners handle the background tasks' results: the history
 * replaces the list, a sent message is appended to it, and a block change flips isBlocked, which
 * controls both the send bar and the menu title. Each write to the local database is followed by
 * the USER_STATUS_INFO broadcast, and the send and block paths also set RESULT_OK for the caller.
 */
package com.syretia.social;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quabelix.social.async.GetUserChatHistoryAsync;
import com.quabelix.social.async.MessageChatMessageSendAsync;
import com.quabelix.social.async.UserBlockUnBlockAsync;
import com.zenbetra.social.been.MessageChatUserBeen;
import com.zenbetra.social.been.UserChatHistoryBeen;
import com.zenbetra.social.helper.DBHelperUserChat;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * One-to-one chat with the person of the extras "person_id", "person_name", "person_image" and
 * "is_blocked" ("1" when the user has blocked that person). It shows the messages between the two
 * from the server and sends new ones. Opening it marks the conversation read in the local chat
 * database; a sent message becomes the conversation's last message there, and blocking or
 * unblocking (menu) is stored there too; each change is announced with the USER_STATUS_INFO
 * broadcast, on which the conversations list and the badges refresh. A blocked person gets no
 * messages: the send bar is replaced by a note until the person is unblocked.
 */
public class MessageChatActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * This is the action of the broadcast sent after each change to the local conversation.
     * Receivers have to register for this exact string.
     */
    public static final String USER_STATUS_INFO = "com.torritra.social.USER_STATUS_INFO";

    private String personId;
    private String myUserId;
    /**
     * Starts from the extra and is flipped on each reported block change. showBlocked and
     * onPrepareOptionsMenu read it.
     */
    private boolean isBlocked;

    private DBHelperUserChat dbHelperUserChat;
    /**
     * This list is the only data behind ChatAdapter, which reads it in getView. Because of that,
     * each change to the list is followed by showMessages.
     */
    private final ArrayList<UserChatHistoryBeen> messages = new ArrayList<UserChatHistoryBeen>();
    private ChatAdapter chatAdapter;

    private ListView lvChat;
    private TextView tvNoMessages, tvBlocked;
    private ProgressBar progressChat;
    private LinearLayout linearSend;
    private EditText etMessage;
    private Button btnSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_chat);
        personId = getIntent().getStringExtra("person_id");
        // Only the exact string "1" counts as blocked. A missing extra or any other value means
        // the person is not blocked.
        isBlocked = "1".equals(getIntent().getStringExtra("is_blocked"));
        // This is the logged-in user's id. getView compares each message's sender with it to find
        // the user's own messages.
        myUserId = new GeneralHelper(this).loadPreferences("logged_in_user_id");
        getSupportActionBar().setTitle(getIntent().getStringExtra("person_name"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lvChat = (ListView) findViewById(R.id.lvChat);
        tvNoMessages = (TextView) findViewById(R.id.tvNoMessages);
        tvBlocked = (TextView) findViewById(R.id.tvBlocked);
        progressChat = (ProgressBar) findViewById(R.id.progressChat);
        linearSend = (LinearLayout) findViewById(R.id.linearSend);
        etMessage = (EditText) findViewById(R.id.etMessage);
        btnSend = (Button) findViewById(R.id.btnSend);
        btnSend.setOnClickListener(this);
        chatAdapter = new ChatAdapter();
        lvChat.setAdapter(chatAdapter);
        showBlocked();

        dbHelperUserChat = new DBHelperUserChat(this);
        MessageChatUserBeen conversation = dbHelperUserChat.getChatUser(personId);
        // The row is rewritten with an unread count of 0, and the broadcast is sent, only when the
        // count is non-zero or the state is something other than "1". A conversation that is not
        // in the database is left alone.
        if (conversation != null && (conversation.getReadUnRead() != 0 || !"1".equals(conversation.getState()))) {
            conversation.setReadUnRead(0);
            dbHelperUserChat.insertChatHistoryUser(conversation);
            sendBroadcast(new Intent(USER_STATUS_INFO));
        }

        // Without a connection the spinner is hidden and no history is requested. showMessages is
        // not called in that case, so the empty-list note is not updated.
        if (InternetReachability.hasConnection(this)) {
            new GetUserChatHistoryAsync(myUserId, personId, historyLoadListener).execute();
        } else {
            progressChat.setVisibility(View.GONE);
            InternetReachability.showConnectionErrorMessage(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSend) {
            String text = etMessage.getText().toString().trim();
            // The text is trimmed first, so a message made only of spaces is refused.
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.message_chat_type_something, Toast.LENGTH_SHORT).show();
                return;
            }
            if (!InternetReachability.hasConnection(this)) {
                InternetReachability.showConnectionErrorMessage(this);
                return;
            }
            // The button stays disabled until the send task answers. Each of the three send
            // callbacks enables it again, so one tap sends one request.
            btnSend.setEnabled(false);
            new MessageChatMessageSendAsync(this, text, myUserId, personId, sendListener).execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.message_chat_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This runs again after invalidateOptionsMenu, so the item offers the opposite of the
        // current state: Unblock while blocked, Block otherwise.
        menu.findItem(R.id.menuBlock).setTitle(isBlocked ? R.string.message_chat_unblock : R.string.message_chat_block);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.menuBlock) {
            // isBlocked is not changed here. The listener flips it when the task reports back.
            new UserBlockUnBlockAsync(this, isBlocked ? "unblock" : "block", personId, blockListener).execute();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showBlocked() {
        tvBlocked.setVisibility(isBlocked ? View.VISIBLE : View.GONE);
        linearSend.setVisibility(isBlocked ? View.GONE : View.VISIBLE);
    }

    private void showMessages() {
        tvNoMessages.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        chatAdapter.notifyDataSetChanged();
        // Scrolls the list to its last row.
        lvChat.setSelection(messages.size() - 1);
    }

    private final GetUserChatHistoryAsync.OnUserChatHistoryLoadListener historyLoadListener = new GetUserChatHistoryAsync.OnUserChatHistoryLoadListener() {
        @Override
        public void onUserChatHistoryLoad(ArrayList<UserChatHistoryBeen> userChatHistoryBeens) {
            progressChat.setVisibility(View.GONE);
            // The downloaded history replaces the whole list instead of merging with it.
            messages.clear();
            messages.addAll(userChatHistoryBeens);
            showMessages();
        }

        @Override
        public void onFail() {
            progressChat.setVisibility(View.GONE);
            Toast.makeText(MessageChatActivity.this, R.string.message_chat_not_loaded, Toast.LENGTH_SHORT).show();
        }
    };

    private final MessageChatMessageSendAsync.OnMessageChatMessageSendListener sendListener = new MessageChatMessageSendAsync.OnMessageChatMessageSendListener() {
        @Override
        public void onFail() {
            btnSend.setEnabled(true);
            Toast.makeText(MessageChatActivity.this, R.string.message_chat_not_sent, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailMessagefromTheServer(String message) {
            btnSend.setEnabled(true);
            Toast.makeText(MessageChatActivity.this, message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(UserChatHistoryBeen messageChatSendBeen) {
            btnSend.setEnabled(true);
            etMessage.setText("");
            // The returned message is appended to the list locally, and the history is not
            // downloaded again.
            messages.add(messageChatSendBeen);
            showMessages();
            MessageChatUserBeen conversation = dbHelperUserChat.getChatUser(personId);
            // Only an existing conversation row gets the new last message and time. No row is
            // created here.
            if (conversation != null) {
                conversation.setUserLastMsg(messageChatSendBeen.getMessage());
                conversation.setTime(messageChatSendBeen.getTime());
                dbHelperUserChat.insertChatHistoryUser(conversation);
                sendBroadcast(new Intent(USER_STATUS_INFO));
            }
            setResult(RESULT_OK);
        }
    };

    private final UserBlockUnBlockAsync.OnBlockUnblocUser blockListener = new UserBlockUnBlockAsync.OnBlockUnblocUser() {
        @Override
        public void onBlockUnBlockUser(String message, String userId) {
            // The state is flipped here rather than read from the reply. The database row is
            // looked up by the id that the task returns.
            isBlocked = !isBlocked;
            showBlocked();
            invalidateOptionsMenu();
            if (!message.isEmpty())
                Toast.makeText(MessageChatActivity.this, message, Toast.LENGTH_SHORT).show();
            MessageChatUserBeen conversation = dbHelperUserChat.getChatUser(userId);
            if (conversation != null) {
                conversation.setIsBlocked(isBlocked ? "1" : "0");
                dbHelperUserChat.insertChatHistoryUser(conversation);
                sendBroadcast(new Intent(USER_STATUS_INFO));
            }
            setResult(RESULT_OK);
        }

        @Override
        public void onFail(String message) {
            // Any failure shows the connection error, whatever the message says, and the block
            // state stays as it was.
            InternetReachability.showConnectionErrorMessage(MessageChatActivity.this);
        }
    };

    /** The text of a message as sent: Base64 of the URL-encoded text, which may hold HTML. */
    static CharSequence messageText(String encoded) {
        // Base64 decoding gives the UTF-8 bytes of URL-encoded text, which is then URL-decoded and
        // rendered as HTML. Invalid Base64 or a broken percent escape throws, and the raw string
        // is shown instead.
        try {
            String urlEncoded = new String(Base64.decode(encoded, Base64.DEFAULT), "UTF-8");
            return Html.fromHtml(URLDecoder.decode(urlEncoded, "UTF-8"));
        } catch (Exception e) {
            return encoded;
        }
    }

    /** The messages, the user's own on the right. */
    private class ChatAdapter extends BaseAdapter {
        /**
         * Shows the day, the short month name and the 24-hour time in the device locale. One
         * instance serves every row.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("d MMM, HH:mm", Locale.getDefault());

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is. Every view in it is set again below, so no value
            // from its previous message remains.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(MessageChatActivity.this).inflate(R.layout.message_chat_item, parent, false);
            UserChatHistoryBeen message = messages.get(position);
            // A message is the user's own when its sender id equals the logged-in id. Those rows
            // are placed on the right in the "mine" colour, and all others on the left.
            boolean mine = myUserId.equals(message.getFrom_user_id());
            ((LinearLayout) row.findViewById(R.id.linearChatRow)).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
            row.findViewById(R.id.linearChatBubble).setBackgroundColor(getResources().getColor(
                    mine ? R.color.message_bubble_mine : R.color.message_bubble_theirs));
            ((TextView) row.findViewById(R.id.txtChatMessage)).setText(messageText(message.getMessage()));
            String time = "";
            try {
                // Values below 10^12 are taken as seconds and multiplied by 1000; larger values
                // are taken as milliseconds. For example, 1500000000 becomes 1500000000000 ms. A
                // null or non-numeric time throws NumberFormatException and leaves the time blank.
                long seconds = Long.parseLong(message.getTime());
                time = format.format(new Date(seconds < 1000000000000L ? seconds * 1000 : seconds));
            } catch (NumberFormatException e) {
                // no time shown
            }
            ((TextView) row.findViewById(R.id.txtChatTime)).setText(time);
            return row;
        }
    }
}
