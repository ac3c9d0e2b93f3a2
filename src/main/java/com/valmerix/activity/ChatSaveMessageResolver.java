/*
 * Handles the server reply to sending a chat message from ContactChatActivity. The send button is
 * re-enabled on every outcome; an error puts the unsent text back in the input, status 406 shows
 * the server's warning, and any other status counts the message, builds a local ChatMessage
 * stamped with the current time and inserts it at the head of the activity's message list.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.ChatMessage;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ChatSaveMessageResolver extends ResponseResolver<ApiResponse>
{
    public final ContactChatActivity activity;
    /**
     * The exact text that was sent, kept so it can be restored on error or shown in the list on
     * success.
     */
    public final String message;
    
    public ChatSaveMessageResolver(ContactChatActivity contactChatActivity, Activity act, String s, String message2)
    {
        super(act, "Chat_SaveMessage", s);
        activity = contactChatActivity;
        message=message2;
    }
    @Override
    public final void onError(APIError errorMessage) {
        activity.btnSend.setEnabled(true);
        activity.etMessage.setText(message);
    }

    @Override
    public void success(ApiResponse aPIResponse) {
        activity.btnSend.setEnabled(true);
        if(aPIResponse.getStatus() == 406)
        {
            SimpleDialogHelper simpleDialogHelper = new SimpleDialogHelper(activity);
            simpleDialogHelper.showMessageDialog("Warning!", aPIResponse.getMessage(), "OK", false, new ChatSaveDismissCallback());
        }
        else {
            // When skipMessageCount is set, the sent counter and its stored copy under
            // messages_sent stay unchanged.
            if(!activity.skipMessageCount) {
                activity.messagesSentCount++;
                activity.preferences.edit().putInt("messages_sent", activity.messagesSentCount).apply();
            }
            activity.emptyView.setVisibility(View.GONE);
            // Locale.US keeps the AM/PM marker and digits the same whatever the device locale; hh
            // gives the 12-hour clock.
            SimpleDateFormat sdf= new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            Calendar c= Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            String currentDateTimeString = sdf.format(c.getTime());

            ChatMessage chatMessage=new ChatMessage();
            chatMessage.setMessage(message);
            chatMessage.setSenderId(String.valueOf(activity.userCacheManager.getUserId()));
            chatMessage.setDateTime(currentDateTimeString);

            // Index 0 places the new message first in the list.
            activity.messageList.add(0, chatMessage);
            activity.messagesAdapter.f();
            activity.etMessage.setText("");
        }
    }
}
