package com.valmerix.ui

import androidx.lifecycle.Observer

/**
 * A LiveData observer that forwards every change to a lambda.
 *
 * @param <T> the type of the observed value
 * @property function the function invoked with each new value
</T> */
internal class LambdaObserver<T>(private val function: (T?) -> Unit) : Observer<T?> {
    /**
     * Equality is by lambda identity, so two observers wrapping the same function instance are
     * treated as the same observer.
     */
    override fun equals(o: Any?): Boolean {
        if (o is LambdaObserver<*>) {
            return function === o.function
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: T?) {
        function.invoke(t)
    }
}
