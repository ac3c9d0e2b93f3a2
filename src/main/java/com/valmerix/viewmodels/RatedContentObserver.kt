package com.valmerix.viewmodels

import com.valmerix.datamodels.Content
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Posts a page of the user's rated content to ratedContent; a failed request posts null so the
 * screen can stop waiting.
 */
class RatedContentObserver(private val viewModel: MyActivityViewModel) : Observer<ArrayList<Content>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(content: ArrayList<Content>) {
        viewModel.ratedContent.value = content
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        viewModel.ratedContent.value = null
    }

    override fun onComplete() {}
}
