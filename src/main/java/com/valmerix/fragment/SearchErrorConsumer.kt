package com.valmerix.fragment

import io.reactivex.rxjava3.functions.Consumer

/** A failed content search: the loader stops and the error is noted. */
class SearchErrorConsumer(private val fragment: SearchContentFragment) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        fragment.analytics.logEvent("Er_searchContent", null)
    }
}
