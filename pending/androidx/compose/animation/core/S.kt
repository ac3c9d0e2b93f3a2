/*
 * Single-argument lambda that picks its branch by a. With 0 it passes a scope's value and velocity
 * to callback b, and with any other value it stores or removes a font result in a cache.
 */
package androidx.compose.animation.core

import androidx.compose.ui.text.font.L
import androidx.compose.ui.text.font.N

class S(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        when (a) {
            0 -> {
                val scope = o1 as j
                val value = scope.e.value
                // The converter's b function turns the scope's vector f back into a value before
                // the two-argument callback receives it.
                val velocity = (c as f0<Any?, q>).b().invoke(scope.f)
                (b as (Any?, Any?) -> Any?).invoke(value, velocity)
                return Unit
            }
            else -> {
                val result = o1 as N
                val owner = b as androidx.compose.ui.text.font.M
                val lock = owner.a as com.payu.socketverification.util.a
                val key = c as L
                // While holding the owner's lock, a result whose c() is true is cached under key;
                // otherwise that key is removed.
                synchronized(lock) {
                    if (result.c()) {
                        (owner.b as androidx.compose.ui.text.caches.b).b(key, result)
                    } else {
                        (owner.b as androidx.compose.ui.text.caches.b).c(key)
                    }
                }
                return Unit
            }
        }
    }
}
