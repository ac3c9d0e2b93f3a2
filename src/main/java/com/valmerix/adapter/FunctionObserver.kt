/*
 * Adapts a function to a LiveData Observer, passing each emitted value straight to it.
 */
package com.valmerix.adapter

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val block: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
