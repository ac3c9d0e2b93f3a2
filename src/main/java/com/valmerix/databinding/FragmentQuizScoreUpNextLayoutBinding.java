package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_up_next_layout.xml.
 */
public final class FragmentQuizScoreUpNextLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final ConstraintLayout headerLayout;
    public final LinearLayout titleLayout;
    public final RecyclerView rvContent;
    public final CardView cvContent;

    public FragmentQuizScoreUpNextLayoutBinding(
            LinearLayout rootView,
            TextView tvTitle,
            ConstraintLayout headerLayout,
            LinearLayout titleLayout,
            RecyclerView rvContent,
            CardView cvContent) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.headerLayout = headerLayout;
        this.titleLayout = titleLayout;
        this.rvContent = rvContent;
        this.cvContent = cvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreUpNextLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.titleLayout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }
            id = R.id.cvContent;
            CardView cvContent = ViewBindings.findChildViewById(rootView, id);
            if (cvContent == null) {
                break missingId;
            }
            return new FragmentQuizScoreUpNextLayoutBinding((LinearLayout) rootView, tvTitle, headerLayout, titleLayout, rvContent, cvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
