package com.valmerix.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Coupon code of the rewards sheet: copies VALMERIX200.
 */
public final class RewardCouponClickListener implements View.OnClickListener {
    public final AnalysisFragment fragment;

    public RewardCouponClickListener(AnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("coupon", "VALMERIX200"));
        }
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
