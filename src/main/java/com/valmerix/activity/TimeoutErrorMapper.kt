package com.valmerix.activity

import com.razorpay.ValidateVpaCallback

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeoutException

import org.json.JSONObject

object TimeoutErrorMapper : io.reactivex.rxjava3.functions.Function<Throwable, Observable<Nothing>>, ValidateVpaCallback {
    public override fun apply(throwable: Throwable): Observable<Nothing> {
        // Only TimeoutException is swapped for an error with a fixed message; every other
        // throwable is passed on unchanged.
        return if (throwable is TimeoutException) {
            // Replace a timeout with an error that carries a readable message
            Observable.error(Exception("API request timed out"))
        } else {
            // Pass other errors as is
            Observable.error(throwable)
        }
    }
    public override fun onResponse(jsonObject: JSONObject?) {
    }

    public override fun onFailure() {
    }
}
