package com.valmerix.viewholderk

import kotlinx.coroutines.CoroutineScope

/**
 * Follows, or unfollows when already followed, the user named in params (PeopleUserId); posts to followUserData.
 */
class FollowFetch(
    private val viewModel: CommonViewModel,
    private val params: HashMap<String, String>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.post(viewModel.followUserData) { viewModel.repository.followUnFollowRepo(params) }
    }
}
