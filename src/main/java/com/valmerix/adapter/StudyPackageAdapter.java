package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.StudyPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Study packages of the user's category as cards. A tap opens the package's plans, or, for a
 * user who has already bought, names it "View plans" instead of "Buy now". With a single package
 * the card takes the list's whole width.
 */
public final class StudyPackageAdapter extends RowAdapter {
    public final String screenName;
    public final Activity activity;
    public final ArrayList<StudyPackage> packages;
    public final boolean isPurchased;
    public boolean isSingleItem;

    public StudyPackageAdapter(String screenName, Activity activity, ArrayList<StudyPackage> packages, boolean isPurchased) {
        this.screenName = screenName;
        this.activity = activity;
        this.packages = packages;
        this.isPurchased = isPurchased;
    }

    @Override
    protected List<?> rows() {
        return packages;
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_card;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        StudyPackage studyPackage = packages.get(position);
        holder.bind(studyPackage.getTitle(), studyPackage.getDisplayName());
        holder.image(studyPackage.getImageUrl() != null ? studyPackage.getImageUrl() : studyPackage.getPackageImage());
        holder.action(isPurchased ? "View plans" : "Buy now");
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = isSingleItem ? ViewGroup.LayoutParams.MATCH_PARENT
                : (int) (160 * activity.getResources().getDisplayMetrics().density);
        holder.itemView.setLayoutParams(params);
        holder.itemView.setOnClickListener(v -> {
            FirebaseAnalytics.getInstance(activity).logEvent(screenName + "_Packages_click", null);
            openPlans(activity, studyPackage.getBundleId(), screenName);
        });
    }

    /** The plans of a bundle, for the category the user chose; source names the screen (null: none). */
    static void openPlans(Activity activity, int bundleId, String source) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        Bundle bundle = new Bundle();
        bundle.putString("catId", preferences.getString("catId", "0"));
        bundle.putString("catName", preferences.getString("catName", ""));
        bundle.putInt("bundleId", bundleId);
        bundle.putString("courseId", "0");
        bundle.putString("source", source);
        activity.startActivity(new Intent(activity, PaymentBaseActivity.class).putExtras(bundle));
    }
}
