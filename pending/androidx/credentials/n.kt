/*
 * Bridges callback-based credential retrieval into a coroutine and picks the provider that serves
 * it. a suspends, creates a CancellationSignal that is cancelled along with the coroutine, wraps
 * the continuation in e, and delegates to b. b gets a provider factory from q(context) and chooses
 * a provider p based on the request's type, its options and the SDK level. It then forwards the
 * request to onGetCredential. If no provider is found, it reports a configuration exception
 * through the collector.
 */
package androidx.credentials

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import androidx.compose.runtime.collection.e
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("ObsoleteSdkInt")
class n {

    companion object {
        const val a = 0
    }

    suspend fun a(context: Context, request: K): Any? {
        l.a
        return suspendCancellableCoroutine { continuation ->
            val signal = CancellationSignal()
            // cancels the pending request when the coroutine is cancelled
            continuation.invokeOnCancellation { signal.cancel() }
            val collector = e(continuation)
            b(
                context,
                request,
                signal,
                k(),
                collector
            )
        }
    }

    fun b(
        context: Context,
        request: K,
        signal: CancellationSignal,
        callback: k,
        collector: e
    ) {
        val providerFactory = q(context)
        var provider: p? = null
        // For requests that are an h, b skips option and SDK checks and uses the factory's default
        // provider.
        if ((request as Any) !is h && (request as Any) != 1) {
            var optionMatched = false
            // One option of type O is enough to force the factory default; the loop stops at the
            // first match.
            for (option in request.a) {
                if (option is O) {
                    optionMatched = true
                    break
                }
            }
            if (optionMatched) {
                provider = providerFactory.a()
            } else {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 34) {
                    val candidate = I(providerFactory.a)
                    if (candidate.isAvailableOnDevice()) {
                        provider = candidate
                    }
                    if (provider == null) {
                        provider = providerFactory.a()
                    }
                } else if (sdk <= 33) {
                    provider = providerFactory.a()
                }
            }
        } else {
            provider = providerFactory.a()
        }

        // With no provider, the exception goes to collector.a and b returns before
        // onGetCredential, so the callback never runs.
        if (provider == null) {
            collector.a(GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"))
            return
        }
        provider.onGetCredential(context, request, signal, callback, collector)
    }
}
