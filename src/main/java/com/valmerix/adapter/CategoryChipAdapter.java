/*
 * Shows course categories as chips and marks exactly one row as selected per bind. While
 * selectedIndex is -1, the selection follows preselectedName, compared case-insensitively with the
 * titles, and falls back to the first row. Once selectedIndex holds a row, only that row is
 * selected. Each bind attaches a MultiClickListener2 with code 3, this adapter and the holder.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.MultiClickListener2;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

public final class CategoryChipAdapter extends RecyclerView.Adapter {
    /**
     * This may be null; getItemCount then reports no rows.
     */
    public final ArrayList<Category> categories;
    public final ItemClickCallback categoryListener;
    /**
     * -1 means no chip has been picked yet, so the preset name decides; any other value is the row
     * drawn as selected.
     */
    public int selectedIndex;
    public final String preselectedName;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tvCourseCategory);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.llCourseCategory);
        }
    }

    public CategoryChipAdapter(ArrayList<Category> categories, String preselectedName, ItemClickCallback itemClickCallback) {
        this.categories = categories;
        this.selectedIndex = -1;
        categoryListener = itemClickCallback;
        this.preselectedName = preselectedName;
    }

    @Override
    public final int getItemCount() {
        ArrayList<Category> arrayList = this.categories;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        ArrayList<Category> arrayList = this.categories;
        String title = arrayList.get(position).getTitle();
        TextView textView = categoryViewHolder.titleView;
        textView.setText(title);
        // A new listener is made on every bind so it refers to the holder's current row.
        textView.setOnClickListener(new MultiClickListener2(3, this, categoryViewHolder));
        int selected = this.selectedIndex;
        if (selected == -1) {
            // Nothing picked yet: select the preset category by name, or the first one
            String preselected = this.preselectedName;
            if (TextUtils.isEmpty(preselected)) {
                // A null or empty preset name selects row 0.
                textView.setSelected(position == 0);
            } else {
                // The first title that matches decides; if none matches, the first row is
                // selected.
                for (int index = 0; index < arrayList.size(); index++) {
                    // For example, with titles ["Maths", "Science"] and preset "science", only row
                    // 1 is drawn selected.
                    if (preselected.equalsIgnoreCase(arrayList.get(index).getTitle())) {
                        textView.setSelected(position == index);
                        return;
                    }
                }
                textView.setSelected(position == 0);
            }
        } else {
            // An explicit pick overrides the preset name; with selectedIndex 2, only row 2 is
            // selected.
            textView.setSelected(position == selected);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // Attach is false because RecyclerView adds the view to the parent itself.
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_course_category, viewGroup, false));
    }
}
