package com.valmerix.activity

import android.view.View
import android.widget.ExpandableListView

/** Keeps every group of an always-expanded list open: a tap on a group header is consumed. */
class ExpandGroupClickListener : ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean = true
}
