/*
 * Reports a "cancelFeedbak" click to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickCancelFeedback: () -> Unit = {
    clickCallback.onClick(0, -1, "cancelFeedbak")
}
