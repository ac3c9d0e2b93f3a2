package com.valmerix.contentLearn

import android.text.TextUtils
import android.view.View

/**
 * Sharing from the viewer's menus. Kind 0 is the menu's share item: the menu closes and the share
 * dialog opens. Kind 2 is the share dialog's WhatsApp button: the dialog closes and the content's
 * link goes to WhatsApp, made first when there is none yet.
 */
class QuizClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            activity.getFilterPopup().dismiss()
            DocViewerShareListener(activity, 1).onClick(v)
            return
        }
        activity.alertDialog?.dismiss()
        activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_whatsapp", null)
        val link = activity.mContVModel.deepLinkCal
        if (TextUtils.isEmpty(link)) activity.shareDeepLink(1, 12) else activity.shareToPlatform(1, link!!)
    }
}
