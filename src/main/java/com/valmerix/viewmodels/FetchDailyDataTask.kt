/*
 * Loads the streak row for one day from the streak content provider and posts it to
 * lastStreakData. If the table has rows, that day is the saved streak_date when it differs from
 * today, or now when it matches, and the chosen date is also kept in apiPassDateValue. An empty
 * table, a null cursor or any exception instead calls getLastStreakData with token and apiKey
 * parameters.
 */
package com.valmerix.viewmodels

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.StreakData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.sqlite.StreakTableContract
import java.util.Calendar
import java.util.Date

suspend fun HomeViewModel.fetchDailyDataTask(resolver: ContentResolver) {
    val columns = arrayOf(
        "date",
        "duration",
        "duration_web",
        "streak_count",
        "longest_streak",
        "total_learning_days"
    )

    val cursorStreak = resolver.query(StreakTableContract.StreakEntry.CONTENT_URI, columns, null, null, null)
    if (cursorStreak != null && cursorStreak.count > 0) {
        val now = Date(System.currentTimeMillis())
        try {
            var date: Date? = null
            // Formatting now and parsing it back keeps only the fields that dateFormat prints; the
            // result only seeds the default streak_date text.
            val today = requireNotNull(AppConstants.dateFormat.parse(AppConstants.dateFormat.format(now))) { "Invalid date" }
            var streakDateText = AppConstants.streakDateFormat.format(today)
            Log.e("#streak", "___savingdd$streakDateText")
            // A saved streak_date wins; with none saved, the default is today's text.
            streakDateText = streakPreferences!!.getString("streak_date", streakDateText).toString()

            date = AppConstants.streakDateFormat.parse(streakDateText)
            val calendar = Calendar.getInstance()
            // A null parse result becomes epoch 0, which never matches today, so the else branch's
            // date!! throws into the catch and the network fallback runs.
            calendar.timeInMillis = date?.time ?: 0
            val todayCalendar = Calendar.getInstance()
            todayCalendar.timeInMillis = now.time

            // The same day, month and year in the default time zone means the saved date is today,
            // so the row is looked up by now instead.
            val uri: Uri = if (todayCalendar.get(Calendar.DATE) == calendar.get(Calendar.DATE) &&
                    todayCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                    todayCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            ) {
                apiPassDateValue = now
                Uri.withAppendedPath(StreakTableContract.StreakEntry.CONTENT_URI, AppConstants.dateFormat.format(now))
            } else {
                apiPassDateValue = date!!
                Uri.withAppendedPath(StreakTableContract.StreakEntry.CONTENT_URI, AppConstants.dateFormat.format(date))
            }

            val cursor = resolver.query(uri, columns, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val lastStreakData = StreakData()
                // Indices follow the order of the columns array; total_learning_days at index 5 is
                // never read.
                lastStreakData.date = cursor.getInt(0).toString()
                lastStreakData.totalDuration = cursor.getInt(1).toString()
                lastStreakData.webDuration = cursor.getInt(2).toString()
                lastStreakData.streakCount = cursor.getInt(3).toString()
                lastStreakData.streakLongest = cursor.getInt(4).toString()

                this.lastStreakData?.postValue(lastStreakData)
            } else {
                lastStreakData?.postValue(null)
            }
            cursor?.close()
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
            val builder = CommonParams.Builder()
            builder.add(userData?.token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            getLastStreakData(resolver, CommonParams(builder).map)
        }
        cursorStreak.close()
    } else {
        cursorStreak?.close()
        val builder = CommonParams.Builder()
        builder.add(userData?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        getLastStreakData(resolver, CommonParams(builder).map)
    }
}
