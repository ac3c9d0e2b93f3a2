package com.valmerix.fragment

import androidx.fragment.app.Fragment

/**
 * Function0 that always returns the fragment it was built with.
 */
class FragmentSupplier2(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
