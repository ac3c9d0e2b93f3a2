/*
 * Reports the "Excellent" rating choice to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickRatingExcellent: () -> Unit = {
        clickCallback.onClick(0, -1, "Excellent")
    }
