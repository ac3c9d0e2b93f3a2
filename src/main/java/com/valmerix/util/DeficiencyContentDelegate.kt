package com.valmerix.util

/**
 * Content shown for a user's weak areas.
 */
class DeficiencyContentDelegate {
    /** Marks a screen that shows such content. */
    interface DeficiencyContentCallback
}
