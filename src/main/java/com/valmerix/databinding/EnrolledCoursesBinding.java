package com.valmerix.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/enrolled_courses.xml.
 */
public final class EnrolledCoursesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewStub stubView;

    public EnrolledCoursesBinding(LinearLayout rootView, ViewStub stubView) {
        this.rootView = rootView;
        this.stubView = stubView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static EnrolledCoursesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.stubView;
            ViewStub stubView = (ViewStub) androidx.compose.animation.core.r.o(id, rootView);
            if (stubView == null) {
                break missingId;
            }
            return new EnrolledCoursesBinding((LinearLayout) rootView, stubView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
