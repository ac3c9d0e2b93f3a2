/*
 * Listens to the rating dialog's two buttons: the primary one does nothing and the secondary one
 * shares the document.
 */
package com.valmerix.contentLearn

import android.text.TextUtils
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.util.CommonUtil

class ShareDialogListener(private val activity: DocViewerActivity): DoubleButtonDialogHelper.DialogActionListener {
    override fun onPrimaryClick() {
    }

    override fun onSecondaryClick() {
        CommonUtil.trackShareClick(activity, "Content Screen Rating share")
        // A null or empty cached deep link falls back to shareDeepLink(0, 13); otherwise the
        // cached link is shared directly.
        val deepLinkUrl: String = activity.mContVModel.deepLinkCal ?: ""
        if (!TextUtils.isEmpty(deepLinkUrl)) {
            activity.shareToPlatform(0, deepLinkUrl)
        } else {
            activity.shareDeepLink(0, 13)
        }
    }
}
