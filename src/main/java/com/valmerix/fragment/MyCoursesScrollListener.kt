package com.valmerix.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Keeps in [furthest] the last course card the user scrolled to in the learn tab's course row. */
class MyCoursesScrollListener(private val furthest: IntArray) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        furthest[0] = maxOf(furthest[0], manager.findLastVisibleItemPosition())
    }
}
