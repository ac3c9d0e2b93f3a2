/*
 * Sends the same "buyNow" click, 0 and -1, as clickBuyNow does.
 */
package com.valmerix.Course.ui

private val clickBuyNowSecondary: () -> Unit = {
    clickCallback.onClick(0, -1, "buyNow")
}
