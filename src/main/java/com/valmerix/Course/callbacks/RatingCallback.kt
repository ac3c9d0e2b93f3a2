package com.valmerix.Course.callbacks

/**
 * Receives the comment written in the course feedback sheet.
 */
interface RatingCallback {
    fun onCommentSubmitted(comment: String)
}
