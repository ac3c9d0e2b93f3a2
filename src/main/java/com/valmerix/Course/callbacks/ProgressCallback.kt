package com.valmerix.Course.callbacks

/**
 * Reports a step of a course's loading with a message.
 */
interface ProgressCallback {
    fun onProgress(msg: String)
}
