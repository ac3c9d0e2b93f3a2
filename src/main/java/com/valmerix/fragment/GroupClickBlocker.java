package com.valmerix.fragment;

import android.view.View;
import android.widget.ExpandableListView;

public final class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {

    // Consumes every group click, so groups never expand or collapse on tap.
    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        // Returning true marks the click handled; false would let the list expand.
        return true;
    }
}
