/*
 * On each scroll of the question search view, shows the bottom view once a watched section is at
 * least partly on screen, unless the screen was opened from a question. It checks the first
 * section when that one is visible, otherwise the second, and the third only when the first and
 * second are both gone. It never hides the bottom view again.
 */
package com.valmerix.fragment;

import android.graphics.Rect;
import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final QuestionSearchFragment fragment;

    public ScrollChangeListener(QuestionSearchFragment questionSearchFragment) {
        this.fragment = questionSearchFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        QuestionSearchFragment questionSearchFragment = this.fragment;
        Rect rect = new Rect();
        questionSearchFragment.binding.scrollView.getHitRect(rect);
        // 0 is View.VISIBLE, and the 8 below is View.GONE.
        if (questionSearchFragment.binding.firstSection.getVisibility() == 0) {
            // getLocalVisibleRect returns true when any part of the section is on screen, and it
            // writes that visible part into rect.
            if (questionSearchFragment.binding.firstSection.getLocalVisibleRect(rect)) {
                if (!questionSearchFragment.fromQuestion) {
                    questionSearchFragment.binding.bottomView.setVisibility(0);
                    return;
                }
                return;
            }
            return;
        } else if (questionSearchFragment.binding.secondSection.getLocalVisibleRect(rect)) {
            if (!questionSearchFragment.fromQuestion) {
                questionSearchFragment.binding.bottomView.setVisibility(0);
                return;
            }
            return;
        } else if (questionSearchFragment.binding.secondSection.getVisibility() != 8 || questionSearchFragment.binding.firstSection.getVisibility() != 8 || !questionSearchFragment.binding.thirdSection.getLocalVisibleRect(rect)) {
            return;
        }
        if (!questionSearchFragment.fromQuestion) {
            questionSearchFragment.binding.bottomView.setVisibility(0);
        }
    }
}
