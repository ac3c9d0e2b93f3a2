/*
 * Runnable that performs UI work for one of two activities, chosen by mode. Mode 0 updates the
 * section headers of DynamicPopularTestActivity from its course and practice load flags; any other
 * mode asks QuestionActivity to fetch forum post details.
 */
package com.valmerix.activity;

import android.view.View;

public final class PopularTestOrQuestionRunnable implements Runnable {
    public final BaseActivity activity;
    /**
     * 0 selects DynamicPopularTestActivity and any other value selects QuestionActivity; activity
     * must be of the matching type or the cast in run throws ClassCastException.
     */
    public final int mode;
    
    public PopularTestOrQuestionRunnable(BaseActivity base, int m)
    {
        mode = m;
        activity = base;
    }
    @Override
    public final void run() {
        switch (mode)
        {
        case 0:
            DynamicPopularTestActivity dynamicPopularTestActivity = (DynamicPopularTestActivity) activity;
            // The separator and tabs are shown first and hidden again only when neither section
            // has loaded.
            dynamicPopularTestActivity.binding.separatorView.setVisibility(View.VISIBLE);
            (dynamicPopularTestActivity.binding.tabsLayout).setVisibility(View.VISIBLE);
            // Each title is visible exactly when its section loaded; for example, courses loaded
            // and practice not shows tvCourses and hides tvPractice.
            if (dynamicPopularTestActivity.isCourseLoaded && dynamicPopularTestActivity.isPracticeLoaded) {
                (dynamicPopularTestActivity.binding.tvCourses).setVisibility(View.VISIBLE);
                (dynamicPopularTestActivity.binding.tvPractice).setVisibility(View.VISIBLE);
            } else if (dynamicPopularTestActivity.isPracticeLoaded) {
                (dynamicPopularTestActivity.binding.tvCourses).setVisibility(View.GONE);
                (dynamicPopularTestActivity.binding.tvPractice).setVisibility(View.VISIBLE);
            } else if (dynamicPopularTestActivity.isCourseLoaded) {
                (dynamicPopularTestActivity.binding.tvCourses).setVisibility(View.VISIBLE);
                (dynamicPopularTestActivity.binding.tvPractice).setVisibility(View.GONE);
            } else {
                dynamicPopularTestActivity.binding.separatorView.setVisibility(View.GONE);
                (dynamicPopularTestActivity.binding.tvCourses).setVisibility(View.GONE);
                (dynamicPopularTestActivity.binding.tvPractice).setVisibility(View.GONE);
                (dynamicPopularTestActivity.binding.tabsLayout).setVisibility(View.GONE);
            }
            break;
        default:
            QuestionActivity questionActivity = (QuestionActivity) activity;
            questionActivity.fetchForumPostDetails("");
            break;
        }
    }
}
