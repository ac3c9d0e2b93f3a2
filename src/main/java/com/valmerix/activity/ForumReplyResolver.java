/*
 * Handles the reply from saving a forum answer for QuestionActivity. An error flag or code 406
 * leads to a dialog. When the response carries a positive reference id, a non-cancelable dialog
 * offers to open that content or go back to editing; otherwise a plain warning dialog shows the
 * server message. On success the answer field is cleared, the reply panel is closed through
 * ivCancel, the answers are reset, and AnswerPostedRunnable is scheduled five seconds later.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ForumReplyResolver extends ResponseResolver<ApiResponse> {
    public final QuestionActivity activity;

    public ForumReplyResolver(QuestionActivity questionActivity, Activity activity, String params) {
        super(activity, true, true, "Forum_SavePostReply", params);
        this.activity = questionActivity;
    }

    @Override
    public void success(ApiResponse apiResponse) {
        boolean isError = apiResponse.isError();
        QuestionActivity questionActivity = this.activity;
        if (isError || apiResponse.getCode() == 406) {
            if (apiResponse.getReferenceId() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setIcon(R.drawable.ic_valmerix_50dp);
                builder.setTitle(R.string.valmerix);
                Builder params = builder;
                params.setMessage(apiResponse.getMessage());
                params.setCancelable(false);
                builder.setPositiveButton(R.string.okay_sure, new RetryPostClickListener(this, apiResponse));
                builder.setNegativeButton(R.string.edit_answer, new DismissDialogListener());
                // The dialog is kept on the activity's answerDialog field and is shown only while
                // the activity is neither finishing nor destroyed.
                this.activity.answerDialog = builder.create();
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    this.activity.answerDialog.show();
                    // -2 is DialogInterface.BUTTON_NEGATIVE, the edit-answer button, which is
                    // greyed after the dialog is shown.
                    TextView negativeButton = this.activity.answerDialog.getButton(-2);
                    if (negativeButton != null) {
                        negativeButton.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
                    }
                }
            } else {
                new SimpleDialogHelper(this.activity).showMessageDialog(questionActivity.getString(R.string.warning), apiResponse.getMessage(), this.activity.getString(R.string.okay), false, new WarningDialogCallback());
            }
        } else {
            this.activity.etAnswer.setText("");
            // Whether exactly one answer is loaded is captured before resetAnswers runs, then
            // passed to the runnable that fires 5000 ms later.
            boolean singleAnswer = false;
            if (this.activity.answers.size() == 1) {
                singleAnswer = true;
            }
            new Handler().postDelayed(new AnswerPostedRunnable(this.activity, singleAnswer), 5000L);
            this.activity.ivCancel.performClick();
            QuestionActivity.resetAnswers(this.activity);
        }
    }

    @Override
    public final void onError(APIError apiError) {
    }
}
