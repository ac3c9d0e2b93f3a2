package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
            ConstraintLayout headerLayout = (ConstraintLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.titleLayout;
            LinearLayout titleLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.rvContent;
            RecyclerView rvContent = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvContent == null) {
                break missingId;
            }
            id = R.id.cvContent;
            CardView cvContent = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvContent == null) {
                break missingId;
            }
            id = R.id.tvSubCourseName;
            TextView tvSubCourseName = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvSubCourseName == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.tvContinue;
            TextView tvContinue = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvContinue == null) {
                break missingId;
            }
            return new FragmentQuizScoreImproveContentLayoutBinding((LinearLayout) rootView, headerLayout, titleLayout, rvContent, cvContent, tvSubCourseName, footerLayout, tvContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
