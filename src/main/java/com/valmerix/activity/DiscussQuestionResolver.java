/*
 * Handles the response to posting a question to the forum from ForumActivity1. An error response
 * is shown as HTML through CommonUtil when its message contains a link, or as a plain OK dialog
 * when it does not. A successful response that carries a forum id offers a two-button dialog, and
 * its secondary action opens QuestionActivity on that question. A non-error response with an empty
 * forum id shows nothing.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class DiscussQuestionResolver extends ResponseResolver<ApiResponse> {
    public final ForumActivity1 forumActivity;

    public DiscussQuestionResolver(ForumActivity1 activity, ForumActivity1 instance, String s) {
        super(instance, true, true, "Forum_DiscussQuestion", s);
        this.forumActivity = activity;
    }

    @Override
    public void success(ApiResponse data) {
        if (data.isError() == true) {
            ForumActivity1 a = forumActivity;
            String msg = data.getMessage();
            // Messages that contain "href" are treated as HTML. If that rendering throws, the user
            // gets the generic something-went-wrong toast instead of no feedback.
            if (!TextUtils.isEmpty(msg) && msg.contains("href")) {
                try {
                    CommonUtil.Companion.handleHtmlMessage(a, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(a, a.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            } else {
                new SimpleDialogHelper(a).showMessageDialog(null, data.getMessage(), "OK",
                        true, new DiscussOkListener());
            }
        } else if (!TextUtils.isEmpty(data.getForumId())) {
            ForumActivity1 a = forumActivity;
            new DoubleButtonDialogHelper(a).showDoubleButtonDialog(null,
                    a.getString(R.string.discuss_test_que_success),
                    a.getString(R.string.view), a.getString(R.string.cancel), false,
                    new DoubleButtonDialogHelper.DialogActionListener() {
                        @Override
                        public void onPrimaryClick() {

                        }

                        @Override
                        public void onSecondaryClick() {
                            // The extras ask QuestionActivity for the share dialog rather than the
                            // answer dialog. Here data is the success parameter captured by this
                            // anonymous listener.
                            Bundle bundle = new Bundle();
                            bundle.putString("forum_id", data.getForumId());
                            bundle.putBoolean("OpenAnswerDialog", false);
                            bundle.putBoolean("ShareQuestionDialog", true);
                            Intent questionActivity = new Intent(forumActivity, QuestionActivity.class);
                            questionActivity.putExtras(bundle);
                            // 0 is PackageManager.PERMISSION_GRANTED, so the extra flag is set
                            // only when the app holds REORDER_TASKS.
                            if (ContextCompat.checkSelfPermission(forumActivity, "android.permission.REORDER_TASKS") == 0) {
                                questionActivity.setFlags(131072);
                            }
                            forumActivity.startActivity(questionActivity);
                            CommonUtil.Companion.onActivityStarted(forumActivity, "ForumActivity1");
                        }
                    });
        }
    }

    @Override
    public final void onError(APIError apiError) {

    }
}
