/*
 * Reports a "buyNow" click to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickBuyNow: () -> Unit = {
    clickCallback.onClick(0, -1, "buyNow")
}
