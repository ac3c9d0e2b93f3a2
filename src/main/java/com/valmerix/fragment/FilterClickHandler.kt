/*
 * Routes item taps from two screens by kind. Kind 0 saves a course's id, name and image to
 * preferences and opens the practice-and-revise screen, with a one-second tap debounce. Any other
 * kind opens the payment screen for a related exam's category. Owner and payload hold different
 * types for each kind and are cast on every tap.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.Course
import com.valmerix.ui.activities.NewCompProfileActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref

class FilterClickHandler(
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : ItemClickCallback, OnCompleteListener<Void> {

    override fun onItemClick(index: Int, view: View?) {
        val extra = payload
        val holder = owner
        when (kind) {
            0 -> {
                // A wrong owner or payload type for the kind throws ClassCastException here.
                val activity = holder as MyActivityFragment
                @Suppress("UNCHECKED_CAST")
                val filterCourseList = extra as List<Course>
                val now = SystemClock.elapsedRealtime()
                // elapsedRealtime is monotonic, so clock changes do not skew the gap. Example:
                // last tap at 5000 ms and now 5800 ms gives a gap of 800, which is not over 1000,
                // so the tap is ignored.
                if (now - activity.lastClickTime > 1000L) {

                    activity.prefs!!.edit()
                        .putString("practiceReviseCourseId", filterCourseList[index].courseId).apply()
                    activity.prefs!!.edit()
                        .putString("practiceReviseCourseName", filterCourseList[index].courseName)
                        .apply()
                    activity.prefs!!.edit()
                        .putString("practiceReviseCourseImage", filterCourseList[index].courseImage)
                        .apply()
                    val startIntent = Intent(
                        activity.requireActivity(), PracticeReviseActivity::class.java
                    )
                    startIntent.putExtra("courseId", filterCourseList[index].courseId)
                    startIntent.putExtra("courseName", filterCourseList[index].courseName)
                    activity.startActivity(startIntent)
                }
                // This is updated on every tap, accepted or not, so each tap is measured against
                // the one before it.
                activity.lastClickTime = now
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val relatedExams = holder as Ref.ObjectRef<ArrayList<BundleItem>>
                val activity = extra as NewCompProfileActivity
                val bundle = Bundle()
                bundle.putString("catId", relatedExams.element[index].catId)
                bundle.putString("catName", relatedExams.element[index].catName)
                Log.e("category_name1", relatedExams.element[index].catName)
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Only valid when owner is an EnhancedIntentService and payload an Intent, whatever kind is.
     * Finishing the intent's task is the service's own (private) work in the messaging library, so
     * nothing is left to do here; no screen registers this handler for a task.
     */
    override fun onComplete(task: Task<Void>) {
    }
}
