/*
 * Sends the same "cancelFeedbak" click, 0 and -1, as clickCancelFeedback.
 */
package com.valmerix.Course.ui

private val clickCancelFeedbackAlt: () -> Unit = {
    clickCallback.onClick(0, -1, "cancelFeedbak")
}
