package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;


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
        ImageView ivBack = (ImageView) r.o(id, view);
        if (ivBack != null) {
            id = R.id.etOldPassword;
            EditText etOldPassword = (EditText) r.o(id, view);
            if (etOldPassword != null) {
                id = R.id.etPassword;
                EditText etPassword = (EditText) r.o(id, view);
                if (etPassword != null) {
                    id = R.id.etConfirmPassword;
                    EditText etConfirmPassword = (EditText) r.o(id, view);
                    if (etConfirmPassword != null) {
                        id = R.id.btnSave;
                        Button btnSave = (Button) r.o(id, view);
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
