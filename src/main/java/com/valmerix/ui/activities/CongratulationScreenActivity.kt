/*
 * Shows a congratulation screen built from ScrollContentBinding, and its continue button closes
 * the activity.
 */
package com.valmerix.ui.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.valmerix.R
import com.valmerix.databinding.ScrollContentBinding
import com.valmerix.viewmodels.CongratulationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CongratulationScreenActivity : Hilt_CongratulationScreenActivity<CongratulationViewModel, ScrollContentBinding>() {
    /**
     * The view model is created lazily on first access from the activity's own store, default
     * factory and default creation extras, so it is scoped to this activity and survives
     * configuration changes.
     */
    private val viewModel: CongratulationViewModel by ViewModelLazy(
        CongratulationViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    companion object {}

    override fun inflateBindings(): ViewBinding {
        return ScrollContentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate sets the binding's root as the content view, so the listener below sits
        // on the view that is shown.
        (binding as ScrollContentBinding).contentBinding.continueButton.setOnClickListener { finish() }
    }
}
