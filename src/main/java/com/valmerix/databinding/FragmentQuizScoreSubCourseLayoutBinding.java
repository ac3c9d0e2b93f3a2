package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_sub_course_layout.xml.
 */
public final class FragmentQuizScoreSubCourseLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvSubCourseName;
    public final LinearLayout footerLayout;
    public final CardView cvContent;
    public final TextView tvContinue;

    public FragmentQuizScoreSubCourseLayoutBinding(
            LinearLayout rootView,
            TextView tvSubCourseName,
            LinearLayout footerLayout,
            CardView cvContent,
            TextView tvContinue) {
        this.rootView = rootView;
        this.tvSubCourseName = tvSubCourseName;
        this.footerLayout = footerLayout;
        this.cvContent = cvContent;
        this.tvContinue = tvContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreSubCourseLayoutBinding bind(View rootView) {
        int id;
        missingId: {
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
            id = R.id.cvContent;
            CardView cvContent = ViewBindings.findChildViewById(rootView, id);
            if (cvContent == null) {
                break missingId;
            }
            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }
            return new FragmentQuizScoreSubCourseLayoutBinding((LinearLayout) rootView, tvSubCourseName, footerLayout, cvContent, tvContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public CardView getCvAnalyticsNavigator() {
        return cvContent;
    }
}
