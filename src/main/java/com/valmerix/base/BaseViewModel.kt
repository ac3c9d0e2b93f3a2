package com.valmerix.base

import androidx.lifecycle.ViewModel

/**
 * Common base of the view models bound into data-binding layouts.
 */
open class BaseViewModel : ViewModel()
