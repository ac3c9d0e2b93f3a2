package com.valmerix.activity

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View

import com.valmerix.contentLearn.DocViewerActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * kind records which constructor was used: 0 for the plans fragment, 1 for the document viewer.
 */
class DialogKeyListener : DialogInterface.OnKeyListener {
    val owner: Any
    val bottomSheetDialog: BottomSheetDialog
    val kind: Int

    constructor(owner: PlansPurchaseFragment, bottomSheetDialog: BottomSheetDialog) {
        kind = 0
        this.owner = owner
        this.bottomSheetDialog = bottomSheetDialog
    }

    constructor(bottomSheetDialog: BottomSheetDialog, owner: DocViewerActivity) {
        kind = 1
        this.bottomSheetDialog = bottomSheetDialog
        this.owner = owner
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        val handled = false
        val c: Any = owner
        val sBottomSheetDialog: BottomSheetDialog = bottomSheetDialog
        return when (kind) {
            0 -> {
                val owner: PlansPurchaseFragment = c as PlansPurchaseFragment
                // Acts only on back key release, so one press is handled once and not on both down
                // and up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // While the course list is showing, back returns to the plans list and keeps
                    // the dialog open.
                    if (owner.recyclerViewPlans!!.getVisibility() != View.VISIBLE) {
                        owner.recyclerViewCourses!!.setVisibility(View.GONE)
                        owner.recyclerViewPlans!!.setVisibility(View.VISIBLE)
                        owner.tvPlanTitle!!.setText("Practice & Revise")
                        true
                    } else {
                        sBottomSheetDialog.dismiss()
                        true
                    }
                } else {
                    handled
                }
            }

            else -> {
                val activity: DocViewerActivity = c as DocViewerActivity
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // In the document viewer, back closes the sheet and ends the activity.
                    sBottomSheetDialog.dismiss()
                    activity.finish()
                    true
                } else {
                    false
                }
            }
        }
    }
}
