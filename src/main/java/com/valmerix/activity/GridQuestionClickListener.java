/*
 * Handles a tap on a question number in the test's grid or list. It logs analytics, closes out
 * timing for the question being left and jumps the pager to the tapped question. It then restores
 * the content layout and the collapsed panel. All state lives on the enclosing TestActivity,
 * reached through the adapter.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.util.SquareTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class GridQuestionClickListener implements View.OnClickListener {

    public final TestActivity.QuestionGridAdapter testFragment;

    public final TextView questionNumber;

    public GridQuestionClickListener(TestActivity.QuestionGridAdapter testFragment, SquareTextView questionNumber) {
        this.testFragment = testFragment;
        this.questionNumber = questionNumber;
    }

    @Override
    public final void onClick(View view) {
        if (!testFragment.isListView) {
            testFragment.this$0.firebaseAnalytics.logEvent("TestScr_rbScr_grid_ques_click", null);
        } else {
            testFragment.this$0.firebaseAnalytics.logEvent("TestScr_rbScr_list_ques_click", null);
        }
        testFragment.this$0.firebaseAnalytics.logEvent("TestScr_optScr_grid_number_click", null);
        // Time is saved for the current pager item before the page changes, because moving the
        // pager first would credit the time to the tapped question. The value is a millisecond
        // difference.
        testFragment.this$0.questionEndTime = System.currentTimeMillis();
        long mTimeInSeconds = testFragment.this$0.questionEndTime - testFragment.this$0.questionStartTime;
        testFragment.this$0.saveQuestionTime(testFragment.this$0.viewPager.getCurrentItem(), mTimeInSeconds);
        testFragment.this$0.updateQuestionStatus();
        if (testFragment.this$0.hasSections)
            testFragment.this$0.updateSectionTabs();
        // Labels are 1-based and pages 0-based, so tapping 7 opens page 6.
        testFragment.this$0.viewPager.setCurrentItem(Integer.parseInt(questionNumber.getText().toString()) - 1);
        testFragment.this$0.binding.optionsLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) testFragment.this$0.binding.contentLayout.getLayoutParams();
        params.addRule(RelativeLayout.ABOVE, R.id.line);
        testFragment.this$0.binding.contentLayout.setLayoutParams(params);
        // Only an expanded or anchored panel is collapsed, and other states are left as they are.
        if (testFragment.this$0.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || testFragment.this$0.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
            testFragment.this$0.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
