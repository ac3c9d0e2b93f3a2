/*
 * Sends the same "okRating" click, 0 and -1, as clickOkRating does.
 */
package com.valmerix.Course.ui

private val clickOkRatingDialog: () -> Unit = {
    clickCallback.onClick(0, -1, "okRating")
}
