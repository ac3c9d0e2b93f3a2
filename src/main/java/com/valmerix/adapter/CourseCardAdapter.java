package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.R;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.GetStartedResponse;
import com.valmerix.datamodels.GridViewCourse;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of course cards on the learn screen, each with its category's name; a tap opens the course.
 * The screen may hand it its get-started blocks instead (mList), shown as cards by title.
 */
public final class CourseCardAdapter extends RowAdapter {
    public final Activity activity;
    public final Activity context;
    public final ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    public final boolean hasAllCoursesChip;
    public List<?> mList;
    /** Rows shown at most; 0 or less shows all. */
    public int visibleCount;
    private int itemCount = -1;

    public CourseCardAdapter(Activity activity, Activity context, ArrayList<GridViewCourse> courses,
                             ArrayList<CourseDictionary.UserCategoriesOfInterest> categories, boolean hasAllCoursesChip) {
        this.activity = activity;
        this.context = context;
        this.mList = courses;
        this.categories = categories;
        this.hasAllCoursesChip = hasAllCoursesChip;
    }

    /** Caps the rows at count until the list is set again; -1 lifts the cap. */
    public void setItemCount(int count) {
        itemCount = count;
    }

    @Override
    protected List<?> rows() {
        return mList;
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_card;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        if (itemCount >= 0) {
            count = Math.min(count, itemCount);
        }
        return visibleCount > 0 ? Math.min(count, visibleCount) : count;
    }

    public void refreshItems() {
        itemCount = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = mList.get(position);
        if (item instanceof GetStartedResponse.GetStartedBlock) {
            GetStartedResponse.GetStartedBlock block = (GetStartedResponse.GetStartedBlock) item;
            holder.bind(block.getTitle(), block.isCompleted() ? "Completed" : null);
            holder.image(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        GridViewCourse course = (GridViewCourse) item;
        holder.bind(course.getTitle(), categoryName(String.valueOf(course.getCatId())));
        holder.image(course.getImage());
        holder.itemView.setOnClickListener(v -> CourseNavigator.openCourse(activity, course.getCourseId()));
    }

    /** The name of the user's category with that id, or null. */
    private String categoryName(String catId) {
        if (categories != null && catId != null) {
            for (CourseDictionary.UserCategoriesOfInterest category : categories) {
                if (catId.equals(String.valueOf(category.getCatId()))) {
                    return category.getCatName();
                }
            }
        }
        return null;
    }
}
