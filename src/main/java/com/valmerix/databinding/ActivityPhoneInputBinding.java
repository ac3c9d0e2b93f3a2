package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.hbb20.CountryCodePicker;
import com.valmerix.R;

/**
 * Binding for layout/activity_phone_input.xml.
 */
public final class ActivityPhoneInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CountryCodePicker countryCodePicker;
    public final EditText etPhone;
    public final Button btnContinue;

    public ActivityPhoneInputBinding(LinearLayout rootView, CountryCodePicker countryCodePicker, EditText etPhone, Button btnContinue) {
        this.rootView = rootView;
        this.countryCodePicker = countryCodePicker;
        this.etPhone = etPhone;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPhoneInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPhoneInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_phone_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityPhoneInputBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.countryCodePicker;
            CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }
            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            return new ActivityPhoneInputBinding((LinearLayout) rootView, countryCodePicker, etPhone, btnContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
