/*
 * Switches the question overview between list and grid when a tab is picked: tab 0 uses the linear
 * manager, tab 1 the grid manager, and any other position does nothing. Each switch builds a fresh
 * QuestionListAdapter over all questions and records the mode in isGridView, which
 * QuizScrollListener reads. It also logs an analytics event. Reselecting a tab or leaving one does
 * nothing.
 */
package com.valmerix.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import com.valmerix.datamodels.QuizQuestion;

public final class QuizTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final LinearLayoutManager linearManager;
    public final GridLayoutManager gridManager;
    public final TestActivity activity;

    public QuizTabSelectListener(GridLayoutManager gridManager, LinearLayoutManager linearManager, TestActivity activity) {
        this.activity = activity;
        this.linearManager = linearManager;
        this.gridManager = gridManager;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            TestActivity testActivity = this.activity;
            ArrayList<QuizQuestion> questions = testActivity.questions;
            // The second argument is true here and false in the grid branch; the range runs from 0
            // to the full question count.
            this.activity.listAdapter = testActivity.new QuestionListAdapter(questions, true, false, 0, questions.size());
            this.activity.questionRecycler.setLayoutManager(this.linearManager);
            this.activity.isGridView = false;
            this.activity.analytics.logEvent("TestScr_rbScr_list_tab_click", null);
            // While answerMap has entries, the filter adapter stays attached and is only told that
            // the tab changed, so the new listAdapter is built but not set; a null or empty map
            // attaches the new adapter directly.
            if (this.activity.answerMap != null && !this.activity.answerMap.isEmpty()) {
                this.activity.filterAdapter.tabChanged = true;
                this.activity.filterAdapter.notifyDataSetChanged();
                return;
            } else {
                this.activity.questionRecycler.setAdapter(this.activity.listAdapter);
                return;
            }
        }
        // Tab 1 repeats the list steps with the grid manager, a false flag and the grid analytics
        // event.
        if (tab.getPosition() == 1) {
            TestActivity testActivity = this.activity;
            ArrayList<QuizQuestion> questions = testActivity.questions;
            this.activity.listAdapter = testActivity.new QuestionListAdapter(questions, false, false, 0, questions.size());
            this.activity.questionRecycler.setLayoutManager(this.gridManager);
            this.activity.isGridView = true;
            this.activity.analytics.logEvent("TestScr_rbScr_grid_tab_click", null);
            if (this.activity.answerMap != null && !this.activity.answerMap.isEmpty()) {
                this.activity.filterAdapter.tabChanged = true;
                this.activity.filterAdapter.notifyDataSetChanged();
            } else {
                this.activity.questionRecycler.setAdapter(this.activity.listAdapter);
            }
        }
    }

    @Override 
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override 
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
