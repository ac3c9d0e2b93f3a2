/*
 * Shaped for onErrorResumeNext, this replaces a TimeoutException with a generic exception carrying
 * a readable message.
 */
package com.valmerix.fragment

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException

object TimeoutErrorMapper : Function<Throwable, Observable<Nothing>> {
    override fun apply(throwable: Throwable): Observable<Nothing> {
        return if (throwable is TimeoutException) {
            Observable.error(Exception("API request timed out"))
        } else {
            // Any other error is re-emitted unchanged.
            Observable.error(throwable)
        }
    }
}
