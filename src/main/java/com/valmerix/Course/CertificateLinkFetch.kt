/*
 * Fetches a certificate download link from the main repository on the IO dispatcher, then passes
 * it to the success callback on the caller's context. The nested class performs the single
 * request, and fetch is an alias for invoke.
 */
package com.valmerix.Course

import com.valmerix.retrofit2.CommonResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CertificateLinkFetch(
    private val success: (String) -> Unit,
    private val viewModel: CourseViewModeln,
    private val params: HashMap<String, String>
) {

    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) {
            CertificateResponseFetch(viewModel, params).fetch()
        }
        // A null response or a null link both reach the callback as an empty string.
        success(response?.link ?: "")
    }

    suspend fun fetch() = invoke()

    class CertificateResponseFetch(private val viewModel: CourseViewModeln, private val params: HashMap<String, String>) {
        suspend fun fetch(): CommonResponse? {
            val getCertificateDownloadLink = viewModel.mainRepository.getCertificateDownloadLink(
                params
            )
            return getCertificateDownloadLink?.body()
        }

    }
}
