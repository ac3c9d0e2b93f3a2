/*
 * Decides, once per emission, whether to show the categories it was given or to call the API
 * again. It first removes every observer the activity registered on the LiveData, so later
 * emissions are not handled here. It then reuses the data when no last-call date is stored or that
 * date is under six hours old, and otherwise calls fetchCategories.
 */
package com.valmerix.activity

import androidx.lifecycle.Observer
import com.valmerix.datamodels.ExploreCategories
import com.valmerix.viewmodels.DiscussTabViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ExploreCategoryDateObserver(
    val activity: JoinNewCourseActivity,
    val viewModel: DiscussTabViewModel,
    val source: String
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val categoryData = value as ExploreCategories?
        val data = viewModel.exploreCategories
        data.removeObservers(activity)
        if (categoryData != null) {
            val dateLastCall = activity.sharedPreferences.getString("EXPLORESCREENCATEGORY_API_CALL_DATE", "").toString()
            if (dateLastCall.length == 0) {
                JoinNewCourseActivity.showCategories(activity, categoryData)
                return
            } else {
                val simpleFormatDate = "yyyy-MM-dd HH:mm"

                val dateFormatFromLocal = SimpleDateFormat(simpleFormatDate, Locale.ENGLISH).parse(dateLastCall)
                val dateCurrent = Date()
                val diff = dateCurrent.time - dateFormatFromLocal.time
                // toHours truncates, so 5 h 59 min counts as 5 and the data is reused, while
                // exactly 6 h triggers a fetch. A stored string that doesn't match the pattern
                // makes parse throw.
                val diffInHours = TimeUnit.MILLISECONDS.toHours(diff)
                // Cached categories are reused while the last API call is less than six hours old.
                if (diffInHours < 6) {
                    JoinNewCourseActivity.showCategories(activity, categoryData)
                    return
                }
            }
        }
        activity.fetchCategories(source)
    }
}
