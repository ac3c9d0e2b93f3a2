/*
 * Handles the server reply to accepting a chat contact in ContactChatActivity. Status 200 marks
 * the current contact accepted and calls ContactChatActivity.onChatAccepted, status 406 shows a
 * warning with the server's message, and any other status changes nothing.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ChatAcceptResolver extends ResponseResolver<ApiResponse>
{
    public final ContactChatActivity chatActivity;
    
    public ChatAcceptResolver(ContactChatActivity contactChatActivity, Activity baseActivity, String s)
    {
        super(baseActivity, true, "Chat_AcceptIndividualUserForChat", s);
        chatActivity = contactChatActivity;
    }
    @Override
    public final void onError(APIError errorMessage) {

    }

    @Override
    public void success(ApiResponse aPIResponse) {
        if(aPIResponse.getStatus()==200){
            // chatContact can be null, in which case a 200 reply is not applied.
            if(chatActivity.chatContact!=null) {
                chatActivity.chatContact.markAccepted();
                ContactChatActivity.onChatAccepted(chatActivity, chatActivity.chatContact);
            }
        }else if(aPIResponse.getStatus()==406){
            SimpleDialogHelper simpleDialogHelper = new SimpleDialogHelper(chatActivity);
            // Confirming the warning runs ChatAcceptDismissCallback, whose body is empty.
            simpleDialogHelper.showMessageDialog(chatActivity.getString(R.string.warning), aPIResponse.getMessage(), chatActivity.getString(R.string.okay), false, new ChatAcceptDismissCallback());
        }
    }
}
