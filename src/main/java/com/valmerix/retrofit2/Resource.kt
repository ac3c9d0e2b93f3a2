package com.valmerix.retrofit2

/**
 * One state of a request a screen watches: [Status.LOADING], then [Status.SUCCESS] with
 * [responseData] or [Status.ERROR] with [apiError].
 */
data class Resource<T>(
    val status: Status,
    val responseData: T? = null,
    val apiError: APIError? = null,
) {
    companion object {
        @JvmStatic
        fun <T> loading(): Resource<T> = Resource(Status.LOADING)

        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, responseData = data)

        @JvmStatic
        fun <T> error(error: APIError): Resource<T> = Resource(Status.ERROR, apiError = error)
    }

    fun isLoading(): Boolean = status == Status.LOADING
}
