package com.valmerix.datamodels

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.valmerix.remote.repository.MainRepository
import com.valmerix.util.UserCacheManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Backs the user's settings up to the server: the app's default preferences go up as JSON when
 * they changed since the last upload, and the upload time is kept so the learn tab can space the
 * syncs out.
 */
class ProfileSyncRepository(context: Context?) {

    /** [syncHelper] carries the [MainRepository] the upload goes through. */
    suspend fun syncProfile(
        prefs: SharedPreferences,
        cache: LocalCache,
        userCacheManager: UserCacheManager,
        syncHelper: com.airbnb.lottie.model.content.a
    ) {
        val repository = syncHelper.a as? MainRepository ?: return
        val snapshot = Gson().toJson(prefs.all.filterKeys { it != CALL_DATE_KEY })
        if (snapshot == cache.get(SNAPSHOT_KEY)) return
        val params = HashMap<String, String>()
        params["token"] = userCacheManager.getToken() ?: ""
        params["apiKey"] = "YOUR_API_KEY"
        params["UserId"] = userCacheManager.getUserId() ?: ""
        params["sharedPreferences"] = snapshot
        try {
            val response = repository.saveSharedPreferences(params)
            if (response.isSuccessful) {
                cache.put(SNAPSHOT_KEY, snapshot)
                prefs.edit().putString(
                    CALL_DATE_KEY,
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(Date())
                ).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val CALL_DATE_KEY = "SAVESHAREDPREF_API_CALL_DATE"
        const val SNAPSHOT_KEY = "saved_shared_preferences"
    }
}
