/*
 * Turns Back in the practice bottom sheet into two steps. Releasing Back while relatedRecyclerView
 * is hidden brings it back in place of recyclerView and restores the status text. Releasing Back
 * while it is visible dismisses the sheet. Key-down events and other keys return false, which
 * leaves them to the dialog's default handling.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class AskAiPracticeSheetKeyListener(val activity: AskValmerixAi, val bottomSheet: BottomSheetDialog) : DialogInterface.OnKeyListener {
    override fun onKey(arg0: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (activity.relatedRecyclerView!!.visibility != View.VISIBLE) {
                activity.recyclerView!!.visibility = View.GONE
                activity.relatedRecyclerView!!.visibility = View.VISIBLE
                activity.statusText!!.text = "Practice & Revise"
                return true
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (activity.relatedRecyclerView!!.visibility != View.VISIBLE) {
                return false
            }
            bottomSheet.dismiss()
            return true
        }
        return false
    }
}
