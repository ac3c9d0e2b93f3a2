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
        this.signUpButton = (Button) androidx.compose.animation.core.r.o(R.id.signUpButton, rootView);
        this.loadingView = androidx.compose.animation.core.r.o(R.id.loadingView, rootView);
        this.googleSignUpLayout = (LinearLayout) androidx.compose.animation.core.r.o(R.id.googleSignUpLayout, rootView);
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
            Button btnSignUp = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (btnSignUp == null) {
                break missingId;
            }
            id = R.id.cbTerms;
            CheckBox cbTerms = (CheckBox) androidx.compose.animation.core.r.o(id, rootView);
            if (cbTerms == null) {
                break missingId;
            }
            id = R.id.cvGoogleButton;
            CardView cvGoogleButton = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvGoogleButton == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = (EditText) androidx.compose.animation.core.r.o(id, rootView);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.etFirstName;
            EditText etFirstName = (EditText) androidx.compose.animation.core.r.o(id, rootView);
            if (etFirstName == null) {
                break missingId;
            }
            id = R.id.etPassword;
            EditText etPassword = (EditText) androidx.compose.animation.core.r.o(id, rootView);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            ImageView ivLogo = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.ivShow;
            ImageView ivShow = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivShow == null) {
                break missingId;
            }
            id = R.id.rgGender;
            RadioGroup rgGender = (RadioGroup) androidx.compose.animation.core.r.o(id, rootView);
            if (rgGender == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            RelativeLayout rlPlaceholder = (RelativeLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (rlPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvTerms;
            TextView tvTerms = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvTerms == null) {
                break missingId;
            }
            return new ActivityNewSignUpBinding((RelativeLayout) rootView, btnSignUp, cbTerms, cvGoogleButton, etEmail, etFirstName, etPassword, ivLogo, ivShow, rgGender, rlPlaceholder, tvTerms);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
