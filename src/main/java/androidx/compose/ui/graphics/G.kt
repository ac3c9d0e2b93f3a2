/*
 * Suspend function object that, when invoked, passes the current coroutine context to k0.a, calls
 * r0 on the result with the stored lambda b_4, and returns whatever r0 yields.
 */
package androidx.compose.ui.graphics

import kotlin.coroutines.coroutineContext

class G(@JvmField val b_4: (Long) -> Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return androidx.compose.runtime.k0.a(coroutineContext).r0(b_4)
    }
}
