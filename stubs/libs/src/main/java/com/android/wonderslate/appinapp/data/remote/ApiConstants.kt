// Stand-in: the e-book store library appinapp's site settings (its class of that name; no registry serves that library)
package com.android.wonderslate.appinapp.data.remote

/** Where the store pages are served from: the store's own site, picked by the hosting screen's environment. */
class ApiConstants {
    enum class Environment { QA, QADEV, STAGING, PUBLISH, LIVE, LOCAL }

    companion object {
        @JvmField
        var instance: ApiConstants? = null

        @JvmField
        var environment: Environment = Environment.PUBLISH

        /** The published store's site, which the hosting screen (EbooksMainActivity) sets for PUBLISH. */
        @JvmField
        var baseUrl: String = "https://publish.wonderslate.com/"

        val BASE_URL: String
            get() = baseUrl
    }
}
