/*
 * Handles the tap for applying an invite coupon: it records the tap for analytics, then either
 * builds and shows the coupon entry dialog or, when AppUtils.isMainApp() is false, shows a
 * two-button prompt to switch apps. The coupon dialog is stored in activity.alertDialog, where
 * ApplyCouponCancelListener finds it to dismiss it, while ApplyCouponSubmitListener reads the
 * typed code from the same binding.
 */
package com.valmerix.activity;

import android.app.AlertDialog;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.databinding.DialogApplyInviteBinding;
import com.valmerix.util.AppUtils;

// Opens the apply-invite-coupon dialog, or offers switching to the main app
public final class ApplyCouponClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    
    public ApplyCouponClickListener(HomeActivity_Depriicated act)
    {
        activity = act;
    }
    @Override
    public final void onClick(View v)
    {
        activity.catName = "sb_Apply_Invite_Coupon";
        activity.firebaseAnalytics.logEvent("sb_Apply_Invite_Coupon", null);
        if (AppUtils.isMainApp())
        {
            final DialogApplyInviteBinding binding = DialogApplyInviteBinding.inflate(activity.getLayoutInflater());
            ApplyCouponSubmitListener listener = new ApplyCouponSubmitListener(this, binding);
            binding.submitButton.setOnClickListener(listener);
            ((View) binding.cancelButton).setOnClickListener(new ApplyCouponCancelListener(this));
            // Assigned before the dialog is shown, so by the time a button can be tapped the
            // cancel listener finds this dialog in activity.alertDialog.
            activity.alertDialog = new AlertDialog.Builder(activity)
                    .setView(binding.rootLayout)
                    .create();
            try {
                // Showing a dialog on a finishing or destroyed activity fails because its window
                // is gone, so it is shown only while the activity is alive; any exception from
                // showing is printed and swallowed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.alertDialog.show();
                    // The window background becomes a transparent ColorDrawable inset by 20
                    // pixels, so the layout's own background shows with a margin around it.
                    if (activity.alertDialog.getWindow() != null)
                        activity.alertDialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), 20));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DoubleButtonDialogHelper dialogHelper = new DoubleButtonDialogHelper(activity);
            dialogHelper.showDoubleButtonDialog(null, "This feature is only available on the main StudyNest app. Please switch to access", "Switch App", "Cancel", true, new RateAppCallback(activity));
        }
    }
}
