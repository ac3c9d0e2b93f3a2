/*
 * Forwards a tap on a course card to the owning AllCourseAdapter's clickCallback, with the
 * holder's current adapter position and its card view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
    public final AllCourseAdapter owner;
    public final AllCourseAdapter.CourseViewHolder holder;

    public CardClickListener(AllCourseAdapter allCourseAdapter, AllCourseAdapter.CourseViewHolder courseViewHolder) {
        this.owner = allCourseAdapter;
        this.holder = courseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at tap time, so it follows moves made since binding, and it is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        this.owner.clickCallback.onItemClick(this.holder.getBindingAdapterPosition(), this.holder.binding.cardView);
    }
}
