/*
 * Adapts a FragmentSupplier into an owner supplier by casting its fragment to ViewModelStoreOwner
 * on each call.
 */
package com.valmerix.fragment

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerSupplier(fragmentSupplier: FragmentSupplier) : () -> ViewModelStoreOwner {
    @JvmField
    val fragmentSupplier: () -> Any? = fragmentSupplier

    override fun invoke(): ViewModelStoreOwner {
        return fragmentSupplier.invoke() as ViewModelStoreOwner
    }
}
