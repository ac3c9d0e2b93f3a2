/*
 * Exposes a Kotlin (Any?) -> Boolean lambda as a Java Predicate.
 */
package com.valmerix.activity

import java.util.function.Predicate

class AnyFunctionPredicate(val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function(t)
    }
}
