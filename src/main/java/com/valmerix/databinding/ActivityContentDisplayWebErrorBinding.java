package com.valmerix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_content_display_web_error.xml.
 */
public final class ActivityContentDisplayWebErrorBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityContentDisplayWebErrorBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayWebErrorBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityContentDisplayWebErrorBinding((FrameLayout) rootView);
    }
}
