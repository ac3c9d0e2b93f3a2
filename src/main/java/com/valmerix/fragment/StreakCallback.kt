package com.valmerix.fragment

import android.app.Activity
import com.valmerix.datamodels.StreakDay
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The streak days of the sheet's calendar range: each day goes into streakDateMap by its date
 * and the calendar and counters are drawn again.
 */
class StreakCallback(private val sheet: StreakDetailsBottomSheet, activity: Activity?, params: String) :
    ResponseResolver<ArrayList<StreakDay?>?>(activity, "GetStreakDataForDates", params) {
    override fun success(response: ArrayList<StreakDay?>?) {
        if (!sheet.isAdded || response == null) return
        val map = sheet.streakDateMap ?: return
        for (day in response) {
            if (day?.getDate() != null) map[day.getDate()] = day
        }
        sheet.streakAdapter?.notifyDataSetChanged()
        StreakDetailsBottomSheet.updateStreakViews(sheet)
    }

    override fun onError(error: APIError) {
    }
}
