/*
 * Builds HomeViewModel from repository, which must be set before create runs or the assertion
 * throws; modelClass is not consulted.
 */
package com.valmerix.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmerix.remote.repository.MainRepository
import com.valmerix.viewmodels.HomeViewModel

class HomeViewModelFactory : ViewModelProvider.Factory {
    var repository: MainRepository? = null
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeViewModel(repository!!) as T
    }
}
