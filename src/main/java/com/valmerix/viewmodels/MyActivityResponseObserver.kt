/*
 * Posts each emitted item, cast to CommonResponse, to the view model's actionResponseLiveData;
 * errors and completion do nothing, so a failed request leaves that LiveData unchanged.
 */
package com.valmerix.viewmodels

import com.valmerix.retrofit2.CommonResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class MyActivityResponseObserver(private val viewModel: MyActivityViewModel) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Any) {
        val response = t as CommonResponse
        viewModel.actionResponseLiveData.value = response
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
