/*
 * Is called from a coroutine: the JSON write runs on the caller's dispatcher, and only the
 * progress refresh switches to Dispatchers.Main.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.GetStartedResponse.GetStartedBlock
import com.valmerix.sqlite.SavedListStore
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Save get started data and update UI on main thread.
 */
suspend fun saveGetStartedCoroutine(
    lfn: LearnFragmentNew,
    activationDataList: ArrayList<GetStartedBlock?>,
    newCounter: IntArray,
    cnt: Int
) {
    // The save is skipped when the fragment is not added, because requireActivity would throw. The
    // UI update below still runs either way.
    if (lfn.isAdded) {
        val ctx = lfn.requireActivity()
        SavedListStore.saveData(
            ctx,
            "get_started_block",
            Gson().toJson(activationDataList)
        )
    }

    withContext(Dispatchers.Main) {
        updateGetStartedProgress(lfn, newCounter, cnt)
    }
}
