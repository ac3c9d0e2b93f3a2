package com.valmerix.fragment

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

/**
 * A tap on a document or video row of the all-results search. A row without a type is a course
 * and opens the course page; any other row opens the content itself.
 */
class SearchDocumentClickListener(private val fragment: SearchAllFragment) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        if (!fragment.isAdded) return
        val item = fragment.documentList.getOrNull(position) ?: return
        fragment.analytics.logEvent("SearchScr_docNvid_click", null)
        if (item.getType().isNullOrEmpty()) {
            CourseNavigator.openCourse(fragment.requireActivity(), item.getCourseId())
        } else {
            CommonUtil.openContent(fragment.requireActivity(), item.getConId().toString())
        }
    }
}
