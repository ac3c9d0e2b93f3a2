/*
 * Parses the JSON element stored under the given key into a ContentDetails object, then switches
 * to the main thread to hand it to SavedContentApplyCoroutine.
 */
package com.valmerix.ui

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valmerix.contentLearn.model.ContentDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckSavedInDbCoroutine(
    private val jsonObject: JsonObject,
    private val key: String,
    private val activity: FlashCardActivityNew
) {
    suspend fun run() {
        val mGson = Gson()
        val contentDetails =
            mGson.fromJson(
                jsonObject[key],
                ContentDetails::class.java
            )

        // The activity is updated here, so this step must run on the main thread.
        withContext(Dispatchers.Main) {
            SavedContentApplyCoroutine(activity, contentDetails).run()
        }
    }
}
