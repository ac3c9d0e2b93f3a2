/*
 * Handles the two buttons of a dialog tied to a discussion response. The primary button does
 * nothing. The secondary one opens QuestionActivity for the response's forum id, with the
 * share-question dialog flag on and the answer dialog flag off, then records a screen view. The
 * activity used for every step is reached through owner.clickListener.adapter.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.QuestionActivity;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.util.CommonUtil;

public final class ShareQuestionCallback implements DoubleButtonDialogHelper.DialogActionListener {
    public final DiscussQuestionCallback owner;
    public final ApiResponse response;

    public ShareQuestionCallback(DiscussQuestionCallback owner, ApiResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onPrimaryClick() {
    }

    @Override
    public final void onSecondaryClick() {
        // The extras tell QuestionActivity which forum to load and that it should open the share
        // dialog instead of the answer dialog.
        Bundle bundle = new Bundle();
        bundle.putString("forum_id", this.response.getForumId());
        bundle.putBoolean("OpenAnswerDialog", false);
        bundle.putBoolean("ShareQuestionDialog", true);
        Intent intent;
        DiscussQuestionCallback owner = this.owner;
        intent = new Intent(owner.clickListener.adapter.activity, QuestionActivity.class);
        intent.putExtras(bundle);
        DiscussClickListener clickListener = owner.clickListener;
        Activity activity = clickListener.adapter.activity;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when REORDER_TASKS is held. Only
        // then is an already running QuestionActivity brought to the front instead of a new one
        // being stacked.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.REORDER_TASKS") == 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        clickListener.adapter.activity.startActivity(intent);
        CommonUtil.Companion.trackScreen(clickListener.adapter.activity, "TestActivity");
    }
}
