package com.valmerix.fragment

import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.OtherProfileCounts
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Fills in the learning time on the streak sheet from the other-profile counts response. API
 * errors are ignored, so the text keeps its previous value.
 */
class OthersProfileCountsResolver(
    private val profileFragment: StreakDetailsBottomSheet,
    activity: FragmentActivity?,
    tag: String
): ResponseResolver<OtherProfileCounts>(activity, false, "GetOtherProfileBasicCounts", tag) {

    override fun onError(error: APIError) {
    }

    override fun success(othersProfileData: OtherProfileCounts) {
        // Converts to whole minutes by integer division, so 125 gives 2. A null learningTime stays
        // null and is skipped by the check below.
        val learningTime = othersProfileData.learningTime?.toLong()?.div(60)
        if (othersProfileData.learningTime != null) {
            if (othersProfileData.learningTime.equals("0", ignoreCase = true)) {
                profileFragment.binding!!.learningTimeText.text="0m"
            } else {
                // The preference and the label both get the converted minutes followed by "m".
                // For example, "125" is saved and displayed as "2m".
                profileFragment.prefs!!.edit().putString("learningTime", "${learningTime}m").apply()
                profileFragment.binding!!.learningTimeText.text =
                    String.format("%sm", learningTime)
            }
        }
    }

}
