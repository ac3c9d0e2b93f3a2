/*
 * Handles back for the practice sheet. On the practice list it returns to the revision list and
 * restores the title; on the revision list it dismisses the sheet.
 */
package com.valmerix.fragment

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog

class PracticeBackKeyListener(
    val revisionList: RecyclerView,
    val practiceList: RecyclerView,
    val titleView: TextView,
    val bottomSheetDialog: BottomSheetDialog
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return when {
            // Only the key-up acts, and the key-down returns false. Consuming the key-up in both
            // branches keeps the dialog's own back handling from also running.
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && revisionList.visibility != View.VISIBLE -> {
                practiceList.visibility = View.GONE
                revisionList.visibility = View.VISIBLE
                titleView.text = "Practice & Revise"
                true
            }

            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && revisionList.visibility == View.VISIBLE -> {
                bottomSheetDialog.dismiss()
                true
            }

            else -> false
        }
    }
}
