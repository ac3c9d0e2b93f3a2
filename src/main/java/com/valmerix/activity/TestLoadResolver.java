/*
 * Fills TestActivity with a test's questions once the question request succeeds. It stores the
 * test and its info on the activity, appends the questions and builds the pager adapter. It then
 * wires the adapter's listener to the activity's next button, submit button and auto-next runnable
 * before showing the pager. Errors are ignored, and a missing or empty question list leaves the
 * loading views and dialog as they are.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class TestLoadResolver extends ResponseResolver<MarkedQuestionsResponse> {

    public final TestActivity activity;

    public TestLoadResolver(TestActivity activity, Activity activity2, String comment) {
        super(activity2, "Test_PractiseandReviseWithTestId", comment);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(MarkedQuestionsResponse responseBody) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.test = responseBody.getTest();

        activity.lastPosition = activity.currentPosition;
        // Dereferencing the test makes a null test throw NullPointerException here.
        responseBody.getTest().getClass();
        activity.testInfo = responseBody.getTestInfo();

        if (responseBody.getQuestions() != null && responseBody.getQuestions().size() != 0) {
            // addAll appends to questions the activity already holds rather than replacing them.
            activity.questions.addAll(responseBody.getQuestions());
            activity.progressView.setVisibility(View.GONE);
            activity.questionAdapter = new QuizPagerAdapter(true, activity, activity.questions,
                    true, activity.quizType, true, activity.attemptData,
                    false, activity.testSettings, new ItemClickCallback() {
                @Override
                public void onItemClick(int position, View v) {
                    activity.onQuestionTapped(true);
                }
            });
            QuizPagerAdapter quizPagerAdapter = activity.questionAdapter;
            quizPagerAdapter.listener = new QuizPagerAdapter.QuizPagerListener() {
                @Override
                public void onQuestionChanged() {

                }

                @Override
                public void onPageSelected(int pos) {
                    // Clicks next for every selected page but the last, so the final question
                    // isn't skipped past, and a position of -1 is ignored. With 10 questions,
                    // pages 0 through 8 advance.
                    if (pos != -1 && pos < activity.questions.size() - 1) {
                        activity.binding.nextButton.performClick();
                    }
                }

                @Override
                public void onSubmitClicked() {
                    activity.submitButton.performClick();
                }

                @Override
                public void onSubmitVisibilityChanged(boolean isVisible) {
                    if (isVisible) {
                        int questionType = activity.questions.get(activity.viewPager.getCurrentItem()).getQuestionType();
                        // Only question types 5 and 55 move on automatically when submit becomes
                        // visible.
                        if (questionType == 5
                                || activity.questions.get(activity.viewPager.getCurrentItem()).getQuestionType() == 55) {
                            TestActivity.handleAutoNext(activity);
                        }
                    }
                }

                @Override
                public void onAllAnswered() {
                    // Runs the activity's auto-next runnable on its handler after a 3000 ms delay.
                    activity.handler.postDelayed(activity.autoNextRunnable, 3000);
                }
            };
            quizPagerAdapter.autoScrollEnabled = true;
            quizPagerAdapter.setCurrentQuestion(activity.viewPager.getCurrentItem(), false);
            activity.viewPager.setAdapter(activity.questionAdapter);
            activity.viewPager.setCurrentItem(activity.currentPosition);
            activity.questionAdapter.setCurrentQuestion(activity.viewPager.getCurrentItem(), false);
            activity.viewPager.setAdapter(activity.questionAdapter);
            // Of the two adapter and position settings, this last call decides, so the pager opens
            // on the first question whatever currentPosition held.
            activity.viewPager.setCurrentItem(0);

            activity.binding.progressLayout.setVisibility(View.GONE);
            activity.binding.emptyLayout.setVisibility(View.GONE);

            // Dismissing is skipped for a finishing or destroyed activity, whose dialog window may
            // already be gone.
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.loadingDialog.dismiss();
            }
        }
    }
}
