package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_dynamic_test_toolbar.xml.
 */
public final class ActivityDynamicTestToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBackButton;
    public final ImageView ivInfo;
    public final ImageView ivUsrImg;

    public ActivityDynamicTestToolbarBinding(LinearLayout rootView, ImageView ivBackButton, ImageView ivInfo, ImageView ivUsrImg) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.ivInfo = ivInfo;
        this.ivUsrImg = ivUsrImg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityDynamicTestToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }
            id = R.id.ivUsrImg;
            ImageView ivUsrImg = ViewBindings.findChildViewById(rootView, id);
            if (ivUsrImg == null) {
                break missingId;
            }
            return new ActivityDynamicTestToolbarBinding((LinearLayout) rootView, ivBackButton, ivInfo, ivUsrImg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
