package com.valmerix.fragment

import io.reactivex.rxjava3.core.n
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException

object TimeoutErrorMapper : Function<Throwable, n<*>> {
    /**
     * Timeouts become a stream carrying a readable message; all other errors pass through
     * unchanged.
     */
    override fun apply(throwable: Throwable): n<*> {
        return if (throwable is TimeoutException) {
            android.support.v4.media.a.k("API request timed out")
        } else {
            n.error<Any>(throwable)
        }
    }
}
