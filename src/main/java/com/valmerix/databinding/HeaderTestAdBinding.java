package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/header_test_ad.xml.
 */
public final class HeaderTestAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView adMainText;

    public HeaderTestAdBinding(LinearLayout rootView, TextView adMainText) {
        this.rootView = rootView;
        this.adMainText = adMainText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static HeaderTestAdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adMainText;
            TextView adMainText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (adMainText == null) {
                break missingId;
            }
            return new HeaderTestAdBinding((LinearLayout) rootView, adMainText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
