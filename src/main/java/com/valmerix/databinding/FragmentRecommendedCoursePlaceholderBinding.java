package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_recommended_course_placeholder.xml.
 */
public final class FragmentRecommendedCoursePlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View layoutNoCourse;
    public final TextView tvNoCourse;

    public FragmentRecommendedCoursePlaceholderBinding(LinearLayout rootView, View layoutNoCourse, TextView tvNoCourse) {
        this.rootView = rootView;
        this.layoutNoCourse = layoutNoCourse;
        this.tvNoCourse = tvNoCourse;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentRecommendedCoursePlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutNoCourse;
            View layoutNoCourse = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoCourse == null) {
                break missingId;
            }
            id = R.id.tvNoCourse;
            TextView tvNoCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCourse == null) {
                break missingId;
            }
            return new FragmentRecommendedCoursePlaceholderBinding((LinearLayout) rootView, layoutNoCourse, tvNoCourse);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
