package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_content_display_limit_layout.xml.
 */
public final class ActivityContentDisplayLimitLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View subscribeView;
    public final View limitInfoView;

    public ActivityContentDisplayLimitLayoutBinding(LinearLayout rootView, View subscribeView, View limitInfoView) {
        this.rootView = rootView;
        this.subscribeView = subscribeView;
        this.limitInfoView = limitInfoView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayLimitLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.subscribeView;
            View subscribeView = ViewBindings.findChildViewById(rootView, id);
            if (subscribeView == null) {
                break missingId;
            }
            id = R.id.limitInfoView;
            View limitInfoView = ViewBindings.findChildViewById(rootView, id);
            if (limitInfoView == null) {
                break missingId;
            }
            return new ActivityContentDisplayLimitLayoutBinding((LinearLayout) rootView, subscribeView, limitInfoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
