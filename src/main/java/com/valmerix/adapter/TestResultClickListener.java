/*
 * Handles a tap on an attempted-test row. When the device is online and the Test has both a quiz
 * id and a quiz name, it packs the test's course and quiz fields into extras and starts
 * TestResultActivity from the owning adapter's activity. Otherwise it shows a generic error toast.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;

public final class TestResultClickListener implements View.OnClickListener {

    public final AttemptedTestAdapter owner;

    public final Test test;

    public TestResultClickListener(AttemptedTestAdapter owner, Test test) {
        this.owner = owner;
        this.test = test;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = owner.activity;
        if (!CommonUtil.Companion.isNetworkConnected(activity)) {
            // When offline, the click passes the owner's activity to an external helper and stops
            // before any test data is read.
            com.payu.gpay.utils.c.v(owner.activity);
            return;
        }
        if (!TextUtils.isEmpty(test.getQuizId()) && !TextUtils.isEmpty(test.getQuizName())) {
            Bundle bundle = new Bundle();
            String courseId;
            // A missing course id is sent as "-1" rather than empty, while the sub-course id, guid
            // and course name pass through unchanged, even when null.
            if (TextUtils.isEmpty(test.getCourseId())) {
                courseId = "-1";
            } else {
                courseId = test.getCourseId();
            }
            bundle.putString("courseId", courseId);
            bundle.putString("subCourseId", test.getSubCourseId());
            bundle.putString("quizId", test.getQuizId());
            bundle.putString("quizName", test.getQuizName());
            bundle.putString("quizGuid", test.getQuizGuid());
            bundle.putBoolean("isShowInfo", true);
            bundle.putString("courseName", test.getCourseName());
            Intent testResultIntent = new Intent(owner.activity, TestResultActivity.class);
            testResultIntent.putExtras(bundle);
            owner.activity.startActivity(testResultIntent);
        } else {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(owner.activity, R.string.something_went_wrong, 1).show();
        }
    }
}
