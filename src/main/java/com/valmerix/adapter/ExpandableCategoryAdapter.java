/*
 * Feeds an expandable list in which each CategoryGroup becomes a header row showing its a() text,
 * centered, and exactly one child row holding a two-column RecyclerView grid of that group's c()
 * list. The child view's holder is kept in the view's tag and remembers the group its
 * SubCategoryCardAdapter was built for. Recycled child views therefore either reuse or replace the
 * inner adapter. Card clicks from the grid reach the supplied callback.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.TripleValueCallback;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;

import java.util.ArrayList;

// * An Adapter that holds the category info
public final class ExpandableCategoryAdapter extends BaseExpandableListAdapter {

    /**
     * May be null, which getGroupCount reports as zero groups; every other method indexes into it
     * directly and needs it non-null.
     */
    public final ArrayList<CategoryGroup> groups;
    public final Context context;
    public final TripleValueCallback callback;

    public ExpandableCategoryAdapter(ArrayList<CategoryGroup> groups, Context context, TripleValueCallback callback) {
        this.groups = groups;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Ignores childPosition and returns the group's whole c() list, which matches the single
        // child row that getChildrenCount reports for each group.
        return groups.get(groupPosition).c();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, childPosition is 0 here.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SubCategoryHolder holder;
        Context context = this.context;

        // A freshly inflated child view gets its grid layout (2 spans) and its animator once;
        // recycled views carry their holder in the tag and skip this setup.
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.item_recyclerview_list, parent, false);
            holder = new SubCategoryHolder();

            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.rvSubCategories);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            convertView.setTag(holder);
        } else {
            holder = (SubCategoryHolder) convertView.getTag();
        }

        final ArrayList<Category> list = groups.get(groupPosition).c();

        // An existing adapter on a reused view is kept only if it was created for this
        // groupPosition; otherwise a new one is built for this group's list.
        SubCategoryCardAdapter adapter = (SubCategoryCardAdapter)holder.recyclerView.getAdapter();
        if(adapter == null || holder.groupPosition != groupPosition){
            holder.groupPosition = groupPosition;
            adapter = new SubCategoryCardAdapter(list, context, new TripleValueCallback() {
                @Override
                public void onResult(int pos, String title, String id) {
                    // forwards the click with the group position instead of the item position
                    callback.onResult(groupPosition, title, id);
                }
            });
            holder.recyclerView.setAdapter(adapter);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the grid row built in getChildView, however many
        // entries the group's list holds.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_view_test_group, parent, false);
        }

        // Header views keep no holder, so the TextView is looked up again on every bind, recycled
        // or not.
        TextView tvGroup = (TextView) convertView.findViewById(R.id.tvChapterName);
        tvGroup.setText(groups.get(groupPosition).a());
        tvGroup.setGravity(Gravity.CENTER_HORIZONTAL);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable, so taps are handled by the inner grid's cards and the
        // callback rather than by the list's own child-click handling.
        return false;
    }

    public static final class SubCategoryHolder {
        public RecyclerView recyclerView;
        /**
         * -1 means no inner adapter has been built yet, so it never equals a real group position.
         */
        public int groupPosition = -1;
    }
}
