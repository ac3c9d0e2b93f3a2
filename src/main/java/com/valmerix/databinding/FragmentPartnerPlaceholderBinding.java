package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_partner_placeholder.xml.
 */
public final class FragmentPartnerPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTryAgain;

    public FragmentPartnerPlaceholderBinding(LinearLayout rootView, TextView tvTryAgain) {
        this.rootView = rootView;
        this.tvTryAgain = tvTryAgain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentPartnerPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTryAgain;
            TextView tvTryAgain = (TextView) r.o(id, rootView);
            if (tvTryAgain == null) {
                break missingId;
            }
            return new FragmentPartnerPlaceholderBinding((LinearLayout) rootView, tvTryAgain);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
