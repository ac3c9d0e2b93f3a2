package com.valmerix.util

/**
 * Learning-content screens.
 */
class LmsActivityHelper {
    /** Marks a screen that shows learning content. */
    interface LMSActivityCallback
}
