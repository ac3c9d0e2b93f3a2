/*
 * Handles the CreateWebUrl reply for QuestionActivity and shares the returned link as text. On
 * error a two-button dialog appears, and its secondary button counts the attempt, logs it and
 * calls shareWebUrl again. On success the loading dialog closes and the attempt counter resets to
 * 0. The share text then depends on isShare and the answer count, and an empty URL shows an error
 * message instead.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class WebUrlResolver extends ResponseResolver<ApiResponse> {
    public final QuestionActivity activity;
    /**
     * When true, the answer-share text is used. When false, the question text is chosen by answer
     * count.
     */
    public final boolean isShare;

    public WebUrlResolver(QuestionActivity activity, Activity ctx, String requestTag, boolean isShare) {
        super(ctx, false, true, "CreateWebUrl", requestTag);
        this.activity = activity;
        this.isShare = isShare;
    }

    @Override
    public void onError(APIError e) {
        QuestionActivity act = activity;
        DoubleButtonDialogHelper dHelper = new DoubleButtonDialogHelper(act);
        String msg = e.getErrorMessage();
        String title = "Error";
        dHelper.showDoubleButtonDialog(title, msg, act.getString(R.string.retry), act.getString(R.string.cancel), false, new DoubleButtonDialogHelper.DialogActionListener() {
            @Override
            public void onPrimaryClick() {
            }

            @Override
            public void onSecondaryClick() {
                QuestionActivity act2 = activity;
                // The count is raised before logging, so the first retry logs Retry_CreateWebUrl_1
                // and the second logs Retry_CreateWebUrl_2.
                act2.loadedCount++;
                act2.analytics.logEvent("Retry_CreateWebUrl_" + activity.loadedCount, null);
                QuestionActivity.shareWebUrl(activity, isShare);
            }
        });
    }

    @Override
    public void success(ApiResponse webUrl) {
        ProgressDialogHelper.dismissLoading();
        QuestionActivity act = activity;
        // Resetting the count on success makes retry numbering start again from 1.
        act.loadedCount = 0;
        if (TextUtils.isEmpty(webUrl.getUrl())) {
            SimpleDialogHelper dHelper = new SimpleDialogHelper(act);
            String msg = act.getString(R.string.something_went_wrong);
            dHelper.showMessageDialog(null, msg, "OK", false, new NoopDialogListener());
            return;
        }
        String wUrl = webUrl.getUrl();
        String questionText = act.questionText;
        // the result is not used
        Math.min(CommonUtil.Companion.toPlainText(questionText).length(), 100);
        if (this.isShare) {
            String cta = "Hey, checkout this interesting question on ValmeRix ";
            act.analytics.logEvent("Posting_Answer_Share_Click", null);
            // The shared text is the fixed message followed directly by the URL.
            CommonUtil.Companion.shareText(act, cta + wUrl);
            return;
        }
        String questionCTA = androidx.appcompat.widget.P.f("Hey, help me find the solution for this question on ValmeRix ", wUrl);
        // Questions with a non-zero answer count get the "checkout" text. Unanswered ones, with a
        // count of 0, keep the "help me find the solution" text.
        if (webUrl.getAnswerCount() != 0L) {
            questionCTA = androidx.appcompat.widget.P.f("Hey, checkout this interesting question on ValmeRix ", wUrl);
        }
        act.analytics.logEvent("Question_Screen_Share_Click", null);
        CommonUtil.Companion.shareText(act, questionCTA);
    }
}
