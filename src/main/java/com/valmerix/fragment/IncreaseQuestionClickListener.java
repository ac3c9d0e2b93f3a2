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
        // Logged on every tap, including taps that cannot raise the count.
        dynamicTestFragment.firebaseAnalytics.logEvent("DynamicTest_no_of_ques_increase_click", null);
        int i = dynamicTestFragment.questionCount;
        // No change at 90 or more; below that, the step is added only when it stays within the
        // maximum for the current countMode.
        if (i < 90) {
            int i2 = dynamicTestFragment.countMode;
            int i3 = dynamicTestFragment.stepSize;
            if (i2 == 1 && i + i3 <= dynamicTestFragment.maxForMode1) {
                dynamicTestFragment.questionCount = i + i3;
            }
            if (i2 == 2 && dynamicTestFragment.questionCount + i3 <= dynamicTestFragment.maxForMode2) {
                dynamicTestFragment.questionCount += i3;
            }
            if (i2 == 3 && dynamicTestFragment.questionCount + i3 <= dynamicTestFragment.maxForMode3) {
                dynamicTestFragment.questionCount += i3;
            }
            if (i2 == 0 && dynamicTestFragment.questionCount + i3 <= dynamicTestFragment.maxForMode0) {
                dynamicTestFragment.questionCount += i3;
            }
        }
        dynamicTestFragment.binding.questionCountText.setText("" + dynamicTestFragment.questionCount);
    }
}
