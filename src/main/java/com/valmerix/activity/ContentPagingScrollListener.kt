/*
 * Starts loading the next page of an activity's content when scrolling settles at the very bottom
 * of its nested scroll view. On each idle scroll state it compares the scroll offset with the
 * content height minus the viewport height. If the activity reports more pages and no load in
 * progress, it marks a load as running and records the last item's subCourseId on the activity. It
 * then calls the loader that matches contentType. Any exception, such as a null binding or an
 * empty item list, is only printed.
 */
package com.valmerix.activity

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ContentPagingScrollListener(private val activity: HeaderSingleViewActivity): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        try {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val view: View? = activity.binding!!.nestedScroll.getChildAt(0)

                val height = view!!.height
                val nHeight = activity.binding!!.nestedScroll.height
                // diff is the largest reachable scrollY. For example, content 2400 px tall in an
                // 1800 px viewport gives 600, so only an offset of exactly 600 counts as the
                // bottom.
                val diff = height - nHeight

                val scrollY = activity.binding!!.nestedScroll.scrollY
                if (scrollY == diff && activity.hasMore && !activity.isLoading) {
                    activity.binding!!.progressBar.visibility = View.GONE
                    // isLoading is set before the loader is called, so further idle events at the
                    // bottom are turned away by the check above.
                    activity.isLoading = true
                    val s = activity.items!![activity.items!!.size - 1].subCourseId
                    activity.lastSubCourseId = s
                    activity.binding!!.pagingProgress.visibility = View.VISIBLE
                    if (activity.contentType.equals("DOC", ignoreCase = true)) {
                        activity.loadAllDocs(activity.courseId)
                    } else if (activity.contentType.equals("DOCVIDEO", ignoreCase = true)) {
                        activity.loadAllDocsAndVideos(activity.courseId)
                    } else if (activity.contentType.equals("VIDEO", ignoreCase = true)) {
                        activity.loadAllVideos(activity.courseId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val visibleItemCount = activity.layoutManager.childCount
            val totalItemCount = activity.layoutManager.itemCount
            val firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition()
        }
    }

}
