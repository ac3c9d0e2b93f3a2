/*
 * Builds the user-profile timeline call from params and enqueues it, with a UserTimelineCallback
 * that gets params.toString() as its query string.
 */
package com.valmerix.viewmodels

import android.app.Activity
import com.valmerix.retrofit2.RestClient
import java.net.SocketException

class UserTimelineJob(
    private val params: HashMap<String, String>,
    private val activity: Activity,
    private val model: MyActivityViewModel
) {
    fun execute() {
        // Network failures after enqueue go to the callback, not these catches.
        try {
            val request = RestClient.getApiService().getUserProfileTimelineForum(params)
            val responseResolver = UserTimelineCallback(activity, model, params.toString())
            request.enqueue(responseResolver)
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
