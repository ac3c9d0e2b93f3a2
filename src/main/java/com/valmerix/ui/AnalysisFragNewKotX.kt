/*
 * Returns the fragment it was given, as a deferred fragment supplier.
 */
package com.valmerix.ui

import androidx.fragment.app.Fragment

class AnalysisFragNewKotX constructor(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke() = fragment
}
