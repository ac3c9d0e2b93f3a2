package com.valmerix.util

/**
 * The thank-you sheet shown after feedback was sent; see [AppDialogs.showFeedbackDialog].
 */
object FeedbackHelper {
    @JvmStatic
    fun showFeedbackDialog() = AppDialogs.showFeedbackDialog()
}
