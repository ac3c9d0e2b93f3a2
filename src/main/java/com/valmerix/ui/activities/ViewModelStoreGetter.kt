package com.valmerix.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * <ul>
 * <li>
 * Supplies the view model store used within <b>NewCompProfileActivity</b>
 * </li>
 * </ul>
 */
class ViewModelStoreGetter(private val activity: ComponentActivity):
    () -> ViewModelStore {

    /**
     * Returns the activity's own store, so view models obtained through it live as long as that
     * activity's store.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
