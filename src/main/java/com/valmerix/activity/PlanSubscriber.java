/*
 * Receives the subscription plans for SubscriptionPaymentActivity_Depricated. On a non-empty list
 * it hides the shimmer and any progress dialog, stores the plans on the activity and selects one
 * through selectPlanAt. A missing or empty list, or an error, calls fetchSubscriptionPlans instead
 * and hides the shimmer.
 */
package com.valmerix.activity;

import android.util.Log;
import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PlanSubscriber implements Observer {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final boolean flag;
    public final int selectedIndex;

    /**
     * The flag and index are fixed here, so every plan list is applied with selectPlanAt(-1,
     * false).
     */
    public PlanSubscriber(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
        this.flag = false;
        this.selectedIndex = -1;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        activity.fetchSubscriptionPlans();
        activity.binding.loadingView.stopShimmer();
        activity.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        ViewMorePlansModel model = (ViewMorePlansModel) o;

        // The shimmer stops before the list is examined, so it ends whichever branch follows.
        activity.binding.loadingView.stopShimmer();
        activity.binding.loadingView.setVisibility(View.GONE);

        Gson gson = new Gson();

        Log.d("SubscriptionPaymentActivity_Depricated", "onNext: ...." + "as" + "--" + "isCurre");
        gson.toJson(model);

        if (ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }

        // A null plan list is checked before isEmpty, so null and empty both take the fallback
        // branch.
        if (model.getPlans() != null && !model.getPlans().isEmpty()) {

            activity.plans = model.getPlans();

            activity.selectPlanAt(selectedIndex, flag);


        } else {
            activity.fetchSubscriptionPlans();
            activity.binding.loadingView.stopShimmer();
            activity.binding.loadingView.setVisibility(View.GONE);
        }
    }
}
