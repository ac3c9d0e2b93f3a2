/*
 * Opens SubCourseActivity for the up-next list, passing the adapter's course ids, bundle id,
 * infinity flag and the clicked row's position as intent extras.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.Course.SubCourseActivity;

/**
 * Click listener for the "view all" affordance on the up-next list. Emits a firebase
 * analytics event and opens {@link SubCourseActivity} with the course context.
 */
public final class UpNextViewAllClickListener implements View.OnClickListener {

    public final RecommendedCourseAdapter adapter;
    public final RecommendedCourseAdapter.UpNextViewHolder holder;

    public UpNextViewAllClickListener(RecommendedCourseAdapter adapter, RecommendedCourseAdapter.UpNextViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Bundle params = androidx.appcompat.graphics.drawable.d.h(adapter.analytics, "LearnScr_upNext_viewAll_click", null);
        params.putString("courseId", adapter.courseId);
        params.putString("baseCourseId", adapter.baseCourseId);
        // The position is one-based: the first row sends 1, and an unbound holder (NO_POSITION,
        // -1) sends 0.
        params.putInt("itemPosition", holder.getBindingAdapterPosition() + 1);
        params.putInt("bundleId", adapter.bundleId);
        params.putBoolean("isInfinity", adapter.isInfinity);
        Intent intent = new Intent(adapter.activity, SubCourseActivity.class);
        // Every key put into the Bundle above goes into the intent as an extra.
        intent.putExtras(params);
        adapter.activity.startActivity(intent);
    }
}
