package com.valmerix.util

/**
 * Runs a moment after feedback was sent: the thank-you sheet shows.
 */
class FeedbackSubmitRunnable : Runnable {
    override fun run() {
        AppDialogs.showFeedbackDialog()
    }
}
