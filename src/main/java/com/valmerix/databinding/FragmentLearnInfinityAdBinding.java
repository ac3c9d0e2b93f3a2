package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_infinity_ad.xml.
 */
public final class FragmentLearnInfinityAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout adLayout;
    public final TextView adTitle;
    public final TextView adDescription;
    public final View adButton;

    public FragmentLearnInfinityAdBinding(
            LinearLayout rootView,
            LinearLayout adLayout,
            TextView adTitle,
            TextView adDescription,
            View adButton) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adTitle = adTitle;
        this.adDescription = adDescription;
        this.adButton = adButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnInfinityAdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.adTitle;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }
            id = R.id.adDescription;
            TextView adDescription = ViewBindings.findChildViewById(rootView, id);
            if (adDescription == null) {
                break missingId;
            }
            id = R.id.adButton;
            View adButton = ViewBindings.findChildViewById(rootView, id);
            if (adButton == null) {
                break missingId;
            }
            return new FragmentLearnInfinityAdBinding((LinearLayout) rootView, adLayout, adTitle, adDescription, adButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
