/*
 * Completes the old-message removal request for ContactChatActivity: on success it announces the
 * deletion through a local broadcast, confirms with a toast and closes the chat, while onError
 * does nothing.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

public final class ChatDeleteResolver extends ResponseResolver<ApiResponse> {
    public final ContactChatActivity activity;
    public final CommonParams params;

    public ChatDeleteResolver(ContactChatActivity activity, ContactChatActivity context, String apiCode, CommonParams params) {
        super(context, true, true, "Chat_RemoveOldMessage", apiCode);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void success(ApiResponse response) {
        ContactChatActivity activity = this.activity;
        // Only receivers registered with this app's LocalBroadcastManager for "chat_deleted" get
        // this, and it is sent before finish so they hear of the deletion as this screen closes.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("chat_deleted"));
        Toast.makeText(activity, "Chat deleted successfully", Toast.LENGTH_LONG).show();
        activity.finish();
        this.params.toString();
    }

    @Override
    public final void onError(APIError error) {
    }
}
