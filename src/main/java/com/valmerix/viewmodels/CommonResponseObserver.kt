/*
 * Reactive observer that copies every emitted CommonResponse into commonLiveData on
 * MyActivityViewModel.
 */
package com.valmerix.viewmodels

import com.valmerix.retrofit2.CommonResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class CommonResponseObserver(private val viewModel: MyActivityViewModel) :
    Observer<CommonResponse> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(testAttempt: CommonResponse) {
        viewModel.commonLiveData.value = testAttempt
    }

    /**
     * Errors are swallowed, so commonLiveData keeps its last value when the stream fails.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        // Ignore
    }
}
