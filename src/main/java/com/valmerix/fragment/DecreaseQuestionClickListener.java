/*
 * Click handler that logs the click and lowers the dynamic test's question count by stepSize, but
 * only while the count exceeds 5; it always redisplays the count.
 */
package com.valmerix.fragment;

import android.view.View;

public final class DecreaseQuestionClickListener implements View.OnClickListener {
    public final DynamicTestFragment host;

    public DecreaseQuestionClickListener(DynamicTestFragment dynamicTestFragment) {
        this.host = dynamicTestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DynamicTestFragment dynamicTestFragment = this.host;
        // Only the current count is checked, not the result: count 10 with step 5 gives 5, after
        // which further clicks change nothing.
        if (dynamicTestFragment.questionCount > 5) {
            dynamicTestFragment.firebaseAnalytics.logEvent("DynamicTest_no_of_ques_decrease_click", null);
            dynamicTestFragment.questionCount -= dynamicTestFragment.stepSize;
        }
        dynamicTestFragment.binding.questionCountText.setText("" + dynamicTestFragment.questionCount);
    }
}
