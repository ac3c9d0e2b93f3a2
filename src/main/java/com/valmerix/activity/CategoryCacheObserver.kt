/*
 * Decides whether categories delivered by the view model's exploreCategories LiveData are fresh
 * enough to show or must be fetched again. On its first delivery the observer detaches itself and
 * checks the time stored under EXPLORESCREENCATEGORY_API_CALL_DATE. It then calls either
 * SearchActivity.showCategories or the activity's fetchCategories.
 */
package com.valmerix.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.valmerix.datamodels.ExploreCategories
import com.valmerix.viewmodels.DiscussTabViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class CategoryCacheObserver(val activity: SearchActivity, val viewModel: DiscussTabViewModel) : Observer<Any?> {
    override fun onChanged(responses: Any?) {
        var responses = responses
        // Removes every observer this activity registered on exploreCategories, so a later cache
        // update does not run this decision again.
        viewModel.exploreCategories.removeObservers(activity)
        responses = responses as ExploreCategories?
        var isValid = false
        if (responses != null) {
            val time = activity.preferences.getString(
                "EXPLORESCREENCATEGORY_API_CALL_DATE",
                ""
            ).toString()
            if (time.isEmpty()) {
                // No stored call date: the received categories are shown as they are
                isValid = true
            } else {
                @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm",
                    Locale.ENGLISH
                )
                val oldDate = sdf.parse(time)

                val currentDate = Date()
                val diff = currentDate.time - oldDate.time
                val min: Long = 6 // 6 hour difference
                // toHours truncates, so a call stored at 10:00 still counts as valid at 15:59 (5
                // hours) and is refetched from 16:00 (6 hours).
                isValid = TimeUnit.MILLISECONDS.toHours(diff) < min
            }
        }
        if (isValid) {
            SearchActivity.showCategories(activity, responses as ExploreCategories)
        } else {
            activity.fetchCategories()
        }
    }
}
