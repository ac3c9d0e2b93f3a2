package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_course_card_layout.xml.
 */
public final class FragmentLearnCourseCardLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvCourse;

    public FragmentLearnCourseCardLayoutBinding(
            LinearLayout rootView,
            CardView cvCourse) {
        this.rootView = rootView;
        this.cvCourse = cvCourse;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnCourseCardLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvCourse;
            CardView cvCourse = ViewBindings.findChildViewById(rootView, id);
            if (cvCourse == null) {
                break missingId;
            }
            return new FragmentLearnCourseCardLayoutBinding((LinearLayout) rootView, cvCourse);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
