/*
 * Routes a click down one of two paths chosen by mode, and casts host, payload and extra to the
 * types that path needs. Mode 0 treats them as an activity, an intent and a bottom sheet, and any
 * other mode treats them as an item callback, a timeline item and its view holder.
 */
package com.valmerix.Course

import android.content.Intent
import android.view.View
import com.valmerix.adapterk.CourseItemsAdapter
import com.valmerix.datamodels.TimelineItem
import com.google.android.material.bottomsheet.BottomSheetDialog

class BoundClickListener(
    val host: Any,
    val payload: Any,
    val extra: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val activity = host as com.valmerix.Course.SubCourseActivity
                val intent = payload as Intent
                val dialog = extra as BottomSheetDialog
                activity.startActivity(intent)
                activity.getViewModel().getDefaultPreferences().edit().putInt(activity.getViewModel().courseId + "TestClickCount", 1).apply()
                activity.getViewModel().getFirebaseAnalytics().logEvent("SubCourseScr_test_prct_atmpt", null)
                dialog.dismiss()
            }
            else -> {
                val listener = host as (TimelineItem, Int) -> Unit
                val item = payload as TimelineItem
                val holder = extra as CourseItemsAdapter.CourseItemViewHolder
                // The position is read when the click happens, not when the holder was bound, so
                // it follows later moves in the list; it is RecyclerView.NO_POSITION (-1) if the
                // holder is no longer bound.
                listener.invoke(item, holder.bindingAdapterPosition)
            }
        }
    }
}
