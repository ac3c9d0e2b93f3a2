/*
 * Handles the response to a share-url request for a forum question or answer. On success it resets
 * the adapter's retry counter, dismisses the loading dialog and opens a text/plain share chooser
 * whose message ends with the returned url. On error it shows a two-button dialog whose secondary
 * action counts the retry and calls QuestionAnswerAdapter.shareForumPost again for the same item.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Resolves the API call that creates a web share url and opens the system
 * share sheet with a message containing that url. On error a retry is offered.
 */
public final class ShareLinkResolver extends ResponseResolver<ApiResponse> {

    public final QuestionAnswerAdapter presenter;
    public final String contentText;
    public final boolean isAnswer;
    /**
     * isAnswer and itemId are kept so that a retry can rebuild the same request.
     */
    public final int itemId;

    public ShareLinkResolver(QuestionAnswerAdapter presenter,
                             Activity activity,
                             String requestId,
                             String contentText,
                             boolean isAnswer,
                             int itemId) {
        super(activity, false, true, "CreateWebUrl", requestId);
        this.presenter = presenter;
        this.contentText = contentText;
        this.isAnswer = isAnswer;
        this.itemId = itemId;
    }

    @Override
    public void onError(APIError error) {
        DoubleButtonDialogHelper helper = new DoubleButtonDialogHelper(presenter.activity);
        helper.showDoubleButtonDialog("Error", error.getErrorMessage(), presenter.activity.getString(R.string.retry), presenter.activity.getString(R.string.cancel), false, new DoubleButtonDialogHelper.DialogActionListener() {
            @Override
            public void onPrimaryClick() {
            }
            @Override
            public void onSecondaryClick() {
                // The counter lives on the adapter and grows with each retry until a success
                // resets it, so two retries log Retry_CreateWebUrl_1 and then
                // Retry_CreateWebUrl_2.
                presenter.pendingPosition++;
                presenter.analytics.logEvent("Retry_CreateWebUrl_" + presenter.pendingPosition, null);// firebase analytics
                QuestionAnswerAdapter.shareForumPost(presenter, isAnswer, itemId);
            }
        });
    }

    @Override
    public void success(ApiResponse data) {
        presenter.pendingPosition = 0;
        ProgressDialogHelper.dismissLoading();
        String url = data.getUrl();

        // Take first 100 char of question or answer
        int maxLength = (contentText.length() < 100) ? contentText.length() : 100;
        // The branches differ only in the analytics event and the lead-in text; both put the url
        // at the end of the message.
        if (isAnswer) {
            presenter.analytics.logEvent("Posting_Answer_Share_Click", null);// firebase analytics
            String msg = "Check out this answer on StudyPortal: " + url;

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            intent.setType("text/plain");
            presenter.activity.startActivity(Intent.createChooser(intent, "Share using"));
        } else {
            presenter.analytics.logEvent("Posting_Question_Share_Click", null);// firebase analytics

            String msg = "Hey, help me find the solution for this question on StudyPortal " + url;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            intent.setType("text/plain");
            presenter.activity.startActivity(Intent.createChooser(intent, "Share using"));
        }
    }
}
