package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/edit_profile.xml.
 */
public final class EditProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvUpdate;
    public final EditProfileLayoutHeaderBinding layoutHeader;

    public EditProfileBinding(LinearLayout rootView, TextView tvUpdate, EditProfileLayoutHeaderBinding layoutHeader) {
        this.rootView = rootView;
        this.tvUpdate = tvUpdate;
        this.layoutHeader = layoutHeader;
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
            TextView tvUpdate = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvUpdate == null) {
                break missingId;
            }
            id = R.id.layoutHeader;
            View layoutHeader = androidx.compose.animation.core.r.o(id, rootView);
            if (layoutHeader == null) {
                break missingId;
            }
            EditProfileLayoutHeaderBinding binding_layoutHeader = EditProfileLayoutHeaderBinding.bind(layoutHeader);
            return new EditProfileBinding((LinearLayout) rootView, tvUpdate, binding_layoutHeader);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
