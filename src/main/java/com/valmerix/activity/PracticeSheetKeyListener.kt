/*
 * Handles the back key in the practice bottom sheet in two stages. If the primary list is hidden,
 * back hides the secondary list, shows the primary one again and resets the title. If the primary
 * list is already visible, back closes the sheet. Only ACTION_UP acts, so the down event returns
 * false and each press acts once.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

class PracticeSheetKeyListener(
    private val primaryList: RecyclerView,
    private val secondaryList: RecyclerView,
    private val actionLabel: TextView,
    private val bottomSheetDialog: BottomSheetDialog
) : DialogInterface.OnKeyListener {
    /**
     * Takes the enrolled courses view, chapter list view and title view from listener.owner as the
     * primary list, secondary list and label.
     */
    constructor(listener: PracticeSessionClickListener, bottomSheetDialog: BottomSheetDialog) :
        this(listener.owner.enrolledCoursesView, listener.owner.chapterListView, listener.owner.sheetTitleView, bottomSheetDialog)

    override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        return if(i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && primaryList.visibility != View.VISIBLE){
            secondaryList.visibility = View.GONE
            primaryList.visibility = View.VISIBLE
            actionLabel.text = "Practice & Revise"
            true
        }else if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && primaryList.visibility == View.VISIBLE) {
            bottomSheetDialog.dismiss()
            true
        }else false
    }
}
