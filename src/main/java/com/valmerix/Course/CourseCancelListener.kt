/*
 * Closes the course activity when its dialog is cancelled, for example by Back or a touch outside
 * it.
 */
package com.valmerix.Course

import android.content.DialogInterface

class CourseCancelListener(private val activity: CourseActivity) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        var defaultIndex = CourseActivity.defaultIndex
        activity.finish()
    }
}
