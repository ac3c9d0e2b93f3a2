/*
 * Delivers the attempted-test result to the view model: emitted items go to commonResponseLiveData
 * and errors to errorLiveData, while subscription and completion are ignored.
 */
package com.valmerix.viewmodels

import com.valmerix.retrofit2.CommonResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class AttemptedTestObserver(private val viewModel: MyActivityViewModel) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(commonResponse: Any) {
        // An item that is not a CommonResponse throws ClassCastException here.
        val response = commonResponse as CommonResponse
        viewModel.commonResponseLiveData.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.errorLiveData.setValue(e)
    }

    override fun onComplete() {
    }
}
