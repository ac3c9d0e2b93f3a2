/*
 * Logs an analytics event carrying the clicked index as a string under Clicked_Index, then opens
 * the upgrade page tagged Paid Content.
 */
package com.valmerix.contentLearn

import android.os.Bundle
import com.valmerix.util.CommonUtil

class NextItemClickTask(
    private val index: Int,
    private val activity: DocViewerActivity
) {
    fun run() {
        val bundle = Bundle()
        bundle.putString("Clicked_Index", "" + index)
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_next_click", bundle)
        CommonUtil.openUpgradePage(activity, "Paid Content")
    }
}
