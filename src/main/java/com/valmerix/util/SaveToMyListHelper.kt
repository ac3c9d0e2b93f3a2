package com.valmerix.util

/**
 * The sheet confirming that content was saved to the user's list; see [AppDialogs.showSaveToMyListSheet].
 */
object SaveToMyListHelper {
    @JvmStatic
    fun showSaveToMyListSheet() = AppDialogs.showSaveToMyListSheet()
}
