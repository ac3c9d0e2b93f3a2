package com.valmerix.activity

import com.valmerix.retrofit2.ApiInterface
import com.valmerix.retrofit2.RestClient

/** Reaches the server's calls from some screens: the same service as RestClient.getApiService(). */
object Apis {
    @JvmStatic
    val instance: ApiInterface
        get() = RestClient.getApiService()
}
