/*
 * Serves two roles depending on what target holds. As an RxJava consumer it logs Er_atmptTest
 * through a JoinNewCourseActivity. As an item-click callback it reopens the subscription payment
 * screen for the tapped bundle through a SubscriptionListObserver. Each method casts target, so
 * target must match the role in use.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.BundleItem;

import io.reactivex.rxjava3.functions.Consumer;

public final class SubscriptionItemListener implements Consumer, ItemClickCallback {
    /**
     * Holds either a JoinNewCourseActivity or a SubscriptionListObserver; the wrong type throws
     * ClassCastException in whichever method casts it.
     */
    public final Object target;

    public SubscriptionItemListener(Object target) {
        this.target = target;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object item) throws Throwable {
        ((JoinNewCourseActivity) this.target).analytics.logEvent("Er_atmptTest", null);
    }

    @Override // com.valmerix.callback.ItemClickCallback
    public void onItemClick(int i, View view) {
        Bundle bundle = new Bundle();
        SubscriptionListObserver subscriptionListObserver = (SubscriptionListObserver) this.target;
        bundle.putString("catId", subscriptionListObserver.activity.catId);
        SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated = subscriptionListObserver.activity;
        bundle.putString("catName", subscriptionPaymentActivity_Depricated.catName);
        // The tapped position indexes selectedCourses, and the bundle id string must parse as an
        // int, or NumberFormatException is thrown before anything starts.
        bundle.putInt("bundleId", Integer.parseInt(((BundleItem) subscriptionPaymentActivity_Depricated.selectedCourses.get(i)).getId()));
        bundle.putString("courseId", "0");
        Intent intent = new Intent(subscriptionPaymentActivity_Depricated, (Class<?>) SubscriptionPaymentActivity_Depricated.class);
        intent.putExtras(bundle);
        // A fresh payment screen is started with the new bundle, and the current one finishes.
        subscriptionPaymentActivity_Depricated.startActivity(intent);
        subscriptionPaymentActivity_Depricated.finish();
    }
}
