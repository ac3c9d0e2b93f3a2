/*
 * Logs "VidScr_next_click" with the clicked index as a string (index 3 is sent as "3"), then opens
 * the paid-content screen from the given activity.
 */
package com.valmerix.activity

import android.os.Bundle
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.CoroutineScope

class ContentNextClickSuspendLambda(
    val index: Int,
    val activity: ContentDisplayActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = Bundle()
        bundle.putString("Clicked_Index", index.toString())
        val displayActivity = activity
        displayActivity.mContVModel.firebaseAnalytics.logEvent("VidScr_next_click", bundle)
        CommonUtil.openPaidContentScreen(displayActivity, "Paid Content")
    }
}
