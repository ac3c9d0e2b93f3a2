package com.valmerix.viewmodels

import androidx.lifecycle.ViewModel

/** View model of the edit-profile screen; the screen keeps no state in it. */
class EditProfileViewModel : ViewModel()
