package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout/activity_my_purchases.xml.
 */
public final class ActivityMyPurchasesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvExtend;
    public final TextView tvViewallBuyTogether;
    public final TextView tvRenewNow;
    public final TextView tvPurchaseStatement;
    public final ShimmerFrameLayout lrShimmer;
    public final RelativeLayout rlPlaceholder;
    public final TextView tvPlaceholder;
    public final ProgressWheel progressWheel;
    public final LinearLayout llMainLayout;
    public final ProgressBar progressBar;
    public final View emptyStateView;
    public final RecyclerView recyclerView;
    public final View seeAllView;

    public ActivityMyPurchasesBinding(
            LinearLayout rootView,
            TextView tvExtend,
            TextView tvViewallBuyTogether,
            TextView tvRenewNow,
            TextView tvPurchaseStatement,
            ShimmerFrameLayout lrShimmer,
            RelativeLayout rlPlaceholder,
            TextView tvPlaceholder,
            ProgressWheel progressWheel,
            LinearLayout llMainLayout,
            ProgressBar progressBar,
            View emptyStateView,
            RecyclerView recyclerView,
            View seeAllView) {
        this.rootView = rootView;
        this.tvExtend = tvExtend;
        this.tvViewallBuyTogether = tvViewallBuyTogether;
        this.tvRenewNow = tvRenewNow;
        this.tvPurchaseStatement = tvPurchaseStatement;
        this.lrShimmer = lrShimmer;
        this.rlPlaceholder = rlPlaceholder;
        this.tvPlaceholder = tvPlaceholder;
        this.progressWheel = progressWheel;
        this.llMainLayout = llMainLayout;
        this.progressBar = progressBar;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.seeAllView = seeAllView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMyPurchasesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMyPurchasesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_purchases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityMyPurchasesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvExtend;
            TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
            if (tvExtend == null) {
                break missingId;
            }
            id = R.id.tvViewallBuyTogether;
            TextView tvViewallBuyTogether = ViewBindings.findChildViewById(rootView, id);
            if (tvViewallBuyTogether == null) {
                break missingId;
            }
            id = R.id.tvRenewNow;
            TextView tvRenewNow = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewNow == null) {
                break missingId;
            }
            id = R.id.tvPurchaseStatement;
            TextView tvPurchaseStatement = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseStatement == null) {
                break missingId;
            }
            id = R.id.lrShimmer;
            ShimmerFrameLayout lrShimmer = ViewBindings.findChildViewById(rootView, id);
            if (lrShimmer == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.progressWheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.llMainLayout;
            LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (llMainLayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.emptyStateView;
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.seeAllView;
            View seeAllView = ViewBindings.findChildViewById(rootView, id);
            if (seeAllView == null) {
                break missingId;
            }
            return new ActivityMyPurchasesBinding((LinearLayout) rootView, tvExtend, tvViewallBuyTogether, tvRenewNow, tvPurchaseStatement, lrShimmer, rlPlaceholder, tvPlaceholder, progressWheel, llMainLayout, progressBar, emptyStateView, recyclerView, seeAllView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
