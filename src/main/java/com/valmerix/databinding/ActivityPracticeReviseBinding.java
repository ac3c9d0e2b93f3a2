package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_practice_revise.xml.
 */
public final class ActivityPracticeReviseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final RecyclerView rvChapterList;
    public final TextView tvAddExamTitle;
    public final ImageView ivAddExam;
    public final CardView cvAddExam;
    public final TextView tvPractice;
    public final TextView tvChapters;
    public final ActivityPracticeReviseViewPracticedBinding viewPracticed;
    public final View main;
    public final TextView tvAddExam;

    public ActivityPracticeReviseBinding(
            LinearLayout rootView,
            ToolbarBinding toolbar,
            RecyclerView rvChapterList,
            TextView tvAddExamTitle,
            ImageView ivAddExam,
            CardView cvAddExam,
            TextView tvPractice,
            TextView tvChapters,
            ActivityPracticeReviseViewPracticedBinding viewPracticed,
            View main,
            TextView tvAddExam) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvChapterList = rvChapterList;
        this.tvAddExamTitle = tvAddExamTitle;
        this.ivAddExam = ivAddExam;
        this.cvAddExam = cvAddExam;
        this.tvPractice = tvPractice;
        this.tvChapters = tvChapters;
        this.viewPracticed = viewPracticed;
        this.main = main;
        this.tvAddExam = tvAddExam;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPracticeReviseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPracticeReviseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_practice_revise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityPracticeReviseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
            id = R.id.rvChapterList;
            RecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, id);
            if (rvChapterList == null) {
                break missingId;
            }
            id = R.id.tvAddExamTitle;
            TextView tvAddExamTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddExamTitle == null) {
                break missingId;
            }
            id = R.id.ivAddExam;
            ImageView ivAddExam = ViewBindings.findChildViewById(rootView, id);
            if (ivAddExam == null) {
                break missingId;
            }
            id = R.id.cvAddExam;
            CardView cvAddExam = ViewBindings.findChildViewById(rootView, id);
            if (cvAddExam == null) {
                break missingId;
            }
            id = R.id.tvPractice;
            TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
            if (tvPractice == null) {
                break missingId;
            }
            id = R.id.tvChapters;
            TextView tvChapters = ViewBindings.findChildViewById(rootView, id);
            if (tvChapters == null) {
                break missingId;
            }
            id = R.id.viewPracticed;
            View viewPracticed = ViewBindings.findChildViewById(rootView, id);
            if (viewPracticed == null) {
                break missingId;
            }
            ActivityPracticeReviseViewPracticedBinding binding_viewPracticed = ActivityPracticeReviseViewPracticedBinding.bind(viewPracticed);
            id = R.id.main;
            View main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }
            id = R.id.tvAddExam;
            TextView tvAddExam = ViewBindings.findChildViewById(rootView, id);
            if (tvAddExam == null) {
                break missingId;
            }
            return new ActivityPracticeReviseBinding((LinearLayout) rootView, binding_toolbar, rvChapterList, tvAddExamTitle, ivAddExam, cvAddExam, tvPractice, tvChapters, binding_viewPracticed, main, tvAddExam);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public androidx.cardview.widget.CardView getViewPlansCard() {
        return rootView.findViewById(com.valmerix.R.id.viewPlansCard);
    }

    public android.widget.TextView getViewPlansText() {
        return rootView.findViewById(com.valmerix.R.id.viewPlansText);
    }

    public android.view.View getShadowView() {
        return rootView.findViewById(com.valmerix.R.id.shadowView);
    }
}
