/*
 * Reports an "ExpiryBanner" click to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickExpiryBanner: () -> Unit = {
    clickCallback.onClick(0, -1, "ExpiryBanner")
}
