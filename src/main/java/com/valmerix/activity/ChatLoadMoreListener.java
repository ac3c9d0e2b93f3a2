/*
 * Handles a load-more action on the chat screen. It appends a null entry to the end of the
 * activity's chat list and passes that entry's index to the adapter's h, then one second later
 * asks the activity to load the next page of messages. Exceptions are printed and not rethrown.
 */
package com.valmerix.activity;

import android.os.Handler;

import com.valmerix.callback.ActionCallback;
import com.valmerix.datamodels.ChatMessage;

import java.util.ArrayList;

public final class ChatLoadMoreListener implements ActionCallback {
 public final    ContactChatActivity activity;
    public ChatLoadMoreListener(ContactChatActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onAction() {
        try {
            ArrayList<ChatMessage> arrayList = activity.chatList;
            // The null is added only when the last entry is not already null, so repeated triggers
            // leave a single trailing null.
            if ( arrayList != null && activity.chatList.get(activity.chatList.size() - 1) != null) {
                activity.chatList.add( null);
                activity.chatAdapter.h(activity.chatList.size() - 1);
            }

            (new Handler()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Pre-increment stores the new page before the call: with page 2, page becomes
                    // 3 and loadMessages(3) runs.
                    activity.loadMessages(++activity.page);
                }
            }, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
