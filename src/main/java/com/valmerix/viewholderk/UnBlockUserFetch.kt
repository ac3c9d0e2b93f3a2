package com.valmerix.viewholderk

import kotlinx.coroutines.CoroutineScope

/**
 * Lifts the viewer's block on the user named in params (RecieverId); posts to unBlockUserDataNew.
 */
class UnBlockUserFetch(
    private val viewModel: CommonViewModel,
    private val params: HashMap<String, String>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.post(viewModel.unBlockUserDataNew) { viewModel.repository.getBlockUser(params) }
    }
}
