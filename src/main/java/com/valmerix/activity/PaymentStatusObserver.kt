package com.valmerix.activity

import com.valmerix.datamodels.ApiResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Every event is ignored; subscribing only runs the upstream call.
 */
class PaymentStatusObserver : Observer<ApiResponse> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(statusMessage: ApiResponse) {

    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
