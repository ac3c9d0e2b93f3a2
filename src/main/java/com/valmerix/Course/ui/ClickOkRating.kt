/*
 * Reports an "okRating" click to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickOkRating: () -> Unit = {
    clickCallback.onClick(0, -1, "okRating")
}
