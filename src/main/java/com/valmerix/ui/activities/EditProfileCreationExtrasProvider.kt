/*
 * Produces the activity's default view model creation extras on each call, so it fits any
 * CreationExtras producer parameter.
 */
package com.valmerix.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EditProfileCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
