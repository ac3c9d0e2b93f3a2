/*
 * Routes a click on a bottom sheet according to the mode fixed at construction. Modes 0 and 3
 * dismiss the sheet, modes 1 and 2 pass the sheet and the clicked view to static handlers on
 * ContentDisplayActivity, and any other mode cancels it.
 */
package com.valmerix.Course

import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class ContentSheetDismissListener(
    private val dialog: BottomSheetDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: android.view.View) {
        when (mode) {
            0 -> dialog.dismiss()
            1 -> ContentDisplayActivity.onSheetOptionClick(dialog, v)
            2 -> ContentDisplayActivity.onSheetActionClick(dialog, v)
            3 -> dialog.dismiss()
            else -> dialog.cancel()
        }
    }

    /** Plain dismissal. */
    constructor(dialog: BottomSheetDialog) : this(dialog, 0)
}
