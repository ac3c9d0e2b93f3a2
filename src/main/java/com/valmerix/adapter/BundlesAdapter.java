package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.R;
import com.valmerix.datamodels.BundleData;

import java.util.List;

/**
 * A teacher's bundles as cards with their course count; a tap opens the bundle's plans.
 */
public final class BundlesAdapter extends RowAdapter {
    public final Activity activity;
    public final List<?> bundles;

    public BundlesAdapter(Activity activity, List<?> bundles) {
        this.activity = activity;
        this.bundles = bundles;
    }

    @Override
    protected List<?> rows() {
        return bundles;
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_card;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        BundleData.TeacherBundle bundle = (BundleData.TeacherBundle) bundles.get(position);
        holder.bind(bundle.getName(), bundle.getCourseCount() + " Courses");
        holder.image(bundle.getImage());
        holder.itemView.setOnClickListener(v -> StudyPackageAdapter.openPlans(activity, bundle.getBundleId(), null));
    }
}
