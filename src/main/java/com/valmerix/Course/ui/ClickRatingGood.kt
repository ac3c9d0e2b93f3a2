/*
 * Reports the "Good" rating choice to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickRatingGood: () -> Unit = {
        clickCallback.onClick(0, -1, "Good")
    }
