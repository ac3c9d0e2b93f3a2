/*
 * Requests the Learn tab banner list. It stamps the current time under banner_list_api_hit, builds
 * a parameter map that holds the cached user token, and hands that map with the content resolver
 * to learnViewModel.
 */
package com.valmerix.fragment

import androidx.preference.PreferenceManager
import com.valmerix.retrofit2.CommonParams

class BannerAdsApiCoroutine(private val fragment: LearnFragmentNew) {

    fun run() {
        // requireContext and requireActivity throw if the fragment is not attached.
        val editor =
            PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
        editor.putLong("banner_list_api_hit", System.currentTimeMillis()).apply()

        val commonParams = CommonParams.Builder()
        commonParams.add(
            fragment.learnViewModel.userCacheManager!!.token,
            "token"
        )
        commonParams.add("YOUR_API_KEY", "apiKey")

        val params = CommonParams(commonParams)
        val hashMap = params.map
        fragment.learnViewModel.showLearnTabBannerAdsList(fragment.requireActivity().contentResolver, hashMap)
    }
}
