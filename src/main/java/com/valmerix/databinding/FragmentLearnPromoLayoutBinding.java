package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_promo_layout.xml.
 */
public final class FragmentLearnPromoLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout rlPromo;

    public FragmentLearnPromoLayoutBinding(
            LinearLayout rootView,
            RelativeLayout rlPromo) {
        this.rootView = rootView;
        this.rlPromo = rlPromo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnPromoLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rlPromo;
            RelativeLayout rlPromo = ViewBindings.findChildViewById(rootView, id);
            if (rlPromo == null) {
                break missingId;
            }
            return new FragmentLearnPromoLayoutBinding((LinearLayout) rootView, rlPromo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
