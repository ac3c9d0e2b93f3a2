/*
 * Reports the "Bad" rating choice to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickRatingBad: () -> Unit = {
        clickCallback.onClick(0, -1, "Bad")
    }
