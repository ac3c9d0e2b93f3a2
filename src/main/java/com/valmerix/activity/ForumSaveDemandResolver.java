/*
 * Handles the Forum_SaveDemand response for the forum screen. A failed response shows a Request
 * Received message, but only when sharedWith is set. A successful one whose message holds an HTML
 * link shows a dialog offering to open that link or to search for the question. Any other
 * successful message is shown in a plain dialog with an okay button, and errors are ignored.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class ForumSaveDemandResolver extends ResponseResolver<ApiResponse> {
    public final ForumActivity2 activity;

    /**
     * The first activity is kept for the callbacks; the second is the host handed to
     * ResponseResolver.
     */
    public ForumSaveDemandResolver(ForumActivity2 activity, ForumActivity2 hostActivity, String params) {
        super(hostActivity, true, true, "Forum_SaveDemand", params);
        this.activity = activity;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError apiError) {
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ApiResponse apiResponse) {
        if (!apiResponse.isSuccess()) {
            // Without a sharedWith value, a failed response shows nothing at all.
            if (TextUtils.isEmpty(apiResponse.getSharedWith())) {
                return;
            }
            this.activity.progressDialog.showMessageDialog("Request Received", "Your request has been shared with the Course Creator and even posted as a question in the community to get a faster response.", "OK", false, new RequestReceivedDialogCallback());
            return;
        }
        String message = apiResponse.getMessage();
        // A message with a link offers to open the linked question
        if (!TextUtils.isEmpty(message) && message.contains("href")) {
            ForumActivity2 forumActivity = this.activity;
            CommonUtil.companion.getClass();
            // The dialog text is the message converted to plain text, with each pair of line
            // breaks collapsed into one.
            AlertDialog.Builder positiveButton = new AlertDialog.Builder(forumActivity.self).setTitle(R.string.valmerix).setIcon(R.drawable.ic_valmerix_50dp).setCancelable(true).setMessage(CommonUtil.Companion.toPlainText(message).toString().replaceAll("\n\n", "\n")).setPositiveButton("View Question", new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialogInterface, int i) {
                    Spanned fromHtml = Html.fromHtml(message);
                    // The message is parsed as HTML again and only the first URLSpan is used; with
                    // no span, no link is opened. The URL is opened as a deep link with the source
                    // Course.
                    URLSpan[] spans = new SpannableStringBuilder(fromHtml).getSpans(0, fromHtml.length(), URLSpan.class);
                    if (spans.length > 0) {
                        URLSpan link = spans[0];
                        CommonUtil.companion.getClass();
                        CommonUtil.Companion.openDeepLink(Uri.parse(link.getURL()), ForumSaveDemandResolver.this.activity.self, "Course");
                        Dialog dialog = ForumSaveDemandResolver.this.activity.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            }).setNegativeButton("Search Answer", new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The search runs on the question the activity holds, not on the response
                    // message.
                    Intent intent = new Intent(ForumSaveDemandResolver.this.activity.self, (Class<?>) SearchResultActivity.class);
                    intent.putExtra("query", ForumSaveDemandResolver.this.activity.question);
                    ForumSaveDemandResolver.this.activity.startActivity(intent);
                }
            });
            // The dialog is kept in the activity's loadingDialog field, which is what the View
            // Question button dismisses.
            forumActivity.loadingDialog = positiveButton.create();
            try {
                // Showing a dialog for a finishing or destroyed activity would fail, so it is
                // skipped in that case, and any exception from show is swallowed.
                if (this.activity.isFinishing() || this.activity.isDestroyed()) {
                    return;
                }
                this.activity.loadingDialog.show();
                return;
            } catch (Exception unused) {
                return;
            }
        }
        // Reached for a successful response without a link; the message is shown as it is, with a
        // no-op confirm callback.
        this.activity.progressDialog.showMessageDialog(null, apiResponse.getMessage(), this.activity.getString(R.string.okay), true, new NoOpDialogCallback());
    }
}
