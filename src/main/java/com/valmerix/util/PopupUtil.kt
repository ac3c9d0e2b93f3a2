package com.valmerix.util

import android.view.View

/**
 * The message shown when content is saved to the user's list, and the thank-you sheet after
 * feedback; see [AppDialogs].
 */
object PopupUtil {
    @JvmStatic
    fun showSavedToListSnackbar(anchor: View?) = AppDialogs.showSavedToListSnackbar(anchor)

    @JvmStatic
    fun showFeedbackDialog() = AppDialogs.showFeedbackDialog()
}
