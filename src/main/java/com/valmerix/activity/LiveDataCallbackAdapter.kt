/*
 * Adapts a Kotlin lambda to a LiveData Observer and passes each value to it. Equality and hash
 * code come from the wrapped lambda, so two adapters around the same lambda compare equal.
 */
package com.valmerix.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataCallbackAdapter(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            callback == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun onChanged(t: Any?) {
        callback(t)  // Call the lambda with the new value
    }
}
