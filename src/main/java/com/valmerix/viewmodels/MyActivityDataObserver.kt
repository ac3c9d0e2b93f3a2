/*
 * Reactive observer that forwards each emitted WeakTopicResponse to weakTopicLiveData on
 * MyActivityViewModel.
 */
package com.valmerix.viewmodels

import com.valmerix.datamodels.WeakTopicResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class MyActivityDataObserver(private val viewModel: MyActivityViewModel) :
    Observer<WeakTopicResponse> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(testAttempt: WeakTopicResponse) {
        viewModel.weakTopicLiveData.value = testAttempt
    }

    /**
     * Failures are dropped without touching weakTopicLiveData, so the previous value stays.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        // Ignore
    }
}
