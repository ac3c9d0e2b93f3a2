package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/edit_profile_layout_header.xml.
 */
public final class EditProfileLayoutHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivEditName;

    public EditProfileLayoutHeaderBinding(LinearLayout rootView, ImageView ivEditName) {
        this.rootView = rootView;
        this.ivEditName = ivEditName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static EditProfileLayoutHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivEditName;
            ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
            if (ivEditName == null) {
                break missingId;
            }
            return new EditProfileLayoutHeaderBinding((LinearLayout) rootView, ivEditName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
