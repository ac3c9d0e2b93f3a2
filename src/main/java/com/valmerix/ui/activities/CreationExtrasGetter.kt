package com.valmerix.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * <ul>
 * <li>
 * Supplies the default view model creation extras used within <b>NewCompProfileActivity</b>
 * </li>
 * </ul>
 */
class CreationExtrasGetter(private val activity: ComponentActivity):
    () -> CreationExtras {

    /**
     * Read on each call, so the extras reflect the activity's current state, such as its intent
     * arguments.
     */
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
