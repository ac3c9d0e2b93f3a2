/*
 * Decides whether LearnFragmentNew should fetch offline notifications again. The cached list comes
 * from cachedPreferences under offline_data, while the next-notification index and the last API
 * call date are read from default preferences.
 */
package com.valmerix.fragment

import android.text.TextUtils
import com.valmerix.util.DateUtils
import com.google.gson.Gson

fun offlineNotificationCoroutine(lfn: LearnFragmentNew) {
    val pref = lfn.cachedPreferences!!
    val data = pref.getString("offline_data", "")
    val index =
        lfn.learnViewModel.getDefaultPreferences().getInt("next_notification_index", 0)
    // With no cached list, a fetch happens only when DateUtils.isPastDate reports the stored call
    // date as past.
    if (TextUtils.isEmpty(data)) {
        if (DateUtils.isPastDate(
                lfn.learnViewModel.getDefaultPreferences().getString(
                    "OFFLINE_NOTIFIACTION_API_CALL_DATE", ""
                ).toString()
            )
        ) {
            lfn.fetchOfflineNotifications()
        }
    } else {
        val offlineList: ArrayList<*> = Gson().fromJson(
            data, OfflineNotificationLinkedHashSet().type
        )
        // With a cached list, a fetch happens when the index points at its last entry, or when the
        // call date is empty or past. For example, index 4 on a five-item list triggers a refetch.
        if (index == offlineList.size - 1 || TextUtils.isEmpty(
                lfn.learnViewModel.getDefaultPreferences().getString(
                    "OFFLINE_NOTIFIACTION_API_CALL_DATE", ""
                )
            ) || DateUtils.isPastDate(
                lfn.learnViewModel.getDefaultPreferences().getString(
                    "OFFLINE_NOTIFIACTION_API_CALL_DATE", ""
                ).toString()
            )
        ) {
            lfn.fetchOfflineNotifications()
        }
    }
}
