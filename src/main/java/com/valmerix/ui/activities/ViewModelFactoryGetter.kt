package com.valmerix.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * <ul>
 * <li>
 * Supplies the default factory used to instantiate the view model instances within <b>NewCompProfileActivity</b>
 * </li>
 * </ul>
 */
class ViewModelFactoryGetter(private val activity: ComponentActivity):
    () -> ViewModelProvider.Factory {

    /**
     * Read on every call, so the activity's current default factory is returned rather than one
     * captured when this getter was built.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
