package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_sub_course_easy_medium_hard.xml.
 */
public final class FragmentSubCourseEasyMediumHardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivHard;
    public final ImageView ivEasy;
    public final ImageView ivMedium;

    public FragmentSubCourseEasyMediumHardBinding(LinearLayout rootView, ImageView ivHard, ImageView ivEasy, ImageView ivMedium) {
        this.rootView = rootView;
        this.ivHard = ivHard;
        this.ivEasy = ivEasy;
        this.ivMedium = ivMedium;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSubCourseEasyMediumHardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivHard;
            ImageView ivHard = ViewBindings.findChildViewById(rootView, id);
            if (ivHard == null) {
                break missingId;
            }
            id = R.id.ivEasy;
            ImageView ivEasy = ViewBindings.findChildViewById(rootView, id);
            if (ivEasy == null) {
                break missingId;
            }
            id = R.id.ivMedium;
            ImageView ivMedium = ViewBindings.findChildViewById(rootView, id);
            if (ivMedium == null) {
                break missingId;
            }
            return new FragmentSubCourseEasyMediumHardBinding((LinearLayout) rootView, ivHard, ivEasy, ivMedium);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
