package com.valmerix.fragment;


import android.view.View;

/**
 * Clear: back to the first level available, the smallest count and no timer.
 */
public final class DynamicTestClearListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public DynamicTestClearListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.firebaseAnalytics.logEvent("DynamicTest_clear_click", null);
        fragment.quesLevel = fragment.easyCount >= 5 ? 1 : fragment.mediumCount >= 5 ? 2 : fragment.hardCount >= 5 ? 3 : 0;
        fragment.questionCount = fragment.stepSize;
        fragment.refreshQuestionCounts();
        fragment.applyTimerSelection(0);
    }
}
