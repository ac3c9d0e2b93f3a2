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
 * Binding for layout/activity_set_password.xml, where a signed-in user sets a password.
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final EditText etPassword;
    public final EditText etConfirmPassword;
    public final Button btnSave;

    public ActivitySetPasswordBinding(LinearLayout rootView, ImageView ivBack, EditText etPassword, EditText etConfirmPassword, Button btnSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etPassword = etPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.btnSave = btnSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySetPasswordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_set_password, null, false));
    }

    public static ActivitySetPasswordBinding bind(View view) {
        int id = R.id.ivBack;
        ImageView ivBack = (ImageView) r.o(id, view);
        if (ivBack != null) {
            id = R.id.etPassword;
            EditText etPassword = (EditText) r.o(id, view);
            if (etPassword != null) {
                id = R.id.etConfirmPassword;
                EditText etConfirmPassword = (EditText) r.o(id, view);
                if (etConfirmPassword != null) {
                    id = R.id.btnSave;
                    Button btnSave = (Button) r.o(id, view);
                    if (btnSave != null) {
                        return new ActivitySetPasswordBinding((LinearLayout) view, ivBack, etPassword, etConfirmPassword, btnSave);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
