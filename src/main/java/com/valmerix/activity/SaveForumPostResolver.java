/*
 * Handles the response to saving a forum post from ForumActivity2. An error whose message contains
 * "href" opens a custom dialog with a view-solution link and a cancel button; other errors show
 * the message in a simple dialog. A success with a non-empty id opens QuestionActivity for the new
 * post when classId is 0. Otherwise it shares the post to the class through a second request whose
 * resolver closes the activity.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class SaveForumPostResolver extends ResponseResolver<ApiResponse> {
    public final ForumActivity2 forumActivity;

    public SaveForumPostResolver(ForumActivity2 forumActivity, Activity activity, String params) {
        super(activity, true, true, "SaveForumPost", params);
        this.forumActivity = forumActivity;
    }

    @Override
    public void success(final ApiResponse apiResponse) {
        if (apiResponse.isError()) {
            final String html = apiResponse.getMessage();
            // A message with a link points to an already existing question
            if (!TextUtils.isEmpty(html) && html.contains("href")) {
                View dialogView = this.forumActivity.getLayoutInflater().inflate(R.layout.dialog_question_aleardy_exsist, (ViewGroup) null, false);
                // id is reassigned before each lookup, so if either child view is missing, the
                // exception below names the one that failed.
                int id = R.id.tvCancel;
                TextView tvCancel = ViewBindings.findChildViewById(dialogView, id);
                if (tvCancel != null) {
                    id = R.id.tvViewSolution;
                    TextView tvViewSolution = ViewBindings.findChildViewById(dialogView, id);
                    if (tvViewSolution != null) {
                        LinearLayout linearLayout = (LinearLayout) dialogView;
                        tvViewSolution.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // loadingDialog is read at click time, so this dismisses whatever
                                // dialog the field holds then, before the html link is opened.
                                SaveForumPostResolver.this.forumActivity.loadingDialog.dismiss();
                                CommonUtil.Companion.openLinkFromHtml(SaveForumPostResolver.this.forumActivity.self, html);
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                Dialog dialog = SaveForumPostResolver.this.forumActivity.loadingDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        // Storing the dialog in loadingDialog is what lets both click handlers
                        // above dismiss it.
                        this.forumActivity.loadingDialog = new AlertDialog.Builder(this.forumActivity).setView(linearLayout).setCancelable(true).create();
                        try {
                            if (!this.forumActivity.isFinishing() && !this.forumActivity.isDestroyed()) {
                                this.forumActivity.loadingDialog.show();
                            }
                            // The html is rendered with links into the dialog's
                            // android.R.id.message view when one exists. Any exception while
                            // showing or rendering ends the method quietly.
                            TextView messageView = (TextView) this.forumActivity.loadingDialog.findViewById(android.R.id.message);
                            if (messageView != null) {
                                this.forumActivity.linkifyHtml(messageView, html);
                                return;
                            }
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(id)));
            }
            // Errors without a link only show the message, with no title.
            new SimpleDialogHelper(this.forumActivity).showMessageDialog(null, apiResponse.getMessage(), this.forumActivity.getString(R.string.okay), true, new NoOpDialogCallback());
        } else if (!TextUtils.isEmpty(apiResponse.getId())) {
            if (this.forumActivity.classId == 0) {
                // The result is set before finishing, so the caller of ForumActivity2 receives -1,
                // which is Activity.RESULT_OK.
                this.forumActivity.setResult(-1);
                Bundle bundle = new Bundle();
                bundle.putString("forum_id", apiResponse.getId());
                bundle.putBoolean("OpenAnswerDialog", false);
                bundle.putBoolean("ShareQuestionDialog", true);
                bundle.putBoolean("isAlreadyExist", apiResponse.isAlreadyExist());
                Intent intent = new Intent(this.forumActivity, QuestionActivity.class);
                intent.putExtras(bundle);
                // 0 is PackageManager.PERMISSION_GRANTED and 131072 is
                // Intent.FLAG_ACTIVITY_REORDER_TO_FRONT. An existing QuestionActivity is brought
                // forward only when REORDER_TASKS is granted.
                if (ContextCompat.checkSelfPermission(this.forumActivity, "android.permission.REORDER_TASKS") == 0) {
                    intent.setFlags(131072);
                }
                this.forumActivity.startActivityForResult(intent, 133);
                this.forumActivity.finish();
                // After the question screen starts and this activity finishes, a
                // "question_deleted" broadcast goes to in-process receivers and the screen view is
                // logged.
                LocalBroadcastManager.getInstance(this.forumActivity).sendBroadcast(new Intent("question_deleted"));
                CommonUtil.Companion.logScreen(this.forumActivity, "Ask Question Screen");
                return;
            }
            String contentId = apiResponse.getId();
            var builder = new CommonParams.Builder();
            androidx.compose.animation.core.f.f(this.forumActivity.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
            // add takes the value first and the key second. The message is empty, and the new
            // post's id goes in as contentId with postType 5.
            builder.add(this.forumActivity.classId, "classId");
            builder.add("", "message");
            builder.add(5, "postType");
            builder.add(contentId, "contentId");
            CommonParams commonParams = new CommonParams(builder);
            // The parameters are sent as a map, and their string form goes to
            // SaveClassMessageResolver along with ForumActivity2, which that resolver finishes on
            // success.
            RestClient.getApiService().saveClassMessage(commonParams.toMap()).enqueue(new SaveClassMessageResolver(this.forumActivity, this.forumActivity, commonParams.toString()));
        }
    }

    @Override
    public final void onError(APIError apiError) {
    }
}
