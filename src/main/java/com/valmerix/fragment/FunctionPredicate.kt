/*
 * Adapts a Kotlin function to Java's Predicate; every mode value calls the same function with the
 * argument.
 */
package com.valmerix.fragment

import java.util.function.Predicate

class FunctionPredicate(
    val function: (Any) -> Boolean,
    val mode: Int
) : Predicate<Any> {
    override fun test(o: Any) = when (mode) {
        0 -> function(o)
        1 -> function(o)
        else -> function(o)
    }
}
