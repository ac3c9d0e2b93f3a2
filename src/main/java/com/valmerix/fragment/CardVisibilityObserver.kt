/*
 * Reacts to items and errors from an RxJava stream, with mode fixing both the item type and what
 * the target is cast to. In mode 0 each FlagResponse sets the card's visibility, and an error
 * hides the card. In any other mode each CurrencySymbolModel is passed, with the HomeActivity
 * target, to UserCurrencyDetailsCoroutine on a background IO coroutine.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.datamodels.FlagResponse
import com.valmerix.datamodels.CurrencySymbolModel
import com.valmerix.home.HomeActivity
import com.valmerix.home.UserCurrencyDetailsCoroutine
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// mode 0 toggles the card of a RecommendedTestFragment, any other mode hands the currency symbol to a HomeActivity
class CardVisibilityObserver(
    private val target: Any,
    private val mode: Int
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * The response and target casts are unchecked, so a mode that does not match the emitted type
     * or the target throws ClassCastException here.
     */
    override fun onNext(response: Any) {
        when (mode) {
            0 -> {
                val flagResponse = response as FlagResponse
                val recommendedTestFragment = target as RecommendedTestFragment
                if (flagResponse.isVisible()) {
                    recommendedTestFragment.binding.cardView.visibility = View.VISIBLE
                } else {
                    recommendedTestFragment.binding.cardView.visibility = View.GONE
                }
            }

            else -> {
                val userCurrencySymbolModel = response as CurrencySymbolModel
                // Each item creates a fresh scope on Dispatchers.IO, so the work runs off the main
                // thread, and nothing in this class cancels it.
                CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                    UserCurrencyDetailsCoroutine(userCurrencySymbolModel, target as HomeActivity).run()
                }
            }
        }
    }

    /**
     * A failed request in mode 0 hides the card, just as a false flag does; in other modes errors
     * are ignored.
     */
    override fun onError(e: Throwable) {
        if (mode == 0) {
            e.localizedMessage
            (target as RecommendedTestFragment).binding.cardView.visibility = View.GONE
        }
    }
    override fun onComplete() {

    }

}
