package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_login.xml, the e-mail and password sign-in screen.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etEmail;
    public final EditText etPassword;
    public final Button btnLogin;
    public final TextView tvForgotPassword;
    public final TextView tvSignUp;

    public ActivityLoginBinding(LinearLayout rootView, EditText etEmail, EditText etPassword, Button btnLogin, TextView tvForgotPassword, TextView tvSignUp) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.btnLogin = btnLogin;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSignUp = tvSignUp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_login, null, false));
    }

    public static ActivityLoginBinding bind(View view) {
        int id = R.id.etEmail;
        EditText etEmail = ViewBindings.findChildViewById(view, id);
        if (etEmail != null) {
            id = R.id.etPassword;
            EditText etPassword = ViewBindings.findChildViewById(view, id);
            if (etPassword != null) {
                id = R.id.btnLogin;
                Button btnLogin = ViewBindings.findChildViewById(view, id);
                if (btnLogin != null) {
                    id = R.id.tvForgotPassword;
                    TextView tvForgotPassword = ViewBindings.findChildViewById(view, id);
                    if (tvForgotPassword != null) {
                        id = R.id.tvSignUp;
                        TextView tvSignUp = ViewBindings.findChildViewById(view, id);
                        if (tvSignUp != null) {
                            return new ActivityLoginBinding((LinearLayout) view, etEmail, etPassword, btnLogin, tvForgotPassword, tvSignUp);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
