/*
 * Handles the save-reply response for ReplyActivity, and both success and error re-enable the
 * submit button. Status 406 shows a warning dialog with the server's message and keeps the typed
 * reply. Any other status sends a local question_deleted broadcast, clears the input and shows a
 * "Reply Posted" toast. It then calls ReplyActivity.onReplyPosted and hides the keyboard.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class ReplyPostResolver extends ResponseResolver<ApiResponse> {

    public final ReplyActivity activity;

    public ReplyPostResolver(ReplyActivity activity_, ReplyActivity context, String screenName) {
        super(context, true, true, "Forum_SavePostReply", screenName);
        activity = activity_;
    }

    @Override
    public void success(ApiResponse body) {

        // Re-enabled before the status check, so the user can submit again whatever the outcome.
        activity.submitButton.setEnabled(true);
        if(body.getStatusCode() == 406){
            SimpleDialogHelper dialogHelper = new SimpleDialogHelper(activity);
            // The confirm action is empty; the dialog only informs, and the reply text stays for
            // editing.
            dialogHelper.showMessageDialog("Warning!", body.getMessage(), activity.getString(R.string.okay), false, new SimpleDialogHelper.OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });
        }else {
            // The local broadcast lets receivers in this app registered for question_deleted react
            // to the new reply.
            Intent intent = new Intent("question_deleted");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

            activity.replyEditText.setText("");
            Toast.makeText(activity, "Reply Posted", Toast.LENGTH_LONG).show();
            ReplyActivity.onReplyPosted(activity);
            CommonUtil.Companion.hideKeyboard(activity, activity.replyEditText);
        }
    }

    @Override
    public final void onError(APIError error) {
        activity.submitButton.setEnabled(true);
    }

}
