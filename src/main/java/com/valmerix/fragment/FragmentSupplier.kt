/*
 * Wraps one fixed Fragment as a function that always returns it.
 */
package com.valmerix.fragment

import androidx.fragment.app.Fragment

public class FragmentSupplier(@JvmField val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
