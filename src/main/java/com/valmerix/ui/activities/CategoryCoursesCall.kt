/*
 * Builds request parameters from the user's cached credentials and one category id, then starts
 * the shared view model's request inside that view model's coroutine scope, so the work follows
 * the view model's lifetime.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.CommonViewModelRequest
import kotlinx.coroutines.launch

fun NewCompProfileActivity.apiCallForCategoryCourses(categoryId: Int) {
    val builder = CommonParams.Builder()
    androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
    // The value comes first and the key second, so the id is sent under the key CategoryIds.
    builder.add(categoryId, "CategoryIds")
    val commonParams = CommonParams(builder)

    // Launch the request on the view model's scope
    val viewModel = commonViewModel
    val map = commonParams.map
    viewModel.viewModelScope.launch {
        CommonViewModelRequest(viewModel, map)
    }
}
