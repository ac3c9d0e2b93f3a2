package com.valmerix.viewmodels

import androidx.lifecycle.ViewModel

/** View model of the congratulation screen; the screen keeps no state in it. */
class CongratulationViewModel : ViewModel()
