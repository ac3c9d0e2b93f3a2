/*
 * Turns a FragmentSupplier into a ViewModelStoreOwner factory by calling it and casting the
 * result.
 */
package com.valmerix.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(
    private val provider: FragmentSupplier
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
