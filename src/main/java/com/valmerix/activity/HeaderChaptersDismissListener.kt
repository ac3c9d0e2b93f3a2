/*
 * Logs the chapters-close event whenever the attached dialog is dismissed. The activity's
 * analytics must be non-null or the !! throws.
 */
package com.valmerix.activity

import android.content.DialogInterface

class HeaderChaptersDismissListener(
    private val activity: HeaderSingleViewActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.analytics!!.logEvent("LearnScr_headerTestScr_chapters_close", null)
    }
}
