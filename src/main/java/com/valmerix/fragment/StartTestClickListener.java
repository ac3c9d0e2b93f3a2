/*
 * Starts a dynamic test from the fragment's settings. It dismisses the fragment when its activity
 * is alive. Given a non-zero count and a set question level, it then opens TestActivity with the
 * chosen course, chapter and content extras, finishes the current activity, logs the click and
 * broadcasts "dynamic_test_started".
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.activity.TestActivity;

public final class StartTestClickListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public StartTestClickListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.isAdded() && !fragment.requireActivity().isFinishing() && !fragment.requireActivity().isDestroyed()) {
            fragment.dismiss();
        }
        // A count of 0 or a question level of -1 stops here, after the dismiss above has already
        // run.
        if(fragment.count != 0 && fragment.quesLevel != -1){
            Intent intent = new Intent(fragment.requireActivity(), TestActivity.class);
            intent.putExtra("courseId", fragment.courseId);
            intent.putExtra("subCourseId", fragment.subCourseId);
            intent.putExtra("chapterId", fragment.chapterId);
            intent.putExtra("count", fragment.count);
            intent.putExtra("name", fragment.testName);
            intent.putExtra("contentId",fragment.contentId);
            intent.putExtra("contentName", fragment.contentName);
            // The test-mode extra is added only when the toggle is selected; otherwise it is
            // absent from the intent.
            if(fragment.binding.testModeToggle.isSelected())
                intent.putExtra("isTestMode", true);
            intent.putExtra("questionTimeLimit", fragment.questionTimeLimit);
            intent.putExtra("quesLevel",fragment.quesLevel);
            fragment.requireActivity().startActivity(intent);
            fragment.requireActivity().finish();
            fragment.firebaseAnalytics.logEvent("DynamicTest_start_test_btn_click", null);
            LocalBroadcastManager.getInstance(fragment.requireActivity()).sendBroadcast(new Intent("dynamic_test_started"));
        }
    }
}
