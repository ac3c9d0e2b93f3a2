package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;


import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_change_password.xml, where the password is changed.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final EditText etOldPassword;
    public final EditText etPassword;
    public final EditText etConfirmPassword;
    public final Button btnSave;

    public ActivityChangePasswordBinding(LinearLayout rootView, ImageView ivBack, EditText etOldPassword, EditText etPassword, EditText etConfirmPassword, Button btnSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etOldPassword = etOldPassword;
        this.etPassword = etPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.btnSave = btnSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_change_password, null, false));
    }

    public static ActivityChangePasswordBinding bind(View view) {
        int id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.etOldPassword;
            EditText etOldPassword = ViewBindings.findChildViewById(view, id);
            if (etOldPassword != null) {
                id = R.id.etPassword;
                EditText etPassword = ViewBindings.findChildViewById(view, id);
                if (etPassword != null) {
                    id = R.id.etConfirmPassword;
                    EditText etConfirmPassword = ViewBindings.findChildViewById(view, id);
                    if (etConfirmPassword != null) {
                        id = R.id.btnSave;
                        Button btnSave = ViewBindings.findChildViewById(view, id);
                        if (btnSave != null) {
                            return new ActivityChangePasswordBinding((LinearLayout) view, ivBack, etOldPassword, etPassword, etConfirmPassword, btnSave);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
