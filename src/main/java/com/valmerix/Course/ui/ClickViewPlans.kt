/*
 * Reports a "cvViewPlans1" click to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickViewPlans: () -> Unit = {
    clickCallback.onClick(0, -1, "cvViewPlans1")
}
