package com.valmerix.viewmodels

import androidx.lifecycle.ViewModel
import com.valmerix.remote.repository.MainRepository

/** View model of the learn tab; the tab keeps its state in HomeViewModel. */
class LearnViewModel(val repository: MainRepository) : ViewModel()
