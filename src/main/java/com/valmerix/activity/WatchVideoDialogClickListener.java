/*
 * Opens the watch-video sheet when the help icon is tapped, and makes the binding's okButton
 * dismiss it.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.NoReferralCodeDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WatchVideoDialogClickListener implements View.OnClickListener {

    public final BottomSheetDialog bottomSheet;
    public final NoReferralCodeDialogBinding binding;

    public WatchVideoDialogClickListener(BottomSheetDialog bottomSheet, NoReferralCodeDialogBinding binding) {

        this.bottomSheet = bottomSheet;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        bottomSheet.show();
        // The dismiss handler is attached each time the sheet opens.
        binding.okButton.setOnClickListener(view1 -> {
            bottomSheet.dismiss();
        });
    }
}
