package com.valmerix.activity

import android.view.View
import com.valmerix.datamodels.RelatedContent
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Fills the question page's "top documents and videos" with the content related to the question. */
class TopCoursesObserver(private val activity: QuestionActivity) : Observer<ArrayList<RelatedContent>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(items: ArrayList<RelatedContent>) {
        activity.llTopCoursesShimmer.visibility = View.GONE
        activity.relatedContents?.clear()
        activity.relatedContents?.addAll(items)
        activity.relatedAdapter?.notifyDataSetChanged()
        activity.llTopDocVideo.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onError(e: Throwable) {
        activity.llTopCoursesShimmer.visibility = View.GONE
        activity.llTopDocVideo.visibility = View.GONE
    }

    override fun onComplete() {}
}
