/*
 * Handles a tap on a plan chip in SubscriptionPaymentActivity_Depricated. It logs the tap and
 * requests the course list for that chip's bundle id, sending the main bundle id and category id
 * too. The request runs on a new thread and delivers to ResponseObserver on the main thread, and
 * the offers adapter is updated and refreshed for the tapped position.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.compose.animation.core.m0;

import com.valmerix.adapter.PlanFilterChipAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ViewMorePlansItemListener implements ItemClickCallback {
    public final SubscriptionPaymentActivity_Depricated activity;

    public ViewMorePlansItemListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A position of -1 means no valid item, and the tap is ignored.
        if (position != -1) {
            SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity = activity;
            subscriptionPaymentActivity.firebaseAnalytics.logEvent("Sub_include_courses_crs_click", null);

            // The item at this position in cachedPlanList must be a Filterforcourse, or the cast
            // throws ClassCastException.
            int bundleId = ((ViewMorePlansModel.Filterforcourse) activity.cachedPlanList.get(position)).getBundleId();
            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
            builder.add(Integer.valueOf(bundleId), "bundleId");

            builder.add(activity.bundleId, "bundleId_main");
            CommonParams commonParams = m0.m(builder, "cat_id_main", subscriptionPaymentActivity.catId, builder);
            // subscribeOn puts the network call on a new thread and observeOn delivers the result
            // on the main thread, so ResponseObserver may touch views.
            RestClient.getRxApiService()
                    .getCourseListWithBundleId(commonParams.getMap())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver(subscriptionPaymentActivity, 0));
            PlanFilterChipAdapter offersAdapter = activity.offersAdapter;
            // The adapter is updated right after the request is sent, without waiting for its
            // response.
            offersAdapter.e = position;
            offersAdapter.notifyDataSetChanged();
        }
    }
}
