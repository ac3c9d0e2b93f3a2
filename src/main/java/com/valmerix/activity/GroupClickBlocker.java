/*
 * Group click listener that reports every click as handled, so the expandable list never expands
 * or collapses a group when it is tapped.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ExpandableListView;

public final class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        return true;
    }
}
