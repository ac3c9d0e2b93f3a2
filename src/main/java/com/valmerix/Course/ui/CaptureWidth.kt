package com.valmerix.Course.ui

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Keeps the first positive measured width, so later layout passes never overwrite it.
 */
private val captureWidth: (LayoutCoordinates) -> Unit = { coordinates ->
    if (cachedDimension == 0f && androidx.compose.ui.geometry.c.d(com.payu.upisdk.util.a.B(coordinates)) > 0f) {
        cachedDimension = androidx.compose.ui.geometry.c.d(com.payu.upisdk.util.a.B(coordinates))
    }
}
