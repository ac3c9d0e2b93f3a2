/*
 * Requests the attempted tests with params and observes the result on the main thread through an
 * AttemptedTestObserver bound to the view model.
 */
package com.valmerix.viewmodels

import com.valmerix.retrofit2.RestClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.net.SocketException

class AttemptedTestJob(
    private val params: HashMap<String, String>,
    private val model: MyActivityViewModel
) {
    fun execute() {
        // Request failures reach the observer's onError, not these catches.
        try {
            RestClient.getRxApiService().getAttemptedTest(params)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(AttemptedTestObserver(model))
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
