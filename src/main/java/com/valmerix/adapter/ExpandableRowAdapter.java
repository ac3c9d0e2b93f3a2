package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.valmerix.R;

import java.util.List;

/** An expandable list of groups, each with its list of children, shown in generic rows. */
public abstract class ExpandableRowAdapter extends BaseExpandableListAdapter {

    /** The groups; null shows none. */
    protected abstract List<?> groups();

    /** The children of a group. */
    protected abstract List<?> children(int groupPosition);

    @Override
    public int getGroupCount() {
        List<?> groups = groups();
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /** The holder of a row: the recycled view, or a new item_generic_row. */
    protected static RowHolder rowHolder(Context context, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_generic_row, parent, false);
        return new RowHolder(view);
    }
}
