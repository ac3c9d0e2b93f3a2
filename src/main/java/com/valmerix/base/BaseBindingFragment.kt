package com.valmerix.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment over a data-binding layout: inflates [layoutId], binds [viewModel] as
 * [bindingVariable], keeps the binding in [binding] and hands it to [setupView] once the view is
 * created.
 */
abstract class BaseBindingFragment<T : androidx.databinding.c, V : BaseViewModel> : Fragment() {
    abstract val layoutId: Int
    abstract val bindingVariable: Int
    abstract val viewModel: V

    var binding: T? = null

    abstract fun setupView(dataBinding: ViewDataBinding?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, container, false)
        if (dataBinding == null) {
            return inflater.inflate(layoutId, container, false)
        }
        binding = dataBinding as T
        dataBinding.setVariable(bindingVariable, viewModel)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.executePendingBindings()
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(binding as ViewDataBinding?)
    }

    companion object {
        /** True when the active network can reach the internet. */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean = com.valmerix.util.CommonUtil.isNetworkAvailable(context)
    }
}
