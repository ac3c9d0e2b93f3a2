package com.valmerix.activity;

import android.view.animation.Animation;
import android.widget.TextView;

import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * Cycles the suggestion text through the first courses each time the animation ends, then restarts
 * the same animation, so it loops until stopped.
 */
public final class CourseTextCycleAnimationListener implements Animation.AnimationListener {
    public final SearchActivity activity;
    public final Animation animation;

    public CourseTextCycleAnimationListener(SearchActivity searchActivity, Animation animation2) {
        this.activity = searchActivity;
        this.animation = animation2;
    }

    @Override
    public final void onAnimationEnd(Animation animation2) {
        SearchActivity searchActivity = this.activity;
        List<Course> list = searchActivity.courses;
        // The index wraps to 0 once it reaches 5, or when there are five or fewer courses, so at
        // most indices 0 to 5 are shown; with five or fewer courses only the first is ever shown.
        if (list == null || list.size() <= 5 || searchActivity.slideIndex >= 5) {
            searchActivity.slideIndex = 0;
        } else {
            searchActivity.slideIndex++;
        }
        List<Course> list2 = searchActivity.courses;
        // Guards against a null list or an index past its end, in which case the text stays
        // unchanged but the animation still restarts.
        if (list2 != null && list2.size() > searchActivity.slideIndex) {
            TextView textView = searchActivity.binding.tvSuggestion;
            String name = searchActivity.courses.get(searchActivity.slideIndex).getName();
            searchActivity.getClass();
            // Names longer than 20 characters are cut to their first 20, e.g. a 27-character name
            // shows only characters 0 to 19.
            if (name.length() > 20) {
                name = name.substring(0, 20);
            }
            textView.setText(name);
        }
        // Restarting here is what keeps the cycle going; removing it shows one suggestion only.
        searchActivity.binding.tvSuggestion.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation2) {
    }

    @Override
    public final void onAnimationStart(Animation animation2) {
    }
}
