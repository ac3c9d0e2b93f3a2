package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_partner_watermark.xml.
 */
public final class FragmentPartnerWatermarkBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llWatermark;
    public final TextView tvWatermarkMessage;
    public final TextView tvWatermarkOffer;

    public FragmentPartnerWatermarkBinding(
            LinearLayout rootView,
            LinearLayout llWatermark,
            TextView tvWatermarkMessage,
            TextView tvWatermarkOffer) {
        this.rootView = rootView;
        this.llWatermark = llWatermark;
        this.tvWatermarkMessage = tvWatermarkMessage;
        this.tvWatermarkOffer = tvWatermarkOffer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentPartnerWatermarkBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llWatermark;
            LinearLayout llWatermark = ViewBindings.findChildViewById(rootView, id);
            if (llWatermark == null) {
                break missingId;
            }
            id = R.id.tvWatermarkMessage;
            TextView tvWatermarkMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvWatermarkMessage == null) {
                break missingId;
            }
            id = R.id.tvWatermarkOffer;
            TextView tvWatermarkOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvWatermarkOffer == null) {
                break missingId;
            }
            return new FragmentPartnerWatermarkBinding((LinearLayout) rootView, llWatermark, tvWatermarkMessage, tvWatermarkOffer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.widget.LinearLayout getFooterLayout() {
        return llWatermark;
    }
}
