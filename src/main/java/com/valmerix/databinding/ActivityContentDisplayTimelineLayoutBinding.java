package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_content_display_timeline_layout.xml.
 */
public final class ActivityContentDisplayTimelineLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;

    public ActivityContentDisplayTimelineLayoutBinding(LinearLayout rootView, ImageView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayTimelineLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            return new ActivityContentDisplayTimelineLayoutBinding((LinearLayout) rootView, ivBack);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.view.View getTimelineContainer() {
        return rootView.findViewById(com.valmerix.R.id.timelineContainer);
    }
}
