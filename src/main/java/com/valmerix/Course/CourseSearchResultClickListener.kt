/*
 * Opens the content item at a clicked position of CourseActivity's content list. It first requires
 * a connection, then checks the position's range, logs the click, and builds a bundle of id, type
 * and source fields. The content type decides which activity receives the bundle.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.util.CommonUtil

/**
 * Opens the clicked item of the activity's content list
 */
class CourseSearchResultClickListener(
    private val activity: CourseActivity
) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        if (!CommonUtil.isConnected(activity)) {
            com.payu.gpay.utils.c.v(activity)
            return
        }
        // Positions outside the list are ignored; with 5 items, position 5 or -1 returns here.
        if (position <= -1 || position >= activity.contentList!!.size) {
            return
        }
        val content = activity.contentList?.get(position)
        CommonUtil.logClickEvent(
            activity.hostActivity,
            "Course Screen raise demand",
            content?.contentType ?: ""
        )
        val bundle = Bundle()
        // A missing item gives conId 0 and an empty type string.
        bundle.putLong("conId", content?.contentId ?: 0L)
        bundle.putString("contentType", content?.contentType)
        bundle.putString("click_src", "Course Screen raise demand")
        bundle.putString("click_src_name", "Course")
        bundle.putInt("bundleId", activity.bundleId)
        // When the isInfinity value is null, true is sent.
        bundle.putBoolean("isInfinity", activity.viewModel.isInfinity.value ?: true)
        val contentType = content?.contentType ?: ""

        // Types "t" and "p", in any case, open DocViewerActivity; every other type, including an
        // empty one, opens ContentDisplayActivity.
        val intent = if (contentType.equals("t", ignoreCase = true) ||
            contentType.equals("p", ignoreCase = true)
        ) {
            Intent(activity.hostActivity, DocViewerActivity::class.java)
        } else {
            Intent(activity.hostActivity, ContentDisplayActivity::class.java)
        }
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
