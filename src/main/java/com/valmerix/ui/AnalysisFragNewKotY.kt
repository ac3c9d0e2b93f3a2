/*
 * Uses the supplied fragment as its ViewModelStoreOwner; a fragment that is not an owner makes the
 * cast throw.
 */
package com.valmerix.ui

import androidx.lifecycle.ViewModelStoreOwner

class AnalysisFragNewKotY constructor(private val provider: AnalysisFragNewKotX) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = provider.invoke() as ViewModelStoreOwner
}
