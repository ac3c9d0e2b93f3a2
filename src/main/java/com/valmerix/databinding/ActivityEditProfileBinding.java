package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.valmerix.R;

/**
 * Binding for layout/activity_edit_profile.xml.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout tilName;
    public final Button btnUpdateName;
    public final TextView tvNameMessage;
    public final LinearLayout llEditName;
    public final LinearLayout llShowName;

    public ActivityEditProfileBinding(
            LinearLayout rootView,
            TextInputLayout tilName,
            Button btnUpdateName,
            TextView tvNameMessage,
            LinearLayout llEditName,
            LinearLayout llShowName) {
        this.rootView = rootView;
        this.tilName = tilName;
        this.btnUpdateName = btnUpdateName;
        this.tvNameMessage = tvNameMessage;
        this.llEditName = llEditName;
        this.llShowName = llShowName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityEditProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tilName;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }
            id = R.id.btnUpdateName;
            Button btnUpdateName = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateName == null) {
                break missingId;
            }
            id = R.id.tvNameMessage;
            TextView tvNameMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNameMessage == null) {
                break missingId;
            }
            id = R.id.llEditName;
            LinearLayout llEditName = ViewBindings.findChildViewById(rootView, id);
            if (llEditName == null) {
                break missingId;
            }
            id = R.id.llShowName;
            LinearLayout llShowName = ViewBindings.findChildViewById(rootView, id);
            if (llShowName == null) {
                break missingId;
            }
            return new ActivityEditProfileBinding((LinearLayout) rootView, tilName, btnUpdateName, tvNameMessage, llEditName, llShowName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
