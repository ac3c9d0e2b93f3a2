/*
 * Lists course categories as selectable text labels in a RecyclerView, with one index marked as
 * selected. Binding shortens some long category names to short labels, attaches a
 * MultiActionClickListener that holds this adapter and the holder, and sets each label's selected
 * state by comparing its position with selectedIndex. selectedIndex is plain mutable state read
 * only at bind time, so a change shows only on rows bound afterwards.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.MultiActionClickListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CourseDictionary;

import java.util.ArrayList;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {
  /**
   * May be null; getItemCount then reports zero rows.
   */
  public final ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
  public final ItemClickCallback callback;
  /**
   * Index of the highlighted row; compared with each position during binding.
   */
  public int selectedIndex;

  public CourseCategoryAdapter(
      ArrayList<CourseDictionary.UserCategoriesOfInterest> categories,
      int selectedIndex,
      ItemClickCallback itemClickListener) {
    this.categories = categories;
    this.callback = itemClickListener;
    this.selectedIndex = selectedIndex;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, final int viewType) {
    // Assumes the parent is a RecyclerView; any other parent fails with ClassCastException.
    RecyclerView viewGroup = (RecyclerView) parent;
    View v =
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.item_view_course_category, viewGroup, false);

    return new CategoryViewHolder(v);
  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
    // Matching is exact but case-insensitive: "civil engineering (ce)" becomes "Civil", while any
    // unlisted name is shown unchanged. A null name would throw.
    String categoryName = categories.get(position).getCategoryName();
    if (categoryName.equalsIgnoreCase("Computer science engineering (CSE)")) {
      categoryName = "CSE";
    } else if (categoryName.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
      categoryName = "Biotech";
    } else if (categoryName.equalsIgnoreCase("Electrical Engineering (EE)")) {
      categoryName = "EE";
    } else if (categoryName.equalsIgnoreCase("Civil Engineering (CE)")) {
      categoryName = "Civil";
    } else if (categoryName.equalsIgnoreCase("Mechanical Engineering")) {
      categoryName = "Mechanical";
    } else if (categoryName.equalsIgnoreCase("Chemical Engineering")) {
      categoryName = "Chemical";
    } else if (categoryName.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
      // This label includes a trailing space, which is displayed with the text.
      categoryName = "ECE ";
    }
    categoryViewHolder.categoryLabel.setText(categoryName);
    // Each bind sets a new listener on the label, replacing the previous one and holding this
    // adapter and this holder.
    categoryViewHolder.categoryLabel.setOnClickListener(new MultiActionClickListener(5, this, categoryViewHolder));
        // When selectedIndex is not below the list size, the label's selected state is left as it
        // was.
        if(selectedIndex< categories.size())
          categoryViewHolder.categoryLabel.setSelected(position == selectedIndex);

  }

  @Override
  public int getItemCount() {
    return this.categories == null ? 0 : this.categories.size();
  }

  public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryLabel;

    public CategoryViewHolder(View item) {
      super(item);
      categoryLabel = item.findViewById(R.id.tvCourseCategory);
      LinearLayout categoryLayout = item.findViewById(R.id.llCourseCategory);
    }
  }

  /**
   * Wraps a Kotlin one-argument function as an ItemClickCallback; the clicked view is dropped and
   * only the position is passed on.
   */
  public CourseCategoryAdapter(
      ArrayList<CourseDictionary.UserCategoriesOfInterest> categories,
      int selectedIndex,
      kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onClick) {
    this(categories, selectedIndex, (position, view) -> onClick.invoke(position));
  }

  public ArrayList<CourseDictionary.UserCategoriesOfInterest> getItems() {
    return categories;
  }

  public int getSelectedPosition() {
    return selectedIndex;
  }

  /**
   * Only stores the index; no rows are rebound here.
   */
  public void setSelectedPosition(int position) {
    selectedIndex = position;
  }

  public ItemClickCallback getListener() {
    return callback;
  }
}
