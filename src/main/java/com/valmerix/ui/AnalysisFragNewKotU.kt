/*
 * Wraps a function as a LiveData Observer that passes each changed value to it. Equality and hash
 * code follow the wrapped function, so two wrappers of the same function count as one observer,
 * for example when removing it.
 */
package com.valmerix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class AnalysisFragNewKotU constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  public override fun equals(other: Any?): Boolean {
    if (other !is Observer<*>) return false
    return if (other is FunctionAdapter) kotlin.jvm.internal.Intrinsics.areEqual(function, other.getFunctionDelegate()) else false
  }

  public override fun hashCode(): Int {
    return function.hashCode()
  }

  public override fun getFunctionDelegate(): kotlin.Function<*> {
    return function
  }

  public override fun onChanged(value: Any?): Unit {
    function.invoke(value)
  }
}
