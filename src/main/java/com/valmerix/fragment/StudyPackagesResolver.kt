/*
 * Resolves the StudyPackages response for LearnFragmentNew. Each success records today's date
 * under study_package_api_hit, caches the list as JSON in SavedListStore, and passes a copy to
 * showStudyPackages.
 */
package com.valmerix.fragment

import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.valmerix.datamodels.StudyPackage
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.sqlite.SavedListStore
import com.valmerix.util.DateUtils
import com.google.gson.Gson

class StudyPackagesResolver(
    private val fragment: LearnFragmentNew,
    activity: FragmentActivity?,
    key: String
) : ResponseResolver<ArrayList<StudyPackage>>(
    activity,
    "StudyPackages",
    key
) {
    /**
     * Errors cause no action in this class.
     */
    override fun onError(error: APIError) {}
    public override fun success(packages: ArrayList<StudyPackage>) {
        packages.size
        val editor =
            PreferenceManager.getDefaultSharedPreferences(fragment.context!!)
                .edit()
        editor.putString(
            "study_package_api_hit",
            DateUtils.getCurrentDate()
        ).apply()

        // An empty response does not overwrite the stored list, but an empty copy is still shown.
        if (packages.size != 0) {
            SavedListStore.saveListData(
                fragment.mContext!!,
                "StudyPackages",
                Gson().toJson(packages)
            )
        }

        val packageArrayList = ArrayList<StudyPackage>()
        packageArrayList.addAll(packages)
        fragment.showStudyPackages(packageArrayList)
    }
}
