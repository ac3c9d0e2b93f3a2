/*
 * Supplies the CreationExtras for a lazily created ViewModel. It resolves the owner and uses its
 * default extras when the owner offers a default factory, and CreationExtras.Empty otherwise.
 */
package com.valmerix.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AnalysisFragNewKotA constructor(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
