/*
 * Returns the activity's default ViewModelProvider factory on each call, so it can serve as a
 * factory producer function.
 */
package com.valmerix.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditProfileViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
