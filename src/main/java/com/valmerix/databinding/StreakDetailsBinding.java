package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/bottomsheet_streakdetails.xml.
 */
public final class StreakDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final StepProgressBinding challege;
    public final ImageView ivBestStreakIcon;
    public final ImageView ivLearningDayIcon;
    public final ImageView ivLearningTimeIcon;
    public final RelativeLayout rlBestStreak;
    public final RelativeLayout rlLearningDayStreak;
    public final RelativeLayout rlLearningTimeStreak;
    public final RecyclerView rvAttendenceDays;
    public final TextView tvBestStreakValue;
    public final TextView tvLearningDayValue;
    public final TextView tvLearningTimeValue;
    public final TextView tvStreakContLearn;
    public final TextView tvTodayMin;
    public final View vFri;
    public final View vMon;
    public final View vSat;
    public final View vSun;
    public final View vThus;
    public final View vTue;
    public final View vWed;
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
        this.ivBestStreakIcon = ivBestStreakIcon;
        this.ivLearningDayIcon = ivLearningDayIcon;
        this.ivLearningTimeIcon = ivLearningTimeIcon;
        this.rlBestStreak = rlBestStreak;
        this.rlLearningDayStreak = rlLearningDayStreak;
        this.rlLearningTimeStreak = rlLearningTimeStreak;
        this.rvAttendenceDays = rvAttendenceDays;
        this.tvBestStreakValue = tvBestStreakValue;
        this.tvLearningDayValue = tvLearningDayValue;
        this.tvLearningTimeValue = tvLearningTimeValue;
        this.tvStreakContLearn = tvStreakContLearn;
        this.tvTodayMin = tvTodayMin;
        this.vFri = vFri;
        this.vMon = vMon;
        this.vSat = vSat;
        this.vSun = vSun;
        this.vThus = vThus;
        this.vTue = vTue;
        this.vWed = vWed;
        // Callers build this binding by hand with the views above; the views below are read by
        // other code and are looked up here.
        this.learningTimeText = (TextView) androidx.compose.animation.core.r.o(R.id.learningTimeText, rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
