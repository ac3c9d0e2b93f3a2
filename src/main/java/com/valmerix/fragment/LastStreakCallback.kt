package com.valmerix.fragment

import android.app.Activity
import com.google.gson.Gson
import com.valmerix.datamodels.StreakData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

/** The user's last streak, asked for when the device holds no streak history: it is kept in the cache. */
class LastStreakCallback(private val fragment: LearnFragment, activity: Activity?, params: String) :
    ResponseResolver<StreakData>(activity, "GetLastStreakData", params) {
    override fun success(response: StreakData) {
        if (!fragment.isAdded) return
        CommonUtil.saveToCache(fragment.requireActivity(), "GetLastStreakData", Gson().toJson(response))
    }

    override fun onError(error: APIError) {
    }
}
