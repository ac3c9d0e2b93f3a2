/*
 * Receives page events from the dynamic test's QuizPagerAdapter and forwards them to TestActivity
 * through the resolver. Selecting a page presses the next button, submit presses the submit
 * button, and once all questions are answered an auto-advance is scheduled.
 */
package com.valmerix.activity;

import com.valmerix.adapter.QuizPagerAdapter;

public final class QuizPagerListener implements QuizPagerAdapter.QuizPagerListener {
    public final DynamicQuestionsResolver resolver;

    public QuizPagerListener(DynamicQuestionsResolver dynamicQuestionsResolver) {
        this.resolver = dynamicQuestionsResolver;
    }

    @Override
    public final void onPageSelected(int i) {
        // Example: with 10 questions, pages 0 to 8 press next, while page 9 (the last) and -1 do
        // not.
        if (i != -1 && i < this.resolver.activity.questions.size() - 1) {
            this.resolver.activity.contentBinding.nextButton.performClick();
        }
    }

    @Override
    public final void onQuestionChanged() {
    }

    @Override
    public final void onSubmitClicked() {
        this.resolver.activity.submitButton.performClick();
    }

    @Override
    public final void onSubmitVisibilityChanged(boolean shouldShow) {
        if (shouldShow) {
            // The special dialog appears only when submit becomes visible and the current
            // question's state is 5 or 55.
            if (this.resolver.activity.questions.get(this.resolver.activity.viewPager.getCurrentItem()).getState() == 5 || this.resolver.activity.questions.get(this.resolver.activity.viewPager.getCurrentItem()).getState() == 55) {
                TestActivity.showSpecialDialog(this.resolver.activity);
            }
        }
    }

    @Override
    public final void onAllAnswered() {
        TestActivity testActivity = this.resolver.activity;
        // autoAdvanceRunnable runs 3000 ms later on the activity's handler.
        testActivity.handler.postDelayed(testActivity.autoAdvanceRunnable, 3000L);
    }
}
