/*
 * Handles the server's reply to blocking another user in a contact chat: on status 200 with chat
 * details loaded, it sets the activity's block status to "1", marks the chat blocked, sets a
 * notice naming the contact and refreshes the chat status; errors are ignored.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class BlockUserResponseResolver extends ResponseResolver<ApiResponse> {

    public final ContactChatActivity chatActivity;

    public BlockUserResponseResolver(ContactChatActivity chatActivity, ContactChatActivity contactChatActivity, String otherUserName) {
        // The base resolver gets the second activity argument and the other user's name; success
        // writes only to the first activity.
        super(contactChatActivity, true, true, "Chat_BlockIndividualUserForChat", otherUserName);
        this.chatActivity = chatActivity;
    }

    @Override
    public void success(final ApiResponse apiResponse) {
        int statusCode = apiResponse.getStatusCode();
        if (statusCode == 200) {
            ContactChatActivity contactChatActivity = this.chatActivity;
            // Any other status, or null chat details, leaves the screen unchanged.
            if (contactChatActivity.chatDetails != null) {
                contactChatActivity.blockStatus = "1";
                contactChatActivity.chatDetails.markBlocked();
                contactChatActivity.chatDetails.setNotice("You have blocked " + contactChatActivity.contactName + ". To unblock please click on the settings icon.");
                ContactChatActivity.updateChatStatus(contactChatActivity, contactChatActivity.chatDetails);
                return;
            }
        }
    }

    @Override
    public final void onError(APIError apiError) {
    }
}
