/*
 * Jumps to a question when its number is tapped in the test's question palette. It logs analytics
 * by palette layout, saves the time spent on the current question and updates that question's
 * status. It also saves progress when auto-save is on. Only after all that does it move the
 * ViewPager to the tapped question and collapse the sliding panel.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.util.SquareTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class QuestionNumberClickListener implements View.OnClickListener {

    public final TestActivity.QuestionPaletteAdapter holder2;

    public final TextView numberView;

    public QuestionNumberClickListener(TestActivity.QuestionPaletteAdapter holder, SquareTextView squareTextView) {
        this.holder2 = holder;
        this.numberView = squareTextView;
    }

    @Override
    public void onClick(View view) {
        TestActivity.QuestionPaletteAdapter holder = this.holder2;
        if (!holder.isListView) {
            holder.testActivity.firebaseAnalytics.logEvent("TestScr_rbScr_grid_ques_click", null);
        } else {
            holder.testActivity.firebaseAnalytics.logEvent("TestScr_rbScr_list_ques_click", null);
        }
        holder.testActivity.firebaseAnalytics.logEvent("TestScr_optScr_list_number_click", null);
        // The end time is taken before setCurrentItem, so the elapsed time is saved for the
        // question being left, not for the one tapped.
        holder.testActivity.questionEndTime = System.currentTimeMillis();
        TestActivity activity = holder.testActivity;
        long questionEndTime = activity.questionEndTime;
        activity.saveQuestionTime(activity.viewPager.getCurrentItem(), questionEndTime - activity.questionStartTime);
        holder.testActivity.updateQuestionStatus();
        TestActivity activity2 = holder.testActivity;
        if (activity2.autoSaveEnabled) {
            activity2.saveProgress();
        }
        // Palette labels are 1-based, so label 5 moves to page 4. A non-numeric label throws
        // NumberFormatException.
        int intValue = Integer.parseInt(this.numberView.getText().toString()) - 1;
        holder.testActivity.binding.bottomBar.setVisibility(8);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.testActivity.binding.questionLayout.getLayoutParams();
        layoutParams.addRule(2, com.valmerix.R.id.line);
        holder.testActivity.binding.questionLayout.setLayoutParams(layoutParams);
        holder.testActivity.viewPager.setCurrentItem(intValue);
        // Only an expanded or anchored panel is collapsed; a panel in any other state stays as it
        // is.
        if (holder.testActivity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || holder.testActivity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
            holder.testActivity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
