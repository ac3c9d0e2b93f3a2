/*
 * Click handler that logs every click and raises the dynamic test's question count by stepSize. It
 * does so only while the count is under 90 and the new value stays within the cap for the current
 * countMode (0 to 3). The count text is always refreshed.
 */
package com.valmerix.fragment;

import android.view.View;

public final class IncreaseQuestionClickListener implements View.OnClickListener {
    public final DynamicTestFragment host;

    public IncreaseQuestionClickListener(DynamicTestFragment dynamicTestFragment) {
        this.host = dynamicTestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DynamicTestFragment dynamicTestFragment = this.host;
        dynamicTestFragment.firebaseAnalytics.logEvent("DynamicTest_no_of_ques_increase_click", null);
        int count = dynamicTestFragment.questionCount;
        if (count < 90) {
            int mode = dynamicTestFragment.countMode;
            int step = dynamicTestFragment.stepSize;
            // Only one mode check can match, so one click adds at most one step. For example, mode
            // 2, count 20, step 10 and maxForMode2 25 leave the count at 20, because 30 exceeds
            // the cap.
            if (mode == 1 && count + step <= dynamicTestFragment.maxForMode1) {
                dynamicTestFragment.questionCount = count + step;
            }
            if (mode == 2 && dynamicTestFragment.questionCount + step <= dynamicTestFragment.maxForMode2) {
                dynamicTestFragment.questionCount += step;
            }
            if (mode == 3 && dynamicTestFragment.questionCount + step <= dynamicTestFragment.maxForMode3) {
                dynamicTestFragment.questionCount += step;
            }
            if (mode == 0 && dynamicTestFragment.questionCount + step <= dynamicTestFragment.maxForMode0) {
                dynamicTestFragment.questionCount += step;
            }
        }
        dynamicTestFragment.binding.questionCountText.setText("" + dynamicTestFragment.questionCount);
    }
}
