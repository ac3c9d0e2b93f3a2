package com.valmerix.viewholderk

import kotlinx.coroutines.CoroutineScope

/**
 * Blocks the user named in params (RecieverId) from chatting with the viewer; posts to blockUserDataNew.
 */
class BlockUserFetch(
    private val viewModel: CommonViewModel,
    private val params: HashMap<String, String>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.post(viewModel.blockUserDataNew) { viewModel.repository.blockUser(params) }
    }
}
