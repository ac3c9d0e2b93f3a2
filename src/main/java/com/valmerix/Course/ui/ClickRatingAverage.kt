/*
 * Reports the "Average" rating choice to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickRatingAverage: () -> Unit = {
        clickCallback.onClick(0, -1, "Average")
    }
