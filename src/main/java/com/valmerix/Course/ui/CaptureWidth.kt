/*
 * Sets the shared cachedDimension once, from the first positive width derived from coordinates,
 * while the field still holds 0.
 */
package com.valmerix.Course.ui

import androidx.compose.ui.layout.LayoutCoordinates

private val captureWidth: (LayoutCoordinates) -> Unit = { coordinates ->
    if (cachedDimension == 0f && com.payu.upisdk.util.a.B(coordinates).width > 0f) {
        cachedDimension = com.payu.upisdk.util.a.B(coordinates).width
    }
}
