package com.valmerix.fragment

import android.app.Activity
import com.google.gson.Gson
import com.valmerix.datamodels.StudyPackage
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.sqlite.SavedListStore

/**
 * The learn tab's study packages: a non-empty answer is cached under "StudyPackages" and shown in
 * its section; an empty one or an error leaves the section as it is.
 */
class LearnStudyPackagesCallback(val fragment: LearnFragmentNew, activity: Activity?, params: String) :
    ResponseResolver<ArrayList<StudyPackage>>(activity, "StudyPackages", params) {
    override fun success(list: ArrayList<StudyPackage>) {
        if (!fragment.isAdded || list.isEmpty()) return
        SavedListStore.put(fragment.requireActivity(), "StudyPackages", Gson().toJson(list))
        fragment.showStudyPackages(list)
    }

    override fun onError(error: APIError?) {}
}
