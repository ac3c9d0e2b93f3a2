/*
 * Handles the reply to a forum discuss-content request made from QuestionSearchFragment. On
 * success it may offer a dialog to open the returned URL. On failure, a plain message gets an OK
 * dialog that finishes the activity. A message containing an href instead shows a progress dialog
 * and opens that link three seconds later. Errors from the call itself are ignored here.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.CommonUtil;

public final class DiscussContentResolver extends ResponseResolver<ApiResponse> {
    public final QuestionSearchFragment fragment;

    public DiscussContentResolver(QuestionSearchFragment questionSearchFragment, FragmentActivity fragmentActivity, String apiParam) {
        super(fragmentActivity, true, true, "Forum_DiscussContent", apiParam);
        this.fragment = questionSearchFragment;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(final ApiResponse apiResponse) {
        QuestionSearchFragment questionSearchFragment = this.fragment;
        questionSearchFragment.binding.progressBar.setVisibility(8);
        // On a successful response, offers to view the returned URL only when one exists; otherwise
        // nothing is shown beyond hiding the progress bar.
        if (apiResponse.isSuccess()) {
            if (!TextUtils.isEmpty(apiResponse.getUrl())) {
                // Of the two callbacks only onSecondaryClick acts, opening the reply's URL through
                // CourseNavigator; onPrimaryClick does nothing.
                new DoubleButtonDialogHelper(questionSearchFragment.activity).showDoubleButtonDialog(null, questionSearchFragment.getString(R.string.discuss_test_que_success), questionSearchFragment.getString(R.string.view), questionSearchFragment.getString(R.string.cancel), false, new DoubleButtonDialogHelper.DialogActionListener() {
                    @Override // com.valmerix.commondialog.DoubleButtonDialogHelper.DialogActionListener
                    public final void onPrimaryClick() {
                    }

                    @Override // com.valmerix.commondialog.DoubleButtonDialogHelper.DialogActionListener
                    public final void onSecondaryClick() {
                        CourseNavigator.openUrl(DiscussContentResolver.this.fragment.activity, apiResponse.getUrl(), false);
                    }
                });
                return;
            }
            return;
        }
        final String message = apiResponse.getMessage();
        // A message that is empty or has no href is shown as-is in an OK dialog, and confirming it
        // finishes the whole host activity, not only the fragment.
        if (TextUtils.isEmpty(message) || !message.contains("href")) {
            new SimpleDialogHelper(questionSearchFragment.activity).showOkDialog(apiResponse.getMessage(), true, new SimpleDialogHelper.OnConfirmListener() {
                @Override // com.valmerix.commondialog.SimpleDialogHelper.OnConfirmListener
                public final void onConfirm() {
                    DiscussContentResolver.this.fragment.activity.finish();
                }
            });
            return;
        }
        // The progress dialog is stored on the fragment so the delayed runnable can dismiss it
        // later.
        View inflate = LayoutInflater.from(questionSearchFragment.activity).inflate(R.layout.item_view_progress_bar, null);
        ((ProgressBar) inflate.findViewById(R.id.progressBar)).setIndeterminate(true);
        questionSearchFragment.alertDialog = new AlertDialog.Builder(questionSearchFragment.activity).setView(inflate).setCancelable(true).setMessage(R.string.discuss_test_que_failure).create();
        try {
            // The dialog is shown only while the fragment is attached; any exception from showing
            // it is printed, and the delayed link opening is still scheduled.
            if (questionSearchFragment.isAdded()) {
                questionSearchFragment.alertDialog.show();
                TextView messageView = (TextView) questionSearchFragment.alertDialog.findViewById(android.R.id.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Show the progress dialog for a moment, then open the link from the message
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // Runs 3000 ms after posting, on the Looper of the thread that created the
                // Handler. Dismissing and opening the href share one try block, so if either
                // throws, a short toast replaces the link.
                DiscussContentResolver discussContentResolver = DiscussContentResolver.this;
                try {
                    discussContentResolver.fragment.alertDialog.dismiss();
                    QuestionSearchFragment owner = discussContentResolver.fragment;
                    CommonUtil.Companion.getClass();
                    CommonUtil.Companion.openHrefLink(owner.activity, message);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(discussContentResolver.fragment.activity, R.string.something_went_wrong, 0).show();
                }
            }
        }, 3000L);
    }

    /**
     * Call errors are ignored, so the progress bar keeps whatever state it had.
     */
    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
    }
}
