package com.android.wonderslate.appinapp.data.remote

import com.valmerix.retrofit2.RestClient

/** Where the store pages are served from; the hosting screen picks the environment and may set baseUrl. */
class ApiConstants {
    enum class Environment { QA, QADEV, STAGING, PUBLISH, LIVE, LOCAL }

    companion object {
        @JvmField
        var instance: ApiConstants? = null

        @JvmField
        var environment: Environment = Environment.LOCAL

        /** The app's own server unless the hosting screen sets another. */
        @JvmField
        var baseUrl: String = RestClient.getBaseUrl()

        val BASE_URL: String
            get() = baseUrl
    }
}
