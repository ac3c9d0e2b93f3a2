package com.valmerix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valmerix.datamodels.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Subjects as groups with their topics as children, for the subject search; the list it is given
 * is filled and cleared in place by the screen.
 */
public final class SubjectExpandableListAdapter extends ExpandableRowAdapter {
    public final Context context;
    public final List<Category> subjects;

    public SubjectExpandableListAdapter(Context context, List<Category> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @Override
    protected List<Category> groups() {
        return subjects;
    }

    @Override
    protected List<Category> children(int groupPosition) {
        ArrayList<Category> topics = subjects.get(groupPosition).getSubCategories();
        return topics == null ? new ArrayList<>() : topics;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(subjects.get(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row(children(groupPosition).get(childPosition), convertView, parent);
    }

    private View row(Category category, View convertView, ViewGroup parent) {
        RowHolder holder = rowHolder(context, convertView, parent);
        holder.bind(category.getTitle(), null);
        holder.image(category.getImageUrl());
        return holder.itemView;
    }
}
