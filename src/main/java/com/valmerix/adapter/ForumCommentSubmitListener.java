/*
 * Dialog button handler that posts a comment on a forum post and, on success, opens a share bottom
 * sheet. An empty input only sets an error on the field. Otherwise the comment, root post ID and
 * post ID are sent through the Forum_UpdatePost request. The success callback either shows the
 * server's warning message, or calls the adapter's answer listener and builds the sheet, storing
 * it on the adapter so the close button's listener acts on that same dialog.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

public final class ForumCommentSubmitListener implements DialogInterface.OnClickListener {
    public final QuestionAnswerAdapter owner;
    public final EditText commentInput;
    public final QuestionItem post;

    public ForumCommentSubmitListener(QuestionAnswerAdapter owner, EditText commentInput, QuestionItem post) {
        this.owner = owner;
        this.commentInput = commentInput;
        this.post = post;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuestionAnswerAdapter self = owner;
        // Only an empty field is rejected; text made only of spaces is still sent.
        if (!commentInput.getText().toString().isEmpty()) {
            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.compose.animation.core.f.f(self.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
            builder.add(commentInput.getText(), "ForumComment");
            builder.add(post.getRootPostId(), "RootPostId");
            builder.add(post.getPostId(), "PostId");
            // The built params are used twice: as the request body and, as a string, as an
            // argument to the resolver.
            CommonParams params = new CommonParams(builder);
            RestClient.getInstance().updateForumPost(params.getParams()).enqueue(new ResponseResolver<ApiResponse>(self.activity, true, true, "Forum_UpdatePost", params.toString()) {
                @Override
                public void success(ApiResponse response) {
                    // A response flagged as an error stops here. Its message is shown in an OK
                    // dialog whose confirm does nothing, and no sheet is built.
                    if (response.isError()) {
                        new SimpleDialogHelper(self.activity).showMessageDialog("Warning!", response.getMessage(), "OK", false, new SimpleDialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
                        return;
                    }
                    // The listener is optional; a null one is skipped and the share sheet still
                    // opens.
                    if (self.answerActionListener != null) {
                        self.answerActionListener.onRetryRequested();
                    }
                    QuestionAnswerAdapter a = self;
                    Activity activity = a.activity;
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_answer_share, null);
                    CardView cvShare = view.findViewById(R.id.cvShare);
                    ImageView ivClose = view.findViewById(R.id.ivClose);
                    // Replaces any earlier sheet on the adapter. DismissClickListener reads this
                    // field at click time, so it closes the new sheet.
                    a.bottomSheetDialog = new BottomSheetDialog(activity);
                    a.bottomSheetDialog.setContentView(view);
                    a.bottomSheetDialog.setCancelable(true);
                    a.bottomSheetDialog.setCanceledOnTouchOutside(true);
                    ((View) view.getParent()).setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                    ivClose.setOnClickListener(new DismissClickListener(a));
                    cvShare.setOnClickListener(new ShareAnswerCardClickListener(a));
                    // Skips showing the sheet when the activity is finishing, since the response
                    // can arrive after the screen is closed.
                    if (!activity.isFinishing()) {
                        a.bottomSheetDialog.show();
                    }
                }

                @Override
                public final void onError(APIError error) {
                }
            });
            return;
        }
        // Empty input sends nothing and marks the field with the required-field message.
        commentInput.setError(self.activity.getString(R.string.error_field_required));
    }
}
