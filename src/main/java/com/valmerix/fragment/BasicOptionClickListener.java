package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.datamodels.Test;

/**
 * "View result" of an attempted test.
 */
public final class BasicOptionClickListener implements View.OnClickListener {
    public final AttemptedTestFragment fragment;
    public final BottomSheetDialog dialog;
    public final Test test;

    public BasicOptionClickListener(AttemptedTestFragment fragment, BottomSheetDialog dialog, Test test) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.test = test;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("courseId", test.getCourseId());
        bundle.putString("subCourseId", test.getSubCourseId());
        bundle.putString("quizId", test.getQuizId());
        bundle.putString("quizName", test.getQuizName());
        bundle.putString("quizGuid", test.getQuizGuid());
        activity.startActivity(new Intent(activity, com.valmerix.activity.TestResultActivity.class).putExtras(bundle));
    }
}
