/*
 * Reports a "studyPlanner" click to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickStudyPlanner: () -> Unit = {
    clickCallback.onClick(0, -1, "studyPlanner")
}
