package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ActionClickListener5;
import com.valmerix.R;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * The courses of a package; a tap opens the course.
 */
public final class BundleAdapter extends RecyclerView.Adapter<BundleAdapter.PackageCourseViewHolder> {
    public final Activity activity;
    public final List<Course> bundleList;

    public static final class PackageCourseViewHolder extends RowHolder {
        public PackageCourseViewHolder(View view) {
            super(view);
        }
    }

    public BundleAdapter(Activity activity, List<Course> bundleList) {
        this.activity = activity;
        this.bundleList = bundleList;
    }

    @Override
    public int getItemCount() {
        return bundleList == null ? 0 : bundleList.size();
    }

    @Override
    public PackageCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageCourseViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(PackageCourseViewHolder holder, int position) {
        Course course = bundleList.get(position);
        holder.bind(course.getTitle(), course.getAuthorName());
        holder.image(course.getImage());
        holder.itemView.setOnClickListener(new ActionClickListener5(3, this, holder));
    }
}
