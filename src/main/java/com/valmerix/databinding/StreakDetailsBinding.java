package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/bottomsheet_streakdetails.xml.
 */
public final class StreakDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final StepProgressBinding challege;
    public final RelativeLayout rlBestStreak;
    public final RelativeLayout rlLearningDayStreak;
    public final RelativeLayout rlLearningTimeStreak;
    public final RecyclerView rvAttendenceDays;
    public final TextView tvBestStreakValue;
    public final TextView tvLearningDayValue;
    public final TextView tvStreakContLearn;
    public final TextView learningTimeText;

    public StreakDetailsBinding(
            ConstraintLayout rootView,
            StepProgressBinding challege,
            ImageView ivBestStreakIcon,
            ImageView ivLearningDayIcon,
            ImageView ivLearningTimeIcon,
            RelativeLayout rlBestStreak,
            RelativeLayout rlLearningDayStreak,
            RelativeLayout rlLearningTimeStreak,
            RecyclerView rvAttendenceDays,
            TextView tvBestStreakValue,
            TextView tvLearningDayValue,
            TextView tvLearningTimeValue,
            TextView tvStreakContLearn,
            TextView tvTodayMin,
            View vFri,
            View vMon,
            View vSat,
            View vSun,
            View vThus,
            View vTue,
            View vWed) {
        this.rootView = rootView;
        this.challege = challege;
        this.rlBestStreak = rlBestStreak;
        this.rlLearningDayStreak = rlLearningDayStreak;
        this.rlLearningTimeStreak = rlLearningTimeStreak;
        this.rvAttendenceDays = rvAttendenceDays;
        this.tvBestStreakValue = tvBestStreakValue;
        this.tvLearningDayValue = tvLearningDayValue;
        this.tvStreakContLearn = tvStreakContLearn;
        // Callers build this binding by hand with the views above; the views below are read by
        // other code and are looked up here.
        this.learningTimeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.learningTimeText);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
