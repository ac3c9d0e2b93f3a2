package com.valmerix.viewholderk

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the viewer's and the other user's counts side by side; posts to mDeckRateLiveData.
 */
class CommonCountsFetch(
    private val viewModel: CommonViewModel,
    private val params: HashMap<String, String>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.post(viewModel.mDeckRateLiveData) { viewModel.repository.getCommonCountsNew(params) }
    }
}
