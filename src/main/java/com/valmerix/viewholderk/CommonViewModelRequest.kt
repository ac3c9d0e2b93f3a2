package com.valmerix.viewholderk

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the courses of the categories in params (CategoryIds) as soon as it is made; posts to
 * categoryCoursesLiveData.
 */
class CommonViewModelRequest(viewModel: CommonViewModel, params: HashMap<String, String>?) {
    init {
        viewModel.viewModelScope.launch {
            viewModel.post(viewModel.categoryCoursesLiveData) { viewModel.repository.getCatCoursesForUser(params) }
        }
    }
}
