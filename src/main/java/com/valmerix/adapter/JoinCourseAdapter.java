package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.RouteClickListener;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.JoinCourseItem;

import java.util.ArrayList;

/**
 * Courses of a category that can be joined, with their image and whether the user is already
 * enrolled. A tap reports the position to clickListener.
 */
public final class JoinCourseAdapter extends RecyclerView.Adapter<JoinCourseAdapter.ViewHolder> {
    public final Activity activity;
    public ArrayList<JoinCourseItem> items;
    public final ItemClickCallback clickListener;

    public static final class ViewHolder extends RowHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public JoinCourseAdapter(Activity activity, ArrayList<JoinCourseItem> items, ItemClickCallback clickListener) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JoinCourseItem course = items.get(position);
        holder.bind(course.getName(), course.getAuthorName());
        holder.image(course.getImage());
        holder.action(course.isEnrolled() ? "Enrolled" : null);
        holder.itemView.setOnClickListener(new RouteClickListener(5, this, holder));
    }
}
