/*
 * Resolves the lazy owner and returns that owner's ViewModelStore.
 */
package com.valmerix.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AnalysisFragNewKotZ constructor(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke() = ownerLazy.value.viewModelStore
}
