package com.valmerix.activity;

import android.view.View;

/**
 * Click handler that closes the share bottom sheet held by the question screen.
 */
public final class DismissShareSheetListener implements View.OnClickListener {
    public final QuestionActivity activity;

    public DismissShareSheetListener(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.shareBottomSheet.dismiss();
    }
}
