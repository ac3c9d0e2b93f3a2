/*
 * Handles the action button on the daily question-limit popup. It opens PaymentBaseActivity with
 * fixed extras naming the popup as source and ad text, dismisses the dialog, then finishes the
 * question screen.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class QuestionLimitClickListener implements View.OnClickListener {
    public final QuestionActivity questionActivity;
    public final AlertDialog dialog;

    public QuestionLimitClickListener(QuestionActivity questionActivity, AlertDialog dialog) {
        this.questionActivity = questionActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        // The category, course and category-name extras all carry the string 0 rather than real
        // values for this entry point.
        bundle.putString("catId", "0");
        bundle.putString("catName", "0");
        bundle.putString("courseId", "0");
        bundle.putString("source", "Question limit popup");
        bundle.putString("ad_text", "Maximum question limit reached for the day");
        Intent detailsIntent = new Intent(questionActivity, PaymentBaseActivity.class);
        detailsIntent.putExtras(bundle);
        questionActivity.startActivity(detailsIntent);
        // The dialog is dismissed before finish so it does not outlive the window of the activity
        // that owns it.
        dialog.dismiss();
        questionActivity.finish();
    }
}
