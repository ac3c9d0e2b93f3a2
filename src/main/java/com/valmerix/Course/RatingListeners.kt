package com.valmerix.Course

import com.valmerix.Course.callbacks.ProgressCallback
import com.valmerix.Course.callbacks.RatingCallback

/** The rating sheet's answer for one of the course screen's ratings: the comment goes to that rating's callback. */
open class RatingListener(private val callback: ProgressCallback) : RatingCallback {
    override fun onCommentSubmitted(comment: String) = callback.onProgress(comment)
}

class VeryBadRatingListener(activity: CourseActivity) : RatingListener(FirstProgressCallback(activity))

class BadRatingListener(activity: CourseActivity) : RatingListener(SecondProgressCallback(activity))

class AverageRatingListener(activity: CourseActivity) : RatingListener(ThirdProgressCallback(activity))

class GoodRatingListener(activity: CourseActivity) : RatingListener(FourthProgressCallback(activity))

class ExcellentRatingListener(activity: CourseActivity) : RatingListener(FifthProgressCallback(activity))
