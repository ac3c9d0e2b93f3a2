package com.valmerix.viewholderk

import kotlinx.coroutines.CoroutineScope

/**
 * Loads another user's profile info; posts to getOtherProfileInfoData.
 */
class UserInfoFetch(
    private val viewModel: CommonViewModel,
    private val params: HashMap<String, String>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.post(viewModel.getOtherProfileInfoData) { viewModel.repository.getOtherUserInfo(params) }
    }
}
