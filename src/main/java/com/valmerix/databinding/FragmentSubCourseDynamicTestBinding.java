package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_sub_course_dynamic_test.xml.
 */
public final class FragmentSubCourseDynamicTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCreateTest;

    public FragmentSubCourseDynamicTestBinding(LinearLayout rootView, TextView tvCreateTest) {
        this.rootView = rootView;
        this.tvCreateTest = tvCreateTest;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSubCourseDynamicTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvCreateTest;
            TextView tvCreateTest = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTest == null) {
                break missingId;
            }
            return new FragmentSubCourseDynamicTestBinding((LinearLayout) rootView, tvCreateTest);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
