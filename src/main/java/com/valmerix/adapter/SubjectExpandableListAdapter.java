package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.valmerix.R;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Subjects as groups with their topics as children, for the subject search; the list it is given
 * is filled and cleared in place by the screen.
 */
public final class SubjectExpandableListAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final List<Category> subjects;

    public SubjectExpandableListAdapter(Context context, List<Category> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    private List<Category> topics(int groupPosition) {
        ArrayList<Category> topics = subjects.get(groupPosition).getSubCategories();
        return topics == null ? new ArrayList<>() : topics;
    }

    @Override
    public int getGroupCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return topics(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return subjects.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return topics(groupPosition).get(childPosition);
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(subjects.get(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row(topics(groupPosition).get(childPosition), convertView, parent);
    }

    private View row(Category category, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_generic_row, parent, false);
        RowHolder holder = new RowHolder(view);
        holder.bind(category.getTitle(), null);
        holder.image(category.getImageUrl());
        return view;
    }
}
