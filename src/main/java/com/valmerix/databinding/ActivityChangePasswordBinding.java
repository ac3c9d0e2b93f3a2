package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_change_password.xml.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final EditText etOldPassword;
    public final EditText etPassword;
    public final EditText etConfirmPassword;
    public final Button btnSave;

    public ActivityChangePasswordBinding(LinearLayout rootView, ImageView ivBack, EditText etOldPassword, EditText etPassword,
            EditText etConfirmPassword, Button btnSave) {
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
        return bind(inflater.inflate(R.layout.activity_change_password, (ViewGroup) null, false));
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityChangePasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.etOldPassword;
            EditText etOldPassword = (EditText) androidx.compose.animation.core.r.o(id, rootView);
            if (etOldPassword == null) {
                break missingId;
            }
            id = R.id.etPassword;
            EditText etPassword = (EditText) androidx.compose.animation.core.r.o(id, rootView);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.etConfirmPassword;
            EditText etConfirmPassword = (EditText) androidx.compose.animation.core.r.o(id, rootView);
            if (etConfirmPassword == null) {
                break missingId;
            }
            id = R.id.btnSave;
            Button btnSave = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (btnSave == null) {
                break missingId;
            }
            return new ActivityChangePasswordBinding((LinearLayout) rootView, ivBack, etOldPassword, etPassword, etConfirmPassword, btnSave);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
