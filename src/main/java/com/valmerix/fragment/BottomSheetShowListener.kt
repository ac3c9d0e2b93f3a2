/*
 * Makes a bottom sheet dialog open fully expanded on a transparent background as soon as it is
 * shown.
 */
package com.valmerix.fragment

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        (dialog as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { view ->
                view.setBackgroundColor(0)

                // The sheet view is found by the Material design_bottom_sheet id; if it is absent,
                // nothing changes.
                BottomSheetBehavior.from(view)
                    .apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }
    }
}
