package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_test_mode_choose.xml.
 */
public final class ActivityTestModeChooseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvStartQuiz;
    public final CheckBox practiceModeOption;
    public final TextView tvDescription;

    public ActivityTestModeChooseBinding(
            LinearLayout rootView,
            TextView tvStartQuiz,
            CheckBox practiceModeOption,
            TextView tvDescription) {
        this.rootView = rootView;
        this.tvStartQuiz = tvStartQuiz;
        this.practiceModeOption = practiceModeOption;
        this.tvDescription = tvDescription;
        bindExtraViews();
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTestModeChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTestModeChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_mode_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityTestModeChooseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvStartQuiz;
            TextView tvStartQuiz = ViewBindings.findChildViewById(rootView, id);
            if (tvStartQuiz == null) {
                break missingId;
            }
            id = R.id.practiceModeOption;
            CheckBox practiceModeOption = ViewBindings.findChildViewById(rootView, id);
            if (practiceModeOption == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            return new ActivityTestModeChooseBinding((LinearLayout) rootView, tvStartQuiz, practiceModeOption, tvDescription);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Views the screens read that the binding above does not bind; found after construction.
    public android.widget.LinearLayout lrQuestionTimeShimmer;
    public com.facebook.shimmer.ShimmerFrameLayout vStartQuizShimmer;
    public android.widget.LinearLayout lrTestDetail;
    public android.widget.TextView tvTotalQuestions;
    public android.widget.TextView tvTestName;
    public android.widget.TextView tvTotalMarks;
    public android.widget.TextView tvTime;

    private void bindExtraViews() {
        lrQuestionTimeShimmer = rootView.findViewById(com.valmerix.R.id.lrQuestionTimeShimmer);
        vStartQuizShimmer = rootView.findViewById(com.valmerix.R.id.vStartQuizShimmer);
        lrTestDetail = rootView.findViewById(com.valmerix.R.id.lrTestDetail);
        tvTotalQuestions = rootView.findViewById(com.valmerix.R.id.tvTotalQuestions);
        tvTestName = rootView.findViewById(com.valmerix.R.id.tvTestName);
        tvTotalMarks = rootView.findViewById(com.valmerix.R.id.tvTotalMarks);
        tvTime = rootView.findViewById(com.valmerix.R.id.tvTime);
    }
}
