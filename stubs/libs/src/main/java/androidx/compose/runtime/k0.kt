// Stand-in: MonotonicFrameClock (minified name k0 in the served library Compose runtime, over its real API)
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

/** The frame clock of a coroutine context (MonotonicFrameClock), as compiled code calls it. */
class k0(private val clock: MonotonicFrameClock) {
    /** Runs [onFrame] with the time of the next frame, in nanoseconds, and returns its result. */
    suspend fun r0(onFrame: (Long) -> Any?): Any? = clock.withFrameNanos(onFrame)

    companion object {
        @OptIn(ExperimentalComposeApi::class)
        @JvmStatic
        fun a(context: CoroutineContext): k0 = k0(context.monotonicFrameClock)
    }
}
