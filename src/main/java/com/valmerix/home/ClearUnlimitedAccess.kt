/*
 * Resets weekly usage data in the default preferences. On a Monday it removes
 * unlimited_access_count and OPENED_QUESTION_DATA, stores today's date and sets
 * UNLIMITED_ACCESS_CLEAR to true. On any other day it sets that flag back to false. The flag stops
 * a second clear only when the Monday date check finds no reason to clear.
 */
package com.valmerix.home

import android.text.TextUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ClearUnlimitedAccess(private val activity: HomeActivity) {

    fun invoke() {
        val calendar = Calendar.getInstance()
        val currentDay = calendar[Calendar.DAY_OF_WEEK]
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The unlimited access counters are reset once a week, on Monday
        if (currentDay == Calendar.MONDAY) {
            val calendarCurrent = Calendar.getInstance()
            val calendarToday = Calendar.getInstance()
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Stays false if the stored date fails to parse, so in that case the flag alone
            // decides whether to clear.
            var clearNeeded = false
            try {
                if (TextUtils.isEmpty(activity.getHomeViewModel().defaultPreferences!!.getString("UNLIMITED_ACCESS_DATE", ""))) {
                    clearNeeded = true
                } else {
                    calendarToday.time = Date()
                    // The stored value holds only a day, so it parses to the start of that day in
                    // the default time zone and is then compared with the current instant.
                    calendarCurrent.time = sdf.parse(activity.getHomeViewModel().defaultPreferences!!.getString("UNLIMITED_ACCESS_DATE", ""))
                    if (calendarToday.after(calendarCurrent)) clearNeeded = true
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Already cleared on this Monday
            if (!clearNeeded && activity.getHomeViewModel().defaultPreferences!!.getBoolean("UNLIMITED_ACCESS_CLEAR", false)) return
            activity.getHomeViewModel().defaultPreferences!!.edit().remove("unlimited_access_count").apply()
            activity.getHomeViewModel().defaultPreferences!!.edit().remove("OPENED_QUESTION_DATA").apply()
            val date = sdf.format(Date())
            activity.getHomeViewModel().defaultPreferences!!.edit().putString("UNLIMITED_ACCESS_DATE", date).apply()
            activity.getHomeViewModel().defaultPreferences!!.edit().putBoolean("UNLIMITED_ACCESS_CLEAR", true).apply()
        }
        // Runs on every non-Monday call, so the flag left by the last Monday cannot block the next
        // Monday's clear.
        if (currentDay != Calendar.MONDAY) {
            activity.getHomeViewModel().defaultPreferences!!.edit().putBoolean("UNLIMITED_ACCESS_CLEAR", false).apply()
        }
    }
}
