/*
 * Wires up the fragment's weak-topic list. It creates an OtherTestAdapter over weakTopics, stores
 * it on the fragment, and attaches it to the RecyclerView inside the weakTopics binding with
 * page-style snapping.
 */
package com.valmerix.fragment

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.valmerix.adapter.OtherTestAdapter

class WeakTopicDataCoroutine(
    private val fragment: MyActivityFragment
) {
    /**
     * Sets up the weak topics list with its adapter and a snap helper.
     */
    fun run() {
        fragment.weakTopicAdapter = OtherTestAdapter(
            fragment.activity,
            fragment.weakTopics,
            1
        )

        val snapHelper: SnapHelper = PagerSnapHelper()
        val testFragmentAdapter = fragment.binding.weakTopics.contentView as RecyclerView
        testFragmentAdapter.let {
            // attachToRecyclerView throws if a fling listener is already set, so this check lets
            // run be called again on the same view.
            if (it.onFlingListener == null)
                snapHelper.attachToRecyclerView(it)
            it.adapter = fragment.weakTopicAdapter
            it.isNestedScrollingEnabled = false
        }
    }
}
