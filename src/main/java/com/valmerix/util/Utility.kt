package com.valmerix.util

/**
 * The thank-you sheet shown after a rating with feedback was sent; see [AppDialogs.showFeedbackDialog].
 */
object Utility {
    @JvmStatic
    fun showFeedbackDialog() = AppDialogs.showFeedbackDialog()
}
