package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.datamodels.BundleItem2;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The buy-together bundles of the user's category. On the payment screen they fill its bundle
 * list (as SubscriptionListObserver does); on My Purchases the first three show, with "view all"
 * when there are more.
 */
public final class BuyTogetherContentObserver implements Observer<BundleItem2> {
    public final MyPurchasesActivity purchasesActivity;
    public final SubscriptionListObserver paymentObserver;

    public BuyTogetherContentObserver(MyPurchasesActivity activity) {
        this.purchasesActivity = activity;
        this.paymentObserver = null;
    }

    public BuyTogetherContentObserver(SubscriptionPaymentActivity_Depricated activity) {
        this.purchasesActivity = null;
        this.paymentObserver = new SubscriptionListObserver(activity);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BundleItem2 response) {
        if (paymentObserver != null) {
            paymentObserver.onNext(response);
            return;
        }
        MyPurchasesActivity activity = purchasesActivity;
        activity.binding.lrShimmer.stopShimmer();
        activity.binding.lrShimmer.setVisibility(View.GONE);
        activity.purchasedItems.clear();
        if (response != null && response.data != null) {
            activity.purchasedItems.addAll(response.data);
        }
        if (activity.purchasedItems.isEmpty()) {
            activity.binding.emptyStateView.setVisibility(View.VISIBLE);
            activity.binding.tvViewallBuyTogether.setVisibility(View.GONE);
            return;
        }
        activity.binding.emptyStateView.setVisibility(View.GONE);
        activity.adapter = new BuyTogetherAdapter(activity, activity.purchasedItems, (position, view) -> { });
        activity.adapter.setDisplayCount(Math.min(3, activity.purchasedItems.size()));
        activity.binding.tvViewallBuyTogether.setVisibility(activity.purchasedItems.size() > 3 ? View.VISIBLE : View.GONE);
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerView.setAdapter(activity.adapter);
    }

    @Override
    public void onError(Throwable e) {
        if (purchasesActivity != null) {
            purchasesActivity.binding.lrShimmer.stopShimmer();
            purchasesActivity.binding.lrShimmer.setVisibility(View.GONE);
        } else if (paymentObserver != null) {
            paymentObserver.onError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
