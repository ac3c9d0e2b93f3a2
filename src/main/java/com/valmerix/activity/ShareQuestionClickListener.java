package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CommonUtil;

/**
 * Share-question option: logs the event, shares the web link, then closes the sheet.
 */
public final class ShareQuestionClickListener implements View.OnClickListener {
    public final QuestionActivity activity;

    public ShareQuestionClickListener(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.companion.getClass();
        CommonUtil.Companion.trackEvent(this.activity, "Question Screen Share Question popup");
        QuestionActivity questionActivity = this.activity;
        // The sheet closes after the share call, so the share runs while the sheet is still open.
        QuestionActivity.shareWebUrl(questionActivity, false);
        questionActivity.shareBottomSheet.dismiss();
    }
}
