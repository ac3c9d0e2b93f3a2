/*
 * Handles two home-screen clicks chosen by caseIndex. Index 0 logs the invite-coupon event, then
 * does one of two things: when AppUtils.isValmerixApp() is false it shows a switch-app prompt, and
 * otherwise it builds the invite dialog into activity.alertDialog, with the submit and cancel
 * buttons wired to other listeners. Any other index logs events and shows a store-intro bottom
 * sheet held in activity.bottomSheetDialog, whose okay button goes to HomeDialogClickListener case
 * 4.
 */
package com.valmerix.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.android.wonderslate.appinapp.views.DispatchClickListener
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.databinding.CouponPartnerBinding
import com.valmerix.databinding.DialogApplyInviteBinding
import com.valmerix.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class InviteCouponStoreClickListener(
    val activity: HomeActivity,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                // lastTitle is set before logging because the event name is read back from it, and
                // the field stays set after this click.
                this.activity.lastTitle = "sb_Apply_Invite_Coupon"
                activity.homeViewModel.firebaseAnalytics.logEvent(
                    this.activity.lastTitle!!,
                    null
                )
                if (!AppUtils.isValmerixApp()) {
                    DoubleButtonDialogHelper(this.activity).showDoubleButtonDialog(
                        null,
                        "This feature is only available on the main ValmeRix app. Please switch to access",
                        "Switch App",
                        "Cancel",
                        true,
                        AppLaunchListener(this.activity)
                    )
                    // Returning here means no invite dialog is built, and AppLaunchListener is
                    // passed as the prompt's listener.
                    return
                }
                val dialogBinding: DialogApplyInviteBinding =
                    DialogApplyInviteBinding.inflate(this.activity.layoutInflater)
                dialogBinding.submitButton.setOnClickListener(
                    DispatchClickListener(
                        7,
                        dialogBinding,
                        this.activity
                    )
                )
                (dialogBinding.cancelButton as View).setOnClickListener(
                    HomeReferClassClickListener(
                        this.activity,
                        2
                    )
                )
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(this.activity)
                builder.setView(dialogBinding.getRoot())
                // The created dialog replaces whatever activity.alertDialog held before, even if
                // it is never shown.
                this.activity.alertDialog = builder.create()
                try {
                    // Showing a dialog for a finishing or destroyed activity fails, so in that
                    // case the dialog is created but left unshown.
                    if (this.activity.isFinishing || this.activity.isDestroyed) {
                        return
                    }
                    this.activity.alertDialog?.show()
                    if (this.activity.alertDialog
                            ?.window != null
                    ) {
                        // Once the dialog is shown, its default frame is replaced by a transparent
                        // drawable inset 20 px on each side, which leaves a clear margin around
                        // the layout.
                        val back: ColorDrawable = ColorDrawable(Color.TRANSPARENT)
                        val inset: InsetDrawable = InsetDrawable(back, 20)
                        this.activity.alertDialog?.window!!
                            .setBackgroundDrawable(inset)
                    }
                } catch (e: Exception) {
                    // Any exception from showing or styling is printed and swallowed, so a failed
                    // dialog leaves the click with no visible effect.
                    e.printStackTrace()
                }
            }

            else -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("Store_infoBtn_click", null)
                val bottomDialogBinding: CouponPartnerBinding =
                    CouponPartnerBinding.inflate(this.activity.layoutInflater)
                bottomDialogBinding.dialogTitle.text = "Welcome to ValmeRix Store!"
                this.activity.bottomSheetDialog = BottomSheetDialog(activity)
                this.activity.bottomSheetDialog!!.setContentView(bottomDialogBinding.getRoot())
                this.activity.bottomSheetDialog!!.setCancelable(true)
                bottomDialogBinding.okayButton.setOnClickListener(
                    HomeDialogClickListener(
                        this.activity,
                        4
                    )
                )
                this.activity.homeViewModel.firebaseAnalytics.logEvent(
                    "pt_tab_intro_popup",
                    null
                )
                try {
                    // The lifecycle check is made on hostActivity. If hostActivity is null, the !!
                    // throws a NullPointerException that the catch block absorbs, so the sheet is
                    // not shown.
                    if (this.activity.hostActivity!!.isFinishing || this.activity.hostActivity!!.isDestroyed) {
                        return
                    }
                    this.activity.homeViewModel.firebaseAnalytics.logEvent(
                        "pt_tab_intro_popup",
                        null
                    )
                    this.activity.bottomSheetDialog!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
