/*
 * Builds the networking graph as lazily created singletons: a logging interceptor feeds an OkHttp
 * client, which backs a Retrofit ApiService. Each DoubleCheck provider creates its value on the
 * first get() and returns that same instance afterwards. Because of this, declaration order does
 * not matter as long as nothing calls get() during construction. The component also hands out an
 * ActivityCallbacks that wraps itself.
 */
package com.valmerix

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.n0
import com.valmerix.di.AppModule
import com.valmerix.remote.api.ApiService
import com.google.gson.GsonBuilder
import dagger.internal.DoubleCheck
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AppComponent(val module: AppModule, val store: n0)
    : ApplicationComponentBase() {

    val self = this

    /**
     * Connect and read each time out after 15 seconds, and a failed connection is retried.
     */
    val okHttpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider(
        object : Provider<OkHttpClient> {
            override fun get(): OkHttpClient {
                val loggingInterceptor = loggingInterceptorProvider.get()
                return OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .build()
            }
        }
    )

    val loggingInterceptorProvider: Provider<HttpLoggingInterceptor> = DoubleCheck.provider(
        object : Provider<HttpLoggingInterceptor> {
            override fun get(): HttpLoggingInterceptor {
                val logger = HttpLoggingInterceptor()
                // NONE level keeps request and response bodies and headers out of the log.
                logger.level = HttpLoggingInterceptor.Level.NONE
                return logger
            }
        }
    )

    /**
     * Requesting the API builds the client on first use, and through it the interceptor.
     */
    @JvmField
    val apiProvider: Provider<ApiService> = DoubleCheck.provider(
        object : Provider<ApiService> {
            override fun get(): ApiService {
                val client = okHttpClientProvider.get()
                val gsonBuilder = GsonBuilder()
                // Lenient mode lets Gson accept JSON that strict parsing would reject, such as
                // unquoted names.
                gsonBuilder.setLenient()
                // Retrofit requires the base URL to end with "/" so that relative endpoint paths
                // resolve under it.
                // The base URL is the app's server setting (RestClient's), not a fixed host.
                return Retrofit.Builder()
                    .baseUrl(com.valmerix.retrofit2.RestClient.getBaseUrl())
                    .client(client)
                    // Callbacks run on the main thread, as Retrofit's Android platform does.
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                    .build()
                    .create(ApiService::class.java)
            }
        }
    )

    override fun provideCompositionLocals(): androidx.compose.runtime.e {
        val builder = androidx.compose.runtime.e()
        builder.a = self
        return builder
    }

    override fun provideEmptyList(): com.google.common.collect.F<*> {
        return com.google.common.collect.F.j
    }

    /**
     * Each call returns a new wrapper, and all of them share the class-wide LOCK.
     */
    override fun createCallbacks(): ActivityCallbacks {
        return ActivityCallbacks(self)
    }
}
