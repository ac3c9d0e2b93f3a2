package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_sub_course_practice_revise.xml.
 */
public final class FragmentSubCoursePracticeReviseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvAttempt;

    public FragmentSubCoursePracticeReviseBinding(LinearLayout rootView, TextView tvAttempt) {
        this.rootView = rootView;
        this.tvAttempt = tvAttempt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSubCoursePracticeReviseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvAttempt;
            TextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
            if (tvAttempt == null) {
                break missingId;
            }
            return new FragmentSubCoursePracticeReviseBinding((LinearLayout) rootView, tvAttempt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
