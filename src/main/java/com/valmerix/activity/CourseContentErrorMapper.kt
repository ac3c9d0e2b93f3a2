/*
 * Maps errors for the course content request. A TimeoutException becomes a new error with a fixed
 * timeout message, and any other throwable is passed on unchanged.
 */
package com.valmerix.activity

import com.valmerix.retrofit2.CommonResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException

object CourseContentErrorMapper : Function<Throwable, Observable<CommonResponse>> {
    override fun apply(throwable: Throwable): Observable<CommonResponse> {
        return if (throwable is TimeoutException) {
            Observable.error(Throwable("API request timed out"))
        } else {
            Observable.error(throwable)
        }
    }
}
