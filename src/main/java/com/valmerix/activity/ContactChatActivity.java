package com.valmerix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ChatMessageAdapter;
import com.valmerix.datamodels.ChatBlockResponse;
import com.valmerix.datamodels.ChatContact;
import com.valmerix.datamodels.ChatMessage;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.NpaLinearLayoutManager;
import com.valmerix.util.UserCacheManager;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One-to-one chat with another user (extras chat_user_id, chat_user_name). Chat opens once the
 * user has viewed enough content and holds a subscription; messages load a page at a time, newest
 * first; the settings menu blocks, unblocks or deletes the chat. A chat push for this user is
 * taken here instead of becoming a notification.
 */
public class ContactChatActivity extends BaseActivity {
    public UserCacheManager userCacheManager;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public String contactId = "";
    public String contactName = "";
    public String blockStatus = "0";
    public String lastMessageId = "0";
    public int page = 1;
    public int contentCount;
    public int messagesSentCount;
    public boolean skipMessageCount;

    public final ArrayList<ChatMessage> chatList = new ArrayList<>();
    public final ArrayList<ChatMessage> chatMessages = chatList;
    public final ArrayList<ChatMessage> messageList = chatList;
    public MessagesAdapter chatAdapter;
    public MessagesAdapter messagesAdapter;
    public ChatBlockResponse chatDetails;
    public ChatBlockResponse chatBlockResponse;
    public ChatContact chatContact;

    public EditText etMessage;
    public View btnSend;
    public View emptyView;
    public View lockedLayout;
    public View unlockButton;
    public TextView noticeView;
    public View messageBar;
    public View acceptButton;

    /** Takes chat pushes from this contact while the chat is open, and shows them. */
    public final BroadcastReceiver chatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (contactId.equals(intent.getStringExtra("chat_user_id"))) {
                setResultCode(-1);
                lastMessageId = "0";
                page = 1;
                chatList.clear();
                loadMessages(page);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_chat);
        userCacheManager = new UserCacheManager(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences = getSharedPreferences("user_level", Context.MODE_PRIVATE);
        messagesSentCount = preferences.getInt("messages_sent", 0);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        contactId = extras.getString("chat_user_id", "");
        contactName = extras.getString("chat_user_name", "");

        etMessage = findViewById(R.id.etMessage);
        btnSend = findViewById(R.id.btnSend);
        emptyView = findViewById(R.id.emptyView);
        lockedLayout = findViewById(R.id.lockedLayout);
        unlockButton = findViewById(R.id.unlockButton);
        noticeView = findViewById(R.id.tvNotice);
        messageBar = findViewById(R.id.messageBar);
        acceptButton = findViewById(R.id.btnAccept);
        acceptButton.setOnClickListener(v -> acceptChat());
        ((TextView) findViewById(R.id.tvTitle)).setText(contactName);
        findViewById(R.id.ivBackButton).setOnClickListener(v -> finish());
        findViewById(R.id.ivSettings).setOnClickListener(this::showSettings);

        RecyclerView list = findViewById(R.id.rvMessages);
        NpaLinearLayoutManager layoutManager = new NpaLinearLayoutManager(this);
        layoutManager.setReverseLayout(true);
        list.setLayoutManager(layoutManager);
        ChatMessageAdapter rows = new ChatMessageAdapter(this, chatList, list);
        rows.loadMoreCallback = new ChatLoadMoreListener(this);
        list.setAdapter(rows);
        chatAdapter = new MessagesAdapter(rows);
        messagesAdapter = chatAdapter;
        btnSend.setOnClickListener(v -> sendMessage());
        messageBar.setVisibility(View.GONE);

        IntentFilter filter = new IntentFilter("personal_chat_test");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(chatReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, chatReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        loadUserStats();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(chatReceiver);
        super.onDestroy();
    }

    public CommonParams.Builder params() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(contactId, "ReceiverId");
        return builder;
    }

