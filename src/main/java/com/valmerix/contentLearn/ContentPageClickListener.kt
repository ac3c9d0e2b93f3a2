/*
 * Handles three clicks on the document page by type: 0 retries loading after a timeout, 1 scrolls
 * the web view back to the top, and any other value hides the floating unlock banner and opens the
 * payment screen.
 */
package com.valmerix.contentLearn

import android.os.Handler
import android.os.Looper
import android.view.View
import com.valmerix.util.CommonUtil

class ContentPageClickListener(private val activity: DocViewerActivity, private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                activity.showLoadingMessages()
                activity.getRootBinding().timeoutLayout?.visibility = View.GONE
                activity.getContentDetails()
                activity.snackbar?.dismiss()
                // postValue delivers false to observers on a later main-thread pass, after the
                // fetch has been started.
                activity.mContVModel.isTimeoutIssue.postValue(false)
            }

            1 -> {
                // A ContentScrollRunnable of type 0 is queued on the main thread to run two
                // seconds after the jump to the top.
                Handler(Looper.getMainLooper()).postDelayed(ContentScrollRunnable(activity, 0), 2000)
                activity.binding?.docWebView!!.scrollTo(0, 0)
            }

            else -> {
                activity.binding?.infinityBanner!!.visibility = View.GONE
                CommonUtil.trackPaymentSource(activity, "Content Page Unlock Ad")
                activity.goToPaymentScreen("Content Page Unlock Ad")
                activity.mContVModel.firebaseAnalytics.logEvent(
                    "DocScr_unlock_all_floating_ad_click",
                    null
                )
            }
        }
    }
}
