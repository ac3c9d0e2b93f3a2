/*
 * Logs an analytics event through the answer screen's firebaseAnalytics whenever its pager settles
 * on a tab, with one event name for each tab.
 */
package com.valmerix.activity;

import androidx.viewpager.widget.ViewPager;

public final class AnswerPagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final AnswerQuestionActivity answerActivity;

    public AnswerPagerChangeListener(AnswerQuestionActivity answerActivity) {
        this.answerActivity = answerActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        AnswerQuestionActivity a = answerActivity;
        // Only positions 0 and 1 map to events; selecting any other page index logs nothing.
        if (position == 0) {
            a.firebaseAnalytics.logEvent("Discuss_HeaderAnswer_recentTab", null);
        } else if (position == 1) {
            a.firebaseAnalytics.logEvent("Discuss_HeaderAnswer_difficultTab", null);
        }
    }
}
