/*
 * Reports a "disableStudyPlanner" click to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickDisableStudyPlanner: () -> Unit = {
    clickCallback.onClick(0, -1, "disableStudyPlanner")
}
