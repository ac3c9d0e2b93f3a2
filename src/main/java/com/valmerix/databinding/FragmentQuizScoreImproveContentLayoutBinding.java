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
 * Binding for layout/fragment_quiz_score_improve_content_layout.xml.
 */
public final class FragmentQuizScoreImproveContentLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout headerLayout;
    public final LinearLayout titleLayout;
    public final RecyclerView rvContent;
    public final CardView cvContent;
    public final TextView tvSubCourseName;
    public final LinearLayout footerLayout;
    public final TextView tvContinue;

    public FragmentQuizScoreImproveContentLayoutBinding(
            LinearLayout rootView,
            ConstraintLayout headerLayout,
            LinearLayout titleLayout,
            RecyclerView rvContent,
            CardView cvContent,
            TextView tvSubCourseName,
            LinearLayout footerLayout,
            TextView tvContinue) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleLayout = titleLayout;
        this.rvContent = rvContent;
        this.cvContent = cvContent;
        this.tvSubCourseName = tvSubCourseName;
        this.footerLayout = footerLayout;
        this.tvContinue = tvContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreImproveContentLayoutBinding bind(View rootView) {
        int id;
        missingId: {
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
            id = R.id.tvSubCourseName;
            TextView tvSubCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubCourseName == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }
            return new FragmentQuizScoreImproveContentLayoutBinding((LinearLayout) rootView, headerLayout, titleLayout, rvContent, cvContent, tvSubCourseName, footerLayout, tvContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
