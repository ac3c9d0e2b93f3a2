package com.valmerix.Course

import android.view.View
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.util.DateUtils

/** Refer-and-earn sheet: "Refer a friend" shares the invite through any app. */
class GetStartedClickListener(private val sheet: ReferEarnBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val analytics = sheet.analytics ?: return
        DateUtils.shareReferral(1, sheet.requireActivity(), analytics, "")
    }
}