    /** Checks whether chat is unlocked for the user (their own counts); the answer opens it or shows why not. */
    public void loadUserStats() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        RestClient.getApiService().getUserLevelDetails(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContactChatObserver(this));
    }

    /** Opens the chat: its details, then the first page of messages. */
    public void openChat(int firstPage) {
        lockedLayout.setVisibility(View.GONE);
        messageBar.setVisibility(View.VISIBLE);
        chatContact = cachedContact();
        CommonParams params = new CommonParams(params());
        RestClient.getApiService().getChatDetails(params.getMap()).enqueue(new ResponseResolver<ChatBlockResponse>(this, "Chat_Details", params.toString()) {
            @Override
            public void success(ChatBlockResponse response) {
                bindChatDetails(ContactChatActivity.this, response);
            }

            @Override
            public void onError(APIError error) {
                loadMessages(firstPage);
            }
        });
    }

    /** The contact as the chat list last listed it (a request from them has status "1"), or null. */
    public ChatContact cachedContact() {
        ChatContact[] contacts = new Gson().fromJson(preferences.getString("contact_list", "[]"), ChatContact[].class);
        for (ChatContact contact : contacts) {
            if (contactId.equals(contact.getUserId())) {
                return contact;
            }
        }
        return null;
    }

    /** Accepts the contact's chat request; ChatAcceptResolver opens the message box. */
    public void acceptChat() {
        CommonParams params = new CommonParams(params());
        RestClient.getApiService().acceptUserForChat(params.getMap()).enqueue(new ChatAcceptResolver(this, this, params.toString()));
    }

    /** Chat needs a subscription: the locked view leads to the plans. */
    public void showSubscriptionPrompt() {
        lockedLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tvLockedMessage)).setText(R.string.upgrade_to_unlock);
        ((TextView) unlockButton).setText(R.string.view_plans);
        unlockButton.setOnClickListener(v -> startActivity(new Intent(this, PaymentBaseActivity.class)
                .putExtra("source", "Chat")));
    }

    /** Loads a page of messages; the first page replaces what is shown. */
    public void loadMessages(int pageNo) {
        CommonParams.Builder builder = params();
        builder.add(pageNo, "PageNo");
        builder.add(lastMessageId, "LastMessageId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getChatMessages(params.getMap()).enqueue(new ResponseResolver<ArrayList<ChatMessage>>(this, "Chat_Messages", params.toString()) {
            @Override
            public void success(ArrayList<ChatMessage> messages) {
                if (!chatList.isEmpty() && chatList.get(chatList.size() - 1) == null) {
                    chatList.remove(chatList.size() - 1);
                }
                if (pageNo == 1) {
                    chatList.clear();
                }
                if (messages != null) {
                    chatList.addAll(messages);
                }
                // Only a full page may have older messages behind it: then the list may ask for the next.
                chatAdapter.rows.loadRequested = messages == null || messages.size() < 20;
                emptyView.setVisibility(chatList.isEmpty() ? View.VISIBLE : View.GONE);
                chatAdapter.refresh();
            }

            @Override
            public void onError(APIError error) {
                if (!chatList.isEmpty() && chatList.get(chatList.size() - 1) == null) {
                    chatList.remove(chatList.size() - 1);
                    chatAdapter.refresh();
                }
            }
        });
    }

    public void sendMessage() {
        String message = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message) || chatAdapter.isBlocked) {
            return;
        }
        btnSend.setEnabled(false);
        etMessage.setText("");
        CommonParams.Builder builder = params();
        builder.add(message, "Message");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().saveChatMessage(params.getMap()).enqueue(new ChatSaveMessageResolver(this, this, params.toString(), message));
    }

    public void showSettings(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.getMenu().add(0, 1, 0, "1".equals(blockStatus) ? "Unblock" : "Block");
        menu.getMenu().add(0, 2, 1, "Delete chat");
        menu.setOnMenuItemClickListener(item -> {
            CommonParams params = new CommonParams(params());
            if (item.getItemId() == 2) {
                RestClient.getApiService().removeOldMessage(params.getMap()).enqueue(new ChatDeleteResolver(this, this, params.toString(), params));
            } else if ("1".equals(blockStatus)) {
                RestClient.getApiService().unBlockUserForChat(params.getMap()).enqueue(new UnblockUserCallback(this, this, params.toString()));
            } else {
                RestClient.getApiService().blockUserForChat(params.getMap()).enqueue(new BlockUserResponseResolver(this, this, contactName));
            }
            return true;
        });
        menu.show();
    }

    /** Shows the chat's standing, then its messages. */
    public static void bindChatDetails(ContactChatActivity activity, ChatBlockResponse details) {
        activity.chatDetails = details;
        activity.chatBlockResponse = details;
        updateChatStatus(activity, details);
        activity.loadMessages(activity.page);
    }

    /** A blocked chat shows its notice in place of the message box; a request waiting for this user, its accept button. */
    public static void updateChatStatus(ContactChatActivity activity, ChatBlockResponse details) {
        boolean blocked = details != null && details.isBlocked();
        boolean waiting = activity.chatContact != null && "1".equals(activity.chatContact.getStatus());
        activity.blockStatus = blocked ? "1" : "0";
        activity.chatAdapter.isBlocked = blocked;
        activity.messageBar.setVisibility(blocked || waiting ? View.GONE : View.VISIBLE);
        activity.acceptButton.setVisibility(!blocked && waiting ? View.VISIBLE : View.GONE);
        String notice = details != null ? details.getNotice() : null;
        activity.noticeView.setText(notice);
        activity.noticeView.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
    }

    /** An accepted chat request opens the message box. */
    public static void onChatAccepted(ContactChatActivity activity, ChatContact contact) {
        activity.acceptButton.setVisibility(View.GONE);
        activity.messageBar.setVisibility(View.VISIBLE);
    }

    /** The message list as the chat's resolvers reach it: ChatMessageAdapter shows the rows; a blocked chat sends nothing. */
    public static final class MessagesAdapter {
        public final ChatMessageAdapter rows;
        public boolean isBlocked;

        public MessagesAdapter(ChatMessageAdapter rows) {
            this.rows = rows;
        }

        public void refresh() {
            rows.notifyDataSetChanged();
        }

        public void f() {
            rows.notifyDataSetChanged();
        }

        /** The row at the position was added. */
        public void h(int position) {
            rows.notifyItemInserted(position);
        }
    }
}
