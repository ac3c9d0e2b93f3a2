package com.valmerix.activity

import android.content.DialogInterface

/** The chapter list popup of the header test screen was closed. */
class PopupDismissListener(private val activity: HeaderSingleViewActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.popupDialog = null
        activity.analytics.logEvent("LearnScr_headerTestScr_chapters_close", null)
    }
}
