package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_new_layout_add_course.xml.
 */
public final class FragmentLearnNewLayoutAddCourseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvAddCourse;
    public final TextView tvAddCourse;

    public FragmentLearnNewLayoutAddCourseBinding(
            LinearLayout rootView,
            CardView cvAddCourse,
            TextView tvAddCourse) {
        this.rootView = rootView;
        this.cvAddCourse = cvAddCourse;
        this.tvAddCourse = tvAddCourse;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnNewLayoutAddCourseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvAddCourse;
            CardView cvAddCourse = ViewBindings.findChildViewById(rootView, id);
            if (cvAddCourse == null) {
                break missingId;
            }
            id = R.id.tvAddCourse;
            TextView tvAddCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCourse == null) {
                break missingId;
            }
            return new FragmentLearnNewLayoutAddCourseBinding((LinearLayout) rootView, cvAddCourse, tvAddCourse);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
