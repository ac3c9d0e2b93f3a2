package com.valmerix.ui.activities

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Base of the congratulation screen: the subclass gives its binding through inflateBindings();
 * injection runs through the screen's Hilt base.
 */
abstract class DualViewBindingActivity : Hilt_CongratulationScreenActivity<ViewModel, ViewBinding>() {
    abstract fun inflateBindings(): ViewBinding

    override fun inflateBinding(): ViewBinding = inflateBindings()
}
