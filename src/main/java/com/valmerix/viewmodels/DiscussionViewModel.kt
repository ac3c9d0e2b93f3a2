package com.valmerix.viewmodels

import androidx.lifecycle.ViewModel

/** View model of the discussion screen; the screen keeps no state in it. */
class DiscussionViewModel : ViewModel()
