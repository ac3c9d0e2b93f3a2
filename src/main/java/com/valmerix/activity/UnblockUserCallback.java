/*
 * Handles the reply to an unblock request in the contact chat. A non-null response resets the
 * chat's paging and message list, clears the blocked flag and rebinds the chat details. Errors are
 * ignored.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.ChatBlockResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UnblockUserCallback extends ResponseResolver<ChatBlockResponse>
{
  public final ContactChatActivity activity;

  public UnblockUserCallback(ContactChatActivity chatActivity, ContactChatActivity context, String requestParams)
  {
    // Registers the request under the Chat_UnBlockIndividualUserForChat name with the given
    // parameters.
    super(context, true, true, "Chat_UnBlockIndividualUserForChat", requestParams);
    this.activity = chatActivity;
  }

  @Override
  public final void onError(APIError error) {
  }

  @Override
  public void success(ChatBlockResponse response) {
    if (response != null) {
      ContactChatActivity chatActivity = this.activity;
      // Paging restarts from message id "0" and page 1, so the list reloads from the beginning.
      chatActivity.lastMessageId = "0";
      chatActivity.page = 1;
      chatActivity.chatMessages.clear();
      chatActivity.chatAdapter.refresh();
      chatActivity.chatBlockResponse = response;
      chatActivity.chatAdapter.isBlocked = false;
      ContactChatActivity.bindChatDetails(chatActivity, response);
    }
  }
}
