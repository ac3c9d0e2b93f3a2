/*
 * Fills the bundle details section of the subscription payment screen from a bundle details
 * response. success writes the course count, creators, student count, description and price text
 * into views reached through the activity's binding. It also refills the activity's gift list with
 * the returned courses, so paymentData, giftItems and binding must already be set on the activity.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.CreatedByAdapter;
import com.valmerix.datamodels.PackageDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class BundleDetailsResolver extends ResponseResolver<PackageDetails> {
    public final SubscriptionPaymentActivity_Depricated bundleActivity;

    public BundleDetailsResolver(SubscriptionPaymentActivity_Depricated bundleActivity, Activity context, String screen) {
        super(context, "GetBundleDetails", screen);
        this.bundleActivity = bundleActivity;
    }

    @Override
    public void success(PackageDetails movedBundleDetailsModel) {
        // The returned course list sets the count only when it holds more than one course. With a
        // null, empty or single-course list the count comes from the activity's paymentData
        // instead. For example, three courses give the include text, then " 3 ", then the courses
        // text.
        if (movedBundleDetailsModel != null && movedBundleDetailsModel.getCourses() != null && movedBundleDetailsModel.getCourses().size() > 1) {
            bundleActivity.binding.detailsLayout.includeCountText.setText(String.format(bundleActivity.getString(R.string.include) + " %s " + bundleActivity.getString(R.string.courses1), movedBundleDetailsModel.getCourses().size()));
        } else {
            bundleActivity.binding.detailsLayout.includeCountText.setText(String.format(bundleActivity.getString(R.string.include) + " %s " + bundleActivity.getString(R.string.courses1), bundleActivity.paymentData.getCourseCount()));
        }

        // The creators adapter is built only for a non-empty creators list; otherwise the recycler
        // keeps whatever layout manager and adapter it already had.
        if (movedBundleDetailsModel.getCreators() != null && !movedBundleDetailsModel.getCreators().isEmpty()) {
            CreatedByAdapter adapter = new CreatedByAdapter();
            adapter.context = bundleActivity;
            adapter.items = movedBundleDetailsModel.getCreators();

            FirebaseAnalytics.getInstance(bundleActivity);
            // The manager is built vertical and then switched, so the creators list scrolls
            // horizontally.
            LinearLayoutManager manager = new LinearLayoutManager(bundleActivity, 1, false);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            ((RecyclerView) bundleActivity.binding.detailsLayout.coursesRecycler).setLayoutManager(manager);
            ((RecyclerView) bundleActivity.binding.detailsLayout.coursesRecycler).setAdapter(adapter);
        }

        // A count of zero hides the students line instead of showing 0. Any other count goes
        // before the student_learn text, e.g. 250 gives "250 " followed by that text.
        if (movedBundleDetailsModel.getStudentCount() != 0) {
            ((TextView) bundleActivity.binding.detailsLayout.studentsText).setText(String.format("%s " + bundleActivity.getString(R.string.student_learn), movedBundleDetailsModel.getStudentCount()));
        } else {
            ((TextView) bundleActivity.binding.detailsLayout.studentsText).setVisibility(View.GONE);
        }
        bundleActivity.binding.detailsLayout.descriptionText.setText(movedBundleDetailsModel.getDescription());
        if (!bundleActivity.isFinishing() && !bundleActivity.isDestroyed() && !TextUtils.isEmpty(movedBundleDetailsModel.getImageUrl())) {
        }
        // A non-empty price text shows the see-more view and is kept in the activity's priceText;
        // an empty one hides the view and leaves priceText unchanged.
        if (!TextUtils.isEmpty(movedBundleDetailsModel.getPriceText())) {
            bundleActivity.binding.detailsLayout.seeMoreView.setVisibility(View.VISIBLE);
            bundleActivity.priceText = movedBundleDetailsModel.getPriceText();
        } else {
            bundleActivity.binding.detailsLayout.seeMoreView.setVisibility(View.GONE);
        }

        // The gift list is cleared and refilled in place rather than reassigned. The adapter is
        // notified only if the activity has already created it, and with no courses the old gift
        // items stay.
        if (movedBundleDetailsModel.getCourses() != null && movedBundleDetailsModel.getCourses().size() != 0) {
            bundleActivity.giftItems.clear();
            bundleActivity.giftItems.addAll(movedBundleDetailsModel.getCourses());
            if (bundleActivity.adapter != null)
                bundleActivity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(APIError apiError) {
    }
}
