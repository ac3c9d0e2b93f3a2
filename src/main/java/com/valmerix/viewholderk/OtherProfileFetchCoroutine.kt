package com.valmerix.viewholderk

/**
 * Loads another user's top test results; posts to mOtherUserTSRLiveData.
 */
class OtherProfileFetchCoroutine(
    private val viewModel: CommonViewModel,
    private val params: HashMap<String, String>?
) {
    suspend fun run() {
        viewModel.post(viewModel.mOtherUserTSRLiveData) { viewModel.repository.otherUsersTopResults(params) }
    }
}
