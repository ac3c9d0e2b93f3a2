package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/need_help_sheet.xml.
 */
public final class NeedHelpSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View premiumSupportOption;
    public final View supportOption;
    public final View contactOption;
    public final TextView tvQuery;
    public final View feedbackOption;

    public NeedHelpSheetBinding(
            LinearLayout rootView,
            View premiumSupportOption,
            View supportOption,
            View contactOption,
            TextView tvQuery,
            View feedbackOption) {
        this.rootView = rootView;
        this.premiumSupportOption = premiumSupportOption;
        this.supportOption = supportOption;
        this.contactOption = contactOption;
        this.tvQuery = tvQuery;
        this.feedbackOption = feedbackOption;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NeedHelpSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NeedHelpSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.need_help_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static NeedHelpSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.premiumSupportOption;
            View premiumSupportOption = ViewBindings.findChildViewById(rootView, id);
            if (premiumSupportOption == null) {
                break missingId;
            }
            id = R.id.supportOption;
            View supportOption = ViewBindings.findChildViewById(rootView, id);
            if (supportOption == null) {
                break missingId;
            }
            id = R.id.contactOption;
            View contactOption = ViewBindings.findChildViewById(rootView, id);
            if (contactOption == null) {
                break missingId;
            }
            id = R.id.tvQuery;
            TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvQuery == null) {
                break missingId;
            }
            id = R.id.feedbackOption;
            View feedbackOption = ViewBindings.findChildViewById(rootView, id);
            if (feedbackOption == null) {
                break missingId;
            }
            return new NeedHelpSheetBinding((LinearLayout) rootView, premiumSupportOption, supportOption, contactOption, tvQuery, feedbackOption);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
