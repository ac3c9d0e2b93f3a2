package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One class for two blocks. Variant 0 is the average row of the class test table (the
 * ll_avgTestData block of layout/activity_test_detail_table.xml); variant 1 is the "what to do"
 * block of the learn screen. The fields of the other form are null.
 */
public final class ClassTestDetailsBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;

    // Average row: accuracy, time taken, attempts and participants.
    public final TextView totalText;
    public final TextView scoreText;
    public final TextView attemptCount;
    public final TextView participants;

    // "What to do" block
    public final ImageView ivCheckCourse;
    public final ImageView ivDocVideo;
    public final ImageView ivTakeTest;
    public final TextView tvToday;

    public ClassTestDetailsBinding(LinearLayout rootView, TextView tvAvgAccuracy, TextView tvAvgTime,
            TextView tvQuestions, TextView tvStudent) {
        this.variant = 0;
        this.rootView = rootView;
        this.totalText = tvAvgAccuracy;
        this.scoreText = tvAvgTime;
        this.attemptCount = tvQuestions;
        this.participants = tvStudent;
        this.ivCheckCourse = null;
        this.ivDocVideo = null;
        this.ivTakeTest = null;
        this.tvToday = null;
    }

    public ClassTestDetailsBinding(ConstraintLayout rootView, ImageView ivCheckCourse, ImageView ivDocVideo,
            ImageView ivTakeTest, TextView tvToday) {
        this.variant = 1;
        this.rootView = rootView;
        this.totalText = null;
        this.scoreText = null;
        this.attemptCount = null;
        this.participants = null;
        this.ivCheckCourse = ivCheckCourse;
        this.ivDocVideo = ivDocVideo;
        this.ivTakeTest = ivTakeTest;
        this.tvToday = tvToday;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
