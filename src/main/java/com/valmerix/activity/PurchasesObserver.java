/*
 * Receives the bundle list stream for the purchases screen and builds the list of bundles shown
 * there. onNext hides the progress bar and checks the returned bundles against the purchased
 * courses in the activity's user cache. Each kept bundle gets a rotating colour, is appended to
 * the activity's purchasedItems list, and a new adapter replaces the activity's adapter field.
 */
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
    public void onNext(BundleListResponse response) {
        purchasesActivity.binding.progressBar.setVisibility(View.GONE);
        // Three colour resources are cycled over the kept bundles in order.
        ArrayList colors = new ArrayList();
        colors.add(R.color.infinityColor1);
        colors.add(R.color.infinityColor2);
        colors.add(R.color.infinityColor3);
        if (response != null) {
            if (response.data == null || response.data.size() == 0) {
                purchasesActivity.binding.emptyStateView.setVisibility(View.GONE);
            } else {
                androidx.privacysandbox.ads.adservices.java.internal.a.h(1, purchasesActivity.binding.recyclerView);
                int colorIndex = 0;
                // A bundle is kept as soon as one purchased course is found whose bundle ids do
                // not contain it, and the break stops it being added twice. If the user has no
                // purchased courses, no bundle is kept.
                for (BundleItem bundle : response.data) {
                    String bundleId = bundle.getBundleId();
                    if (purchasesActivity.userCacheManager.getUserData().getPurchasedCourses() != null && purchasesActivity.userCacheManager.getUserData().getPurchasedCourses().size() > 0)
                        for (PurchasedCourse purchasedCourse : purchasesActivity.userCacheManager.getUserData().getPurchasedCourses()) {
                            if (!purchasedCourse.getBundleIds().contains(bundleId)) {
                                // colorIndex wraps to 0 after the third colour, so five kept
                                // bundles get colours 1, 2, 3, 1, 2.
                                if (colorIndex > colors.size() - 1)
                                    colorIndex = 0;
                                bundle.setColor((Integer) colors.get(colorIndex));
                                colorIndex = colorIndex + 1;
                                purchasesActivity.purchasedItems.add(bundle);
                                break;
                            }
                        }
                }
                purchasesActivity.adapter = new BuyTogetherAdapter(purchasesActivity, purchasesActivity.purchasedItems, (position, view) -> {
                });
                // More than five items shows the see-all view and caps the adapter at five rows,
                // e.g. 8 items show 5; otherwise every item is shown.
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
        e.getMessage().toString();
    }
}
