package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/edit_profile.xml.
 */
public final class EditProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvUpdate;
    public final EditProfileLayoutHeaderBinding layoutHeader;
    public final android.widget.ImageView ivProfileImage;
    public final TextView tvName;
    public final TextView locationText;
    public final TextView locateMeText;
    public final com.valmerix.util.ProgressWheel loader;
    public final TextView tvPassword;
    public final TextView tvViewMore;
    public final LinearLayout llOthers;
    public final TextView tvDarkMode;
    public final TextView tvLanguage;

    public EditProfileBinding(LinearLayout rootView, TextView tvUpdate, EditProfileLayoutHeaderBinding layoutHeader, android.widget.ImageView ivProfileImage, TextView tvName, TextView locationText, TextView locateMeText, com.valmerix.util.ProgressWheel loader, TextView tvPassword, TextView tvViewMore, LinearLayout llOthers, TextView tvDarkMode, TextView tvLanguage) {
        this.rootView = rootView;
        this.tvUpdate = tvUpdate;
        this.layoutHeader = layoutHeader;
        this.ivProfileImage = ivProfileImage;
        this.tvName = tvName;
        this.locationText = locationText;
        this.locateMeText = locateMeText;
        this.loader = loader;
        this.tvPassword = tvPassword;
        this.tvViewMore = tvViewMore;
        this.llOthers = llOthers;
        this.tvDarkMode = tvDarkMode;
        this.tvLanguage = tvLanguage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static EditProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvUpdate;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }
            id = R.id.layoutHeader;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            EditProfileLayoutHeaderBinding binding_layoutHeader = EditProfileLayoutHeaderBinding.bind(layoutHeader);
            id = R.id.ivProfileImage;
            android.widget.ImageView ivProfileImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProfileImage == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.locationText;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }
            id = R.id.locateMeText;
            TextView locateMeText = ViewBindings.findChildViewById(rootView, id);
            if (locateMeText == null) {
                break missingId;
            }
            id = R.id.loader;
            com.valmerix.util.ProgressWheel loader = (com.valmerix.util.ProgressWheel) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.tvPassword;
            TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }
            id = R.id.tvViewMore;
            TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }
            id = R.id.llOthers;
            LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
            if (llOthers == null) {
                break missingId;
            }
            id = R.id.tvDarkMode;
            TextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (tvDarkMode == null) {
                break missingId;
            }
            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }
            return new EditProfileBinding((LinearLayout) rootView, tvUpdate, binding_layoutHeader, ivProfileImage, tvName, locationText, locateMeText, loader, tvPassword, tvViewMore, llOthers, tvDarkMode, tvLanguage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public TextView getUpdateButton() {
        return tvUpdate;
    }

    public static EditProfileBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.edit_profile, null, false));
    }
}
