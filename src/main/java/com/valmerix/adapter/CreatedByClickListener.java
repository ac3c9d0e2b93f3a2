package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Creators;
import com.valmerix.util.CourseNavigator;

/** A creator's name opens that creator's profile. */
public final class CreatedByClickListener implements View.OnClickListener {
    public final CreatedByAdapter adapter;
    public final Creators.CreatedBy createdBy;

    public CreatedByClickListener(CreatedByAdapter adapter, Creators.CreatedBy createdBy) {
        this.adapter = adapter;
        this.createdBy = createdBy;
    }

    @Override
    public void onClick(View v) {
        CourseNavigator.openUserProfile(adapter.context, createdBy.getUserId());
    }
}
