package com.valmerix.activity;

import android.view.View;

/**
 * Opens the other payment options of the international price panel in place of their link.
 */
public final class OtherOptionsClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public OtherOptionsClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.llInternational.llOtherOptions.setVisibility(View.VISIBLE);
        activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
    }
}
