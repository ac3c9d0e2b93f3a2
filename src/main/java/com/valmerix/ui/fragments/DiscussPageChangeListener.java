package com.valmerix.ui.fragments;

import androidx.viewpager.widget.ViewPager;

/**
 * Logs which discussion tab (course, test, answer or recent questions) the user moves to.
 */
public final class DiscussPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DiscussQuestionHomeFragment fragment;

    public DiscussPageChangeListener(DiscussQuestionHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.analytics == null) {
            return;
        }
        switch (position) {
            case 0:
                fragment.analytics.logEvent("Discuss_course_questions_tab", null);
                break;
            case 1:
                fragment.analytics.logEvent("Discuss_test_questions_tab", null);
                break;
            case 2:
                fragment.analytics.logEvent("Discuss_answer_tab", null);
                break;
            default:
                fragment.analytics.logEvent("Discuss_recent_tab", null);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
