/*
 * A single Function1 that runs one of three callback bodies chosen by kind, casting owner and
 * extra to what that body needs. Kind 0 loads timeline items into a MyActivityFragment. Kind 1
 * handles flashcard access data for a FlashCardActivityNew. Any other kind cancels a Runnable on a
 * HandlerContext's handler. Kinds 0 and 1 then remove all observers from courseDetails or
 * flashcardLastAccess.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.datamodels.TimelineItem
import com.valmerix.ui.CheckSavedInDbCoroutine
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.viewmodels.TimelineViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.HandlerContext

class CallbackLambda(
    private val kind: Int,
    private val owner: Any,
    private val extra: Any?
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
        0 -> {

                // The cast allows null. A null or empty list skips the update, but refresh and
                // observer removal still run.
                val activityList = p1 as ArrayList<TimelineItem>?
                val fragment = owner as MyActivityFragment

                if (activityList != null && activityList.size != 0) {
                    fragment.timelineItems!!.addAll(activityList)
                    fragment.filteredItems!!.addAll(activityList)

                    fragment.timelineItems!!.size.toString()

                    // At most three rows are shown. With 5 items, itemCount becomes 3 and the
                    // other-option text appears. With 2 items, itemCount is 2 and the text is
                    // hidden.
                    if (fragment.timelineItems!!.size > 3) {
                        fragment.timelineAdapter!!.itemCount = 3
                        fragment.binding.otherOptionText.visibility = View.VISIBLE
                        fragment.isPaymentStarted = true
                    } else {
                        fragment.timelineAdapter!!.itemCount = fragment.timelineItems!!.size
                        fragment.binding.otherOptionText.visibility = View.GONE
                    }
                    fragment.timelineAdapter!!.notifyDataSetChanged()

                    fragment.filterData()
                    fragment.isDataLoaded = true
                }

                fragment.refresh()
                (extra as TimelineViewModel).courseDetails
                    .removeObservers(fragment.viewLifecycleOwner)
            }
        1 -> {
            val jsonObject = p1 as JsonObject?
            val an = owner as FlashCardActivityNew
            if (jsonObject != null) {
                val key = extra as String
                if (jsonObject.has(key)) {
                    // The database check runs on the IO dispatcher in a new scope that is not tied
                    // to the activity's lifecycle. Missing JSON or a missing key falls back to
                    // launchLifecycleJob instead.
                    CoroutineScope(Dispatchers.IO).launch {
                        CheckSavedInDbCoroutine(
                            jsonObject,
                            key,
                            an
                        ).run()
                    }
                } else {
                    an.launchLifecycleJob()
                }
            } else {
                an.launchLifecycleJob()
            }
            an.discussTabViewModel!!.flashcardLastAccess.removeObservers(an)
        }
        else -> {
            val throwable = p1 as Throwable
            // For any kind other than 0 or 1, owner must be a HandlerContext and extra a Runnable,
            // or these casts throw ClassCastException. The pending Runnable is then removed from
            // the handler.
            val dispatcher = owner as HandlerContext
            val runnable = extra as Runnable
            dispatcher.handler.removeCallbacks(runnable)
        }}
}
}
