/*
 * Gives ViewModelLazy the activity's ViewModelStore, which scopes the view model to the activity's
 * lifetime.
 */
package com.valmerix.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
