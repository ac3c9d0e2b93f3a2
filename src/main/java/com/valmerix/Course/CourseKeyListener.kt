/*
 * Closes the course activity when Back is released while its locked-course dialog is showing,
 * logging the close first. Every other key is left to the dialog.
 */
package com.valmerix.Course

import android.content.DialogInterface
import android.view.KeyEvent

class CourseKeyListener(private val activity: CourseActivity) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {

        var defaultIndex = CourseActivity.defaultIndex

        return when {
            (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) -> {
                activity.viewModel.firebaseAnalytics.logEvent("Course_halfScr_popup_locked_close",null)
                activity.finish()
                true
            }
            else -> false
        }
    }
}
