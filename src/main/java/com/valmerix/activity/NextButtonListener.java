package com.valmerix.activity;

import com.valmerix.R;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.util.RevisionQuestionPager;

/**
 * Click handler for the revision action button; it toggles between revealing the current solution
 * and advancing past it.
 */
public final class NextButtonListener implements View.OnClickListener {
    public final TestActivity activity;
    public final boolean showCompletion;

    public NextButtonListener(TestActivity TestActivity, boolean z) {
        this.activity = TestActivity;
        this.showCompletion = z;
    }

    @Override
    public final void onClick(View view) {
        TestActivity TestActivity = this.activity;
        // Second press: the solution is already shown, so move on and reset the button to its
        // unpressed state.
        if (TestActivity.isSolutionShown) {
            if (((RevisionQuestionPager) TestActivity.revisionBinding.questionPager).getCurrentItem() != -1 && ((RevisionQuestionPager) TestActivity.revisionBinding.questionPager).getCurrentItem() < TestActivity.quizPagerAdapter.getCount() - 1) {
                ((RevisionQuestionPager) TestActivity.revisionBinding.questionPager).setCurrentItem(((RevisionQuestionPager) TestActivity.revisionBinding.questionPager).getCurrentItem() + 1);
            } else if (((RevisionQuestionPager) TestActivity.revisionBinding.questionPager).getCurrentItem() == TestActivity.quizPagerAdapter.getCount() - 1) {
                // On the last revision page, the revision is finished; hide the solution on the
                // main quiz pager before leaving it.
                TestActivity.pagerAdapter.showItem(TestActivity.viewPager.getCurrentItem(), false);
                // The last main question has no next page, so the completion screen is shown
                // instead of advancing.
                if (TestActivity.viewPager.getCurrentItem() == TestActivity.questions.size() - 1) {
                    ((TextView) TestActivity.completedBinding.titleText).setText(Html.fromHtml(TestActivity.getString(R.string.completed_ques2)));
                    ((TextView) TestActivity.completedBinding.actionText).setOnClickListener(new ResetQuizClickListener(this));
                    ((LottieAnimationView) TestActivity.completedBinding.animationView).playAnimation();
                    // When showCompletion is true the completion dialog is never shown from here.
                    if (!this.showCompletion) {
                        TestActivity.completionDialog.show();
                    }
                } else {
                    TestActivity.viewPager.setCurrentItem(TestActivity.viewPager.getCurrentItem() + 1);
                }
                // The answer dialog is dismissed only when the last revision page was reached.
                TestActivity.answerDialog.dismiss();
            }
            // Reset runs on every second press, including when the pager stayed put because
            // getCurrentItem() returned -1.
            TestActivity.isSolutionShown = false;
            TestActivity.revisionBinding.actionButton.setText("View Solution");
            TestActivity.revisionBinding.actionButton.setSelected(false);
            TestActivity.revisionBinding.actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            TestActivity.revisionBinding.actionButton.setTextColor(TestActivity.getResources().getColor(R.color.grey_white));
            return;
        }
        // First press: reveal the solution, but only if the revision adapter exists; with a null
        // adapter nothing changes.
        QuizPagerAdapter quizPagerAdapter = TestActivity.quizPagerAdapter;
        if (quizPagerAdapter != null) {
            quizPagerAdapter.showItem(((RevisionQuestionPager) TestActivity.revisionBinding.questionPager).getCurrentItem(), true);
            TestActivity.isSolutionShown = true;
            // The label tells the user what the next press does: end revision on the last page,
            // otherwise go to the next one.
            if (((RevisionQuestionPager) TestActivity.revisionBinding.questionPager).getCurrentItem() == TestActivity.quizPagerAdapter.getCount() - 1) {
                TestActivity.revisionBinding.actionButton.setText("End Revision");
                TestActivity.revisionBinding.actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                TestActivity.revisionBinding.actionButton.setText("Next");
                TestActivity.revisionBinding.actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, TestActivity.getResources().getDrawable(R.drawable.ic_next_test), null);
            }
            TestActivity.revisionBinding.actionButton.setTextColor(TestActivity.getResources().getColor(R.color.white_black));
            TestActivity.revisionBinding.actionButton.setSelected(true);
        }
    }
}
