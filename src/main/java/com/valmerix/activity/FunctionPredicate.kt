/*
 * Wraps a Kotlin function as a java.util.function.Predicate. Both branches of kind call the
 * function the same way, so kind does not change the result.
 */
package com.valmerix.activity

import java.util.function.Predicate

class FunctionPredicate<T>(
    private val function: (T) -> Boolean,
    private val kind: Int
) : Predicate<T> {
    override fun test(t: T): Boolean = when (kind) {
        0 -> {
            function(t)
        }
        else -> {
            function(t)
        }
    }
}
