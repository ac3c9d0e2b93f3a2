package com.valmerix.viewholderk

import kotlinx.coroutines.CoroutineScope

/**
 * Loads a page of another user's timeline, ending at EndDate; posts to mOtherUserTimelineLiveData.
 */
class UserTimelineFetch(
    private val viewModel: CommonViewModel,
    private val params: HashMap<String, String>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.post(viewModel.mOtherUserTimelineLiveData) { viewModel.repository.getUserTimelineRepo(params) }
    }
}
