/*
 * Click handler for the revision screen's action button, which switches between revealing an
 * answer and moving on; isSolutionShown on the activity records which of the two states is active.
 * The revision pager and its quizPagerAdapter are stepped first. Only from the last revision page
 * does the handler touch the main viewPager and pagerAdapter, either advancing it or, on the final
 * question, preparing the completion view whose action is ResetQuizClickListener.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.util.RevisionQuestionPager;

public final class NextButtonListener implements View.OnClickListener {
    public final TestActivity activity;
    /**
     * When true, the completion view is still prepared, but this handler does not show its dialog.
     */
    public final boolean showCompletion;

    public NextButtonListener(TestActivity testActivity, boolean showCompletion) {
        this.activity = testActivity;
        this.showCompletion = showCompletion;
    }

    @Override
    public final void onClick(View view) {
        TestActivity testActivity = this.activity;
        if (testActivity.isSolutionShown) {
            // Example: with 5 revision pages, a click on page 2 moves to page 3, while a click on
            // page 4 takes the closing branch; a current item of -1 skips the first branch.
            if (((RevisionQuestionPager) testActivity.revisionBinding.questionPager).getCurrentItem() != -1 && ((RevisionQuestionPager) testActivity.revisionBinding.questionPager).getCurrentItem() < testActivity.quizPagerAdapter.getCount() - 1) {
                ((RevisionQuestionPager) testActivity.revisionBinding.questionPager).setCurrentItem(((RevisionQuestionPager) testActivity.revisionBinding.questionPager).getCurrentItem() + 1);
            } else if (((RevisionQuestionPager) testActivity.revisionBinding.questionPager).getCurrentItem() == testActivity.quizPagerAdapter.getCount() - 1) {
                // The main pager's current question is redrawn without its answer before the main
                // pager moves or the quiz ends.
                testActivity.pagerAdapter.showItem(testActivity.viewPager.getCurrentItem(), false);
                if (testActivity.viewPager.getCurrentItem() == testActivity.questions.size() - 1) {
                    ((TextView) testActivity.completedBinding.titleText).setText(Html.fromHtml(testActivity.getString(R.string.completed_ques2)));
                    ((TextView) testActivity.completedBinding.actionText).setOnClickListener(new ResetQuizClickListener(this));
                    ((LottieAnimationView) testActivity.completedBinding.animationView).playAnimation();
                    // The completion dialog is shown only when showCompletion is false.
                    if (!this.showCompletion) {
                        testActivity.completionDialog.show();
                    }
                } else {
                    testActivity.viewPager.setCurrentItem(testActivity.viewPager.getCurrentItem() + 1);
                }
                // answerDialog is dismissed in both the final-question case and the advance case.
                testActivity.answerDialog.dismiss();
            }
            // Whichever branch ran, the button goes back to its unselected View Solution look, so
            // the next click reveals an answer again.
            testActivity.isSolutionShown = false;
            testActivity.revisionBinding.actionButton.setText("View Solution");
            testActivity.revisionBinding.actionButton.setSelected(false);
            testActivity.revisionBinding.actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            testActivity.revisionBinding.actionButton.setTextColor(testActivity.getResources().getColor(R.color.grey_white));
            return;
        }
        QuizPagerAdapter quizPagerAdapter = testActivity.quizPagerAdapter;
        if (quizPagerAdapter != null) {
            // Reveals the answer on the current revision page; when quizPagerAdapter is null the
            // click does nothing and the state stays hidden.
            quizPagerAdapter.showItem(((RevisionQuestionPager) testActivity.revisionBinding.questionPager).getCurrentItem(), true);
            testActivity.isSolutionShown = true;
            // On the last revision page the label becomes End Revision with no icon, so the next
            // click takes the closing branch above.
            if (((RevisionQuestionPager) testActivity.revisionBinding.questionPager).getCurrentItem() == testActivity.quizPagerAdapter.getCount() - 1) {
                testActivity.revisionBinding.actionButton.setText("End Revision");
                testActivity.revisionBinding.actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                testActivity.revisionBinding.actionButton.setText("Next");
                testActivity.revisionBinding.actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, testActivity.getResources().getDrawable(R.drawable.ic_next_test), null);
            }
            testActivity.revisionBinding.actionButton.setTextColor(testActivity.getResources().getColor(R.color.white_black));
            testActivity.revisionBinding.actionButton.setSelected(true);
        }
    }
}
