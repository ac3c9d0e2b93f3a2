package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import com.hbb20.CountryCodePicker;

import com.valmerix.R;

/**
 * Binding for layout/activity_forgot_password.xml, which asks for the e-mail or phone number of a forgotten password.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvGoogle;
    public final CardView googleButtonCard;
    public final CountryCodePicker countryCodePicker;
    public final EditText etInput;
    public final Button btnSubmit;

    public ActivityForgotPasswordBinding(LinearLayout rootView, TextView tvGoogle, CardView googleButtonCard, CountryCodePicker countryCodePicker, EditText etInput, Button btnSubmit) {
        this.rootView = rootView;
        this.tvGoogle = tvGoogle;
        this.googleButtonCard = googleButtonCard;
        this.countryCodePicker = countryCodePicker;
        this.etInput = etInput;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_forgot_password, null, false));
    }

    public static ActivityForgotPasswordBinding bind(View view) {
        int id = R.id.tvGoogle;
        TextView tvGoogle = ViewBindings.findChildViewById(view, id);
        if (tvGoogle != null) {
            id = R.id.googleButtonCard;
            CardView googleButtonCard = ViewBindings.findChildViewById(view, id);
            if (googleButtonCard != null) {
                id = R.id.countryCodePicker;
                CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(view, id);
                if (countryCodePicker != null) {
                    id = R.id.etInput;
                    EditText etInput = ViewBindings.findChildViewById(view, id);
                    if (etInput != null) {
                        id = R.id.btnSubmit;
                        Button btnSubmit = ViewBindings.findChildViewById(view, id);
                        if (btnSubmit != null) {
                            return new ActivityForgotPasswordBinding((LinearLayout) view, tvGoogle, googleButtonCard, countryCodePicker, etInput, btnSubmit);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
