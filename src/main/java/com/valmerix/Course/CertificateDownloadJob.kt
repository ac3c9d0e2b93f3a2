/*
 * Passes the request map and a CertificateUrlOpener callback to CertificateLinkFetch and runs its
 * fetch in the view model's coroutine scope. run simply calls start.
 */
package com.valmerix.Course

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

class CertificateDownloadJob(private val activity: CourseActivity,private val params: CommonParams) {
    fun start() {
        val viewModel = activity.viewModel
        val map = params.map

        val onUrlFetched = CertificateUrlOpener(activity)

        viewModel.viewModelScope.launch { CertificateLinkFetch(onUrlFetched,viewModel,map).fetch() }
    }

    fun run() = start()
}
