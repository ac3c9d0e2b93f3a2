/*
 * Keeps a nullable entry a, which pairs a K priority with a nullable q0 value, in an atomic
 * reference beside a coroutine Mutex b.
 */
package androidx.compose.animation.core

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

class M {
    class a(
        priority: K,
        b: kotlinx.coroutines.q0?
    ) {
        @JvmField
        val a: K = priority

        @JvmField
        val b: kotlinx.coroutines.q0? = b
    }

    @JvmField
    val a = AtomicReference<M.a?>(null)

    @JvmField
    val b = Mutex()
}
