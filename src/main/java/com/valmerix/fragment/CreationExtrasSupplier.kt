/*
 * Lazily supplies view model creation extras: it resolves the lazy owner, which must be a
 * ViewModelStoreOwner or the cast throws, and returns that owner's default extras or
 * CreationExtras.Empty.
 */
package com.valmerix.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class CreationExtrasSupplier(@JvmField val ownerLazy: Lazy<*>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value as ViewModelStoreOwner
        var defaultArgs: CreationExtras? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultArgs = owner.defaultViewModelCreationExtras
        }
        return if (defaultArgs != null) defaultArgs else CreationExtras.Empty
    }
}
