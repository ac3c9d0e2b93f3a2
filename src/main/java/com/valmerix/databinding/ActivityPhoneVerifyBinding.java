package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.hbb20.CountryCodePicker;
import com.valmerix.R;

/**
 * Binding for layout/activity_phone_verify.xml.
 */
public final class ActivityPhoneVerifyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CountryCodePicker countryCodePicker;
    public final EditText etPhone;
    public final TextView tvSubTitle;
    public final TextView tvSuccessFailText;
    public final ImageView ivSuccessFailIcon;
    public final TextView tvHeader;
    public final TextView tvItemTitle;
    public final ImageView ivItemImage;
    public final TextView tvContinue;
    public final CardView cvDone;
    public final TextView tvSkip;

    public ActivityPhoneVerifyBinding(
            LinearLayout rootView,
            CountryCodePicker countryCodePicker,
            EditText etPhone,
            TextView tvSubTitle,
            TextView tvSuccessFailText,
            ImageView ivSuccessFailIcon,
            TextView tvHeader,
            TextView tvItemTitle,
            ImageView ivItemImage,
            TextView tvContinue,
            CardView cvDone,
            TextView tvSkip) {
        this.rootView = rootView;
        this.countryCodePicker = countryCodePicker;
        this.etPhone = etPhone;
        this.tvSubTitle = tvSubTitle;
        this.tvSuccessFailText = tvSuccessFailText;
        this.ivSuccessFailIcon = ivSuccessFailIcon;
        this.tvHeader = tvHeader;
        this.tvItemTitle = tvItemTitle;
        this.ivItemImage = ivItemImage;
        this.tvContinue = tvContinue;
        this.cvDone = cvDone;
        this.tvSkip = tvSkip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPhoneVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPhoneVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityPhoneVerifyBinding bind(View rootView) {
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
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvSuccessFailText;
            TextView tvSuccessFailText = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessFailText == null) {
                break missingId;
            }
            id = R.id.ivSuccessFailIcon;
            ImageView ivSuccessFailIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessFailIcon == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.tvItemTitle;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }
            id = R.id.ivItemImage;
            ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImage == null) {
                break missingId;
            }
            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }
            id = R.id.cvDone;
            CardView cvDone = ViewBindings.findChildViewById(rootView, id);
            if (cvDone == null) {
                break missingId;
            }
            id = R.id.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }
            return new ActivityPhoneVerifyBinding((LinearLayout) rootView, countryCodePicker, etPhone, tvSubTitle, tvSuccessFailText, ivSuccessFailIcon, tvHeader, tvItemTitle, ivItemImage, tvContinue, cvDone, tvSkip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The continue button, restyled as the number turns valid or invalid. */
    public TextView getContinueButton() {
        return tvContinue;
    }
}
