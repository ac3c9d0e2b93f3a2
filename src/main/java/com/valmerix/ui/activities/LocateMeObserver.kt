/*
 * Observes a location lookup and writes the response value into locationText. Every outcome calls
 * loader.b(), and K.z or K.H is applied to locateMeText on success or on error.
 */
package com.valmerix.ui.activities

import androidx.work.impl.K
import com.valmerix.retrofit2.CommonResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class LocateMeObserver(private val activity: EditProfileActivityKot) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(value: Any) {
        // An item that is not a CommonResponse throws ClassCastException here, and a null value
        // leaves the text and loader untouched.
        val response = value as CommonResponse
        if (response.value != null) {
            activity.binding.locationText.text = "" + response.value
            activity.binding.loader.b()
            K.z(activity.binding.locateMeText)
        }
    }

    override fun onError(e: Throwable) {
        K.H(activity.binding.locateMeText)
        activity.binding.loader.b()
    }

    override fun onComplete() {
        activity.binding.loader.b()
    }
}
