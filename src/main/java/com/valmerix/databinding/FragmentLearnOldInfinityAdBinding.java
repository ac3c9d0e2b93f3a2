package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_old_infinity_ad.xml.
 */
public final class FragmentLearnOldInfinityAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout adLayout;
    public final android.widget.TextView adDescription;
    public final View adButton;

    public FragmentLearnOldInfinityAdBinding(
            LinearLayout rootView,
            LinearLayout adLayout,
            View adDescription,
            View adButton) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adDescription = (android.widget.TextView) adDescription;
        this.adButton = adButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnOldInfinityAdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.adDescription;
            View adDescription = ViewBindings.findChildViewById(rootView, id);
            if (adDescription == null) {
                break missingId;
            }
            id = R.id.adButton;
            View adButton = ViewBindings.findChildViewById(rootView, id);
            if (adButton == null) {
                break missingId;
            }
            return new FragmentLearnOldInfinityAdBinding((LinearLayout) rootView, adLayout, adDescription, adButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
