/*
 * Fills the bundle list on the subscription screen from one RxJava emission. Each emitted item
 * gets one of three colours in turn and is appended to the activity's selectedCourses. That list
 * then backs a new BuyTogetherAdapter, while errors only hide the loading view.
 */
package com.valmerix.activity;

import com.valmerix.R;
import java.util.ArrayList;

import android.view.View;

import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundleItem2;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubscriptionListObserver implements Observer<BundleItem2> {
    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionListObserver(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(Disposable p0) {
    }

    @Override
    public final void onNext(BundleItem2 response) {
        activity.binding.loadingView.setVisibility(View.GONE);

        ArrayList<Integer> colorCode = new ArrayList<>();
        colorCode.add(R.color.infinityColor1);
        colorCode.add(R.color.infinityColor2);
        colorCode.add(R.color.infinityColor3);

        // A null response, null data or an empty list hides the whole bundle section.
        if (response != null && response.data != null && response.data.size() != 0) {
            androidx.privacysandbox.ads.adservices.java.internal.a.h(1, activity.binding.bundleList);

            // Cycle through the three colours
            int colorIndex = 0;
            for (BundleItem item : response.data) {
                // The index wraps after the third colour, so five items get colours 1, 2, 3, 1, 2.
                if (colorIndex > 2)
                    colorIndex = 0;

                item.setColor(colorCode.get(colorIndex++));
                // selectedCourses is not cleared here, so a second emission adds to the items
                // already shown.
                activity.selectedCourses.add(item);
            }
            activity.planAdapter = new BuyTogetherAdapter(activity, activity.selectedCourses, new SubscriptionItemListener(this));
            activity.binding.bundleLayout.setVisibility(View.VISIBLE);
            // More than five items shows the view-more button and limits the adapter to five rows;
            // seven items show five rows, while four items show all four and hide the button.
            if (activity.selectedCourses.size() > 5) {
                activity.binding.viewMoreButton.setVisibility(View.VISIBLE);
                activity.binding.viewMoreButton.setVisibility(View.VISIBLE);
                activity.planAdapter.itemCount = 5;
            } else {
                activity.binding.viewMoreButton.setVisibility(View.GONE);
                activity.planAdapter.itemCount = activity.selectedCourses.size();
            }
            activity.binding.bundleList.setAdapter(activity.planAdapter);
            if (activity.selectedCourses.size() == 0)
                activity.binding.bundleLayout.setVisibility(View.GONE);
        } else {
            activity.binding.bundleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Hides the loading view when the request fails.
        activity.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }
}
