/*
 * Requests the last streak data from mainRepository with the given params. A successful response
 * with a non-null body is posted to lastStreakData and saved through saveStreakDataDb under
 * currentDate. Socket and other failures are only printed.
 */
package com.valmerix.viewmodels

import android.content.ContentResolver
import java.net.SocketException

suspend fun HomeViewModel.lastStreakDataTask(
    params: HashMap<String, String>,
    resolver: ContentResolver
) {
    try {
        val response = mainRepository.getLastStreakData(params)
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                lastStreakData.postValue(data)
                saveStreakDataDb(data, currentDate, resolver)
            }
        }
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
