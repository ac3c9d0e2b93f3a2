/*
 * Starts loading a flash card's content details. It shows the activity's loader with a fresh
 * message and hides the no-internet view. It then builds the request parameters and hands their
 * map to the flash card view model, which performs the fetch.
 */
package com.valmerix.ui

import android.view.View
import com.valmerix.databinding.FlashCardBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil

class FlashCardContentDetailsCoroutine(
    private val activity: FlashCardActivityNew
) {

    fun run() {
        with(activity.viewBinding as FlashCardBinding) {
            with(loaderLayout) {
                rootLayout.visibility = View.VISIBLE
                tvPlaceholder.text = CommonUtil.getLoaderText(activity)
                progressWheel.apply {
                    spin()
                    visibility = View.VISIBLE
                }
                llNoInternet.visibility = View.GONE
            }
        }

        // Each add takes the value first and the parameter name second. A null contentType is sent
        // as an empty string.
        val builder = CommonParams.Builder().apply {
            add("YOUR_API_KEY", "apiKey")
            add(activity.contentId, "conId")
            add(activity.contentType ?: "", "guidWithType")
            add(false, "forceOpen")
            add("", "lastUpdateTime")
            add("", "click_src")
            add("", "sourceType")
            add("", "sourceId")
            add(1, "checkpermission")
            add(0, "showTableOfContent")
            add(true, "showNewYTPlayer")
            add("", "sourceUrl")
            add(activity.userCacheManager.getToken(), "token")
        }
        val params = builder.build()

        activity.getFlashCardViewModel().getContentDetails(params.getMap())

    }
}
