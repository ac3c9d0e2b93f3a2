package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.activity.MSwipeRefreshLayout;

/**
 * Binding for layout/activity_content_display_layout_content_empty_view.xml.
 */
public final class ActivityContentDisplayLayoutContentEmptyViewBinding implements ViewBinding {
    public final MSwipeRefreshLayout rootView;
    public final Button mActionButton;

    public ActivityContentDisplayLayoutContentEmptyViewBinding(MSwipeRefreshLayout rootView, Button mActionButton) {
        this.rootView = rootView;
        this.mActionButton = mActionButton;
    }

    @Override
    public MSwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayLayoutContentEmptyViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mActionButton;
            Button mActionButton = ViewBindings.findChildViewById(rootView, id);
            if (mActionButton == null) {
                break missingId;
            }
            return new ActivityContentDisplayLayoutContentEmptyViewBinding((MSwipeRefreshLayout) rootView, mActionButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.widget.ImageView getMIcon() {
        return rootView.findViewById(com.valmerix.R.id.mIcon);
    }

    public android.widget.TextView getMTitle() {
        return rootView.findViewById(com.valmerix.R.id.mTitle);
    }

    public android.widget.TextView getMDescriptionTv() {
        return rootView.findViewById(com.valmerix.R.id.mDescriptionTv);
    }
}
