package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_recommended_course_loading_layout.xml.
 */
public final class ActivityRecommendedCourseLoadingLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressBar;

    public ActivityRecommendedCourseLoadingLayoutBinding(LinearLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityRecommendedCourseLoadingLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new ActivityRecommendedCourseLoadingLayoutBinding((LinearLayout) rootView, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
