/*
 * An observer that wraps a lambda, with equality and hash taken from that lambda, so two wrappers
 * around the same function count as equal.
 */
package com.valmerix.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaLiveDataObserver(private val handler: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        handler(t)
    }

    override fun getFunctionDelegate(): Function<*> = handler

    override fun equals(other: Any?): Boolean {
        // Equal only to observers that also expose a function delegate equal to this one's.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
