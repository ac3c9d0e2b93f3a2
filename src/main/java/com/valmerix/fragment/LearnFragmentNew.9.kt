package com.valmerix.fragment

import android.os.CountDownTimer
import android.view.View
import com.valmerix.Course.DialogCancelClickListener
import com.valmerix.StyleResources
import com.valmerix.activity.BottomSheetClickListener
import com.valmerix.databinding.SupportBottomSheetBinding
import com.valmerix.home.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payu.india.Interfaces.PaymentRelatedDetailsListener

class LearnFragmentNew : BaseFragment(), HomeActivity.ExitCallback, View.OnClickListener,
    PaymentRelatedDetailsListener {
    /**
     * Null until a countdown is started.
     */
    var countDownTimer: CountDownTimer? = null
    fun showBottomSheetDialog() {
        val sheetBinding =
            SupportBottomSheetBinding.inflate(
                requireActivity().layoutInflater
            )
        val bottomSheetDialog =
            BottomSheetDialog(requireActivity(), StyleResources.AppBottomSheetDialogTheme3)
        bottomSheetDialog.setContentView(sheetBinding.root)
        val dismissListener = DialogDismissClickListener(0)
        sheetBinding.tilCode.setOnClickListener(dismissListener)
        // The close button routes through a listener tagged 12, which also receives this fragment
        // and the dialog.
        val cancelListener = DialogCancelClickListener(
            12,
            this,
            bottomSheetDialog
        )
        sheetBinding.close.setOnClickListener(cancelListener)
        // Apply gets the whole binding so it can read the sheet's fields, plus the dialog and tag
        // 1.
        val applyListener = BottomSheetClickListener(
            sheetBinding,
            this,
            bottomSheetDialog,
            1
        )
        sheetBinding.btnApply.setOnClickListener(applyListener)
        // Open the sheet fully expanded
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet is shown only while the fragment is attached, since requireActivity() above
        // would throw if it were detached and showing a dialog on a gone activity fails.
        if (isAdded) bottomSheetDialog.show()
    }

}
