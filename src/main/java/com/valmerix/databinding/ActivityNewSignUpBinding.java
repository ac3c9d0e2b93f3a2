package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_new_sign_up.xml.
 */
public final class ActivityNewSignUpBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button btnSignUp;
    public final CheckBox cbTerms;
    public final CardView cvGoogleButton;
    public final EditText etEmail;
    public final EditText etFirstName;
    public final EditText etPassword;
    public final ImageView ivShow;
    public final RadioGroup rgGender;
    public final RelativeLayout rlPlaceholder;
    public final TextView tvTerms;
    public final Button signUpButton;
    public final View loadingView;
    public final LinearLayout googleSignUpLayout;

    public ActivityNewSignUpBinding(
            RelativeLayout rootView,
            Button btnSignUp,
            CheckBox cbTerms,
            CardView cvGoogleButton,
            EditText etEmail,
            EditText etFirstName,
            EditText etPassword,
            ImageView ivLogo,
            ImageView ivShow,
            RadioGroup rgGender,
            RelativeLayout rlPlaceholder,
            TextView tvTerms) {
        this.rootView = rootView;
        this.btnSignUp = btnSignUp;
        this.cbTerms = cbTerms;
        this.cvGoogleButton = cvGoogleButton;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etPassword = etPassword;
        this.ivShow = ivShow;
        this.rgGender = rgGender;
        this.rlPlaceholder = rlPlaceholder;
        this.tvTerms = tvTerms;
        // Callers build this binding by hand with the views above; the views below are read by
        // other code and are looked up here.
        this.signUpButton = (Button) ViewBindings.findChildViewById(rootView, R.id.signUpButton);
        this.loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
        this.googleSignUpLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.googleSignUpLayout);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityNewSignUpBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnSignUp;
            Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) {
                break missingId;
            }
            id = R.id.cbTerms;
            CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
            if (cbTerms == null) {
                break missingId;
            }
            id = R.id.cvGoogleButton;
            CardView cvGoogleButton = ViewBindings.findChildViewById(rootView, id);
            if (cvGoogleButton == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.etFirstName;
            EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }
            id = R.id.etPassword;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.ivShow;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }
            id = R.id.rgGender;
            RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
            if (rgGender == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }
            return new ActivityNewSignUpBinding((RelativeLayout) rootView, btnSignUp, cbTerms, cvGoogleButton, etEmail, etFirstName, etPassword, ivLogo, ivShow, rgGender, rlPlaceholder, tvTerms);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
