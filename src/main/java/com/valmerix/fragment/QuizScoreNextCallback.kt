package com.valmerix.fragment

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.util.CommonUtil

/** A content of the result screen's "up next" row: opens it. */
class QuizScoreNextCallback(private val fragment: QuizScoreFragment, private val items: List<ContentPageList>) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        if (position < 0 || position >= items.size) return
        fragment.analytics?.logEvent("TestResultScr_upnext_click", null)
        CommonUtil.openContent(fragment.activity, items[position].getConId().toString())
    }
}
