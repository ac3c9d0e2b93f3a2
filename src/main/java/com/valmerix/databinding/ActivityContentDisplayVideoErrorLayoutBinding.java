package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout/activity_content_display_video_error_layout.xml.
 */
public final class ActivityContentDisplayVideoErrorLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View errorContent;
    public final ProgressWheel loadingView;

    public ActivityContentDisplayVideoErrorLayoutBinding(LinearLayout rootView, View errorContent, ProgressWheel loadingView) {
        this.rootView = rootView;
        this.errorContent = errorContent;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayVideoErrorLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.errorContent;
            View errorContent = ViewBindings.findChildViewById(rootView, id);
            if (errorContent == null) {
                break missingId;
            }
            id = R.id.loadingView;
            ProgressWheel loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            return new ActivityContentDisplayVideoErrorLayoutBinding((LinearLayout) rootView, errorContent, loadingView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
