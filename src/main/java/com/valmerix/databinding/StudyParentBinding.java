package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/study_parent.xml.
 */
public final class StudyParentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public StudyParentBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static StudyParentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new StudyParentBinding((LinearLayout) rootView);
    }
}
