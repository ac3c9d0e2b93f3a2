/*
 * Saves a list of get-started blocks as JSON under the key "get_started_block" through
 * SavedListStore, using the fragment's activity as the context.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.GetStartedResponse
import com.valmerix.sqlite.SavedListStore
import com.google.gson.Gson

class StoreGetStartedBlockJob(
    private val items: ArrayList<GetStartedResponse.GetStartedBlock>,
    private val learnFragment: LearnFragmentNew
) {
    fun storeGetStartedBlock() {
        items.size
        SavedListStore.saveListData(
            learnFragment.requireActivity(),
            "get_started_block",
            Gson().toJson(items)
        )
    }
}
