/*
 * Click handler for a bottom sheet entry in HomeActivity_Depriicated that opens FAQActivity and
 * then dismisses the sheet.
 */
package com.valmerix.activity;


import android.content.Intent;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FaqClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final BottomSheetDialog dialog;

    public FaqClickListener(HomeActivity_Depriicated activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, FAQActivity.class));
        // Without this dismiss the sheet would still be open when the user comes back from the FAQ
        // screen.
        dialog.dismiss();
    }
}
