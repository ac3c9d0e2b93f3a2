package com.valmerix.activity;

import com.valmerix.R;
import android.view.View;

import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundleListResponse;
import com.valmerix.datamodels.PurchasedCourse;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Builds the purchases list from the bundle-list stream.
 */
public final class PurchasesObserver implements Observer<BundleListResponse> {
    public final MyPurchasesActivity purchasesActivity;

    public PurchasesObserver(MyPurchasesActivity purchasesActivity) {
        this.purchasesActivity = purchasesActivity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BundleListResponse bundleItem) {
        // The progress bar is hidden first, whatever the response holds.
        purchasesActivity.binding.progressBar.setVisibility(View.GONE);
        ArrayList arrayList = new ArrayList();
        // Colours are assigned in turn to added items.
        arrayList.add(R.color.infinityColor1);
        arrayList.add(R.color.infinityColor2);
        arrayList.add(R.color.infinityColor3);
        if (bundleItem != null) {
            if (bundleItem.data == null || bundleItem.data.size() == 0) {
                purchasesActivity.binding.emptyStateView.setVisibility(View.GONE);
            } else {
                androidx.privacysandbox.ads.adservices.java.internal.a.h(1, purchasesActivity.binding.recyclerView);
                int i = 0;
                // A bundle is added once, at the first purchased course whose bundle ids lack it;
                // with no purchased courses nothing is added.
                for (BundleItem bundleItem2 : bundleItem.data) {
                    String bundleId = bundleItem2.getBundleId();
                    if (purchasesActivity.userCacheManager.getUserData().getPurchasedCourses() != null && purchasesActivity.userCacheManager.getUserData().getPurchasedCourses().size() > 0)
                        for (PurchasedCourse bundleItem3 : purchasesActivity.userCacheManager.getUserData().getPurchasedCourses()) {
                            if (!bundleItem3.getBundleIds().contains(bundleId)) {
                                // Wraps the colour index; with three colours items get
                                // 1,2,3,1,2,...
                                if (i > arrayList.size() - 1)
                                    i = 0;
                                bundleItem2.setColor((Integer) arrayList.get(i));
                                i = i + 1;
                                purchasesActivity.purchasedItems.add(bundleItem2);
                                break;
                            }
                        }
                }
                // purchasedItems is not cleared here, so a repeated emission appends duplicates.
                purchasesActivity.adapter = new BuyTogetherAdapter(purchasesActivity, purchasesActivity.purchasedItems, (position, view) -> {
                });
                // More than five items shows "see all" and limits the adapter to five rows.
                if (purchasesActivity.purchasedItems.size() > 5) {
                    purchasesActivity.binding.seeAllView.setVisibility(View.VISIBLE);
                    purchasesActivity.adapter.itemCount = 5;
                } else {
                    purchasesActivity.binding.seeAllView.setVisibility(View.GONE);
                    purchasesActivity.adapter.itemCount = purchasesActivity.purchasedItems.size();
                }
                purchasesActivity.binding.recyclerView.setAdapter(purchasesActivity.adapter);
                if (purchasesActivity.purchasedItems.size() == 0) {
                    purchasesActivity.binding.emptyStateView.setVisibility(View.GONE);
                }
            }
        } else {
            purchasesActivity.binding.emptyStateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Throws NullPointerException if the error has no message.
        e.getMessage().toString();
    }
}
