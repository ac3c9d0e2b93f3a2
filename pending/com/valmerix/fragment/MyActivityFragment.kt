package com.valmerix.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter

class MyActivityFragment {
    /**
     * The three providers below scope ViewModels to the host activity, so fragments sharing that
     * activity get the same instances. Each calls requireActivity, which throws if the fragment is
     * not attached.
     */
    class ActivityViewModelFactoryProvider(val fragment: Fragment) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
            return defaultViewModelProviderFactory
        }
    }

    class ActivityCreationExtrasProvider(val fragment: Fragment) :
        () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
            return defaultViewModelCreationExtras
        }
    }

    class ActivityViewModelStoreProvider(val fragment: Fragment) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            val viewModelStore = fragment.requireActivity().viewModelStore
            return viewModelStore
        }
    }

    /**
     * Wraps a lambda as an Observer. Equality and hash follow the wrapped function, so two
     * wrappers of the same lambda count as one observer when removing or checking for duplicates.
     */
    class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {

        override val functionDelegate: Function<*>
            get() = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            // Any Observer that is also a FunctionAdapter with the same delegate is equal to this
            // one, even if it is a different class.
            return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
