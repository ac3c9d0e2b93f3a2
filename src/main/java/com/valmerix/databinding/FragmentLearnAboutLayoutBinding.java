package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_about_layout.xml.
 */
public final class FragmentLearnAboutLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTrustedBy;
    public final LinearLayout llAbout;

    public FragmentLearnAboutLayoutBinding(
            LinearLayout rootView,
            TextView tvTrustedBy,
            LinearLayout llAbout) {
        this.rootView = rootView;
        this.tvTrustedBy = tvTrustedBy;
        this.llAbout = llAbout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnAboutLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTrustedBy;
            TextView tvTrustedBy = ViewBindings.findChildViewById(rootView, id);
            if (tvTrustedBy == null) {
                break missingId;
            }
            id = R.id.llAbout;
            LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
            if (llAbout == null) {
                break missingId;
            }
            return new FragmentLearnAboutLayoutBinding((LinearLayout) rootView, tvTrustedBy, llAbout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
