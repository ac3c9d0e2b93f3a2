package com.valmerix.fragment

import android.net.Uri
import android.view.View
import com.valmerix.util.CommonUtil

/** The leaving sheet's step that carries a link: the sheet closes and the link opens. */
class ActivationLinkClickListener(
    private val fragment: LearnFragment,
    private val stepIndex: Int,
    private val optionText: String?,
    private val link: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.bottomSheetDialog?.dismiss()
        if (!fragment.isAdded || link.isNullOrEmpty()) return
        fragment.firebaseAnalytics?.logEvent("LearnScr_exit_popup_link_click", null)
        CommonUtil.openDeepLink(Uri.parse(link), fragment.activity, "Learn Tab Exit Popup")
    }
}
