package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/my_purchases.xml.
 */
public final class MyPurchasesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View emptyView;
    public final LinearLayout llCategories;
    public final TextView tvViewAll;
    public final Button actionButton;
    public final TextView tvBuyTogetherViewMore;
    public final MyPurchasesRewardsCardBinding rewardsCard;

    public MyPurchasesBinding(
            LinearLayout rootView,
            View emptyView,
            LinearLayout llCategories,
            TextView tvViewAll,
            Button actionButton,
            TextView tvBuyTogetherViewMore,
            MyPurchasesRewardsCardBinding rewardsCard) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.llCategories = llCategories;
        this.tvViewAll = tvViewAll;
        this.actionButton = actionButton;
        this.tvBuyTogetherViewMore = tvBuyTogetherViewMore;
        this.rewardsCard = rewardsCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyPurchasesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyPurchasesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_purchases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static MyPurchasesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.emptyView;
            View emptyView = androidx.compose.animation.core.r.o(id, rootView);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.llCategories;
            LinearLayout llCategories = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llCategories == null) {
                break missingId;
            }
            id = R.id.tvViewAll;
            TextView tvViewAll = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvViewAll == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.tvBuyTogetherViewMore;
            TextView tvBuyTogetherViewMore = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvBuyTogetherViewMore == null) {
                break missingId;
            }
            id = R.id.rewardsCard;
            View rewardsCard = androidx.compose.animation.core.r.o(id, rootView);
            if (rewardsCard == null) {
                break missingId;
            }
            MyPurchasesRewardsCardBinding binding_rewardsCard = MyPurchasesRewardsCardBinding.bind(rewardsCard);
            return new MyPurchasesBinding((LinearLayout) rootView, emptyView, llCategories, tvViewAll, actionButton, tvBuyTogetherViewMore, binding_rewardsCard);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
