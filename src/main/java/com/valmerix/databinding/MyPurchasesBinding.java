package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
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
    public final androidx.cardview.widget.CardView cvNoPurchase;
    public final LinearLayout llBuyTogether;
    public final LinearLayout llIncludedInPackage;
    public final LinearLayout llMainLayoutNew;
    public final CouponCodeBinding llReward;
    public final LinearLayout llRewardData;
    public final View lrShimmer;
    public final com.valmerix.util.ProgressWheel progressWheel;
    public final TextView purchaseTitle;
    public final View purchasedFailed;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewNewPurchase;
    public final View retryNow;
    public final android.widget.RelativeLayout rlPlaceholder;
    public final androidx.recyclerview.widget.RecyclerView rvBuyTogether;
    public final androidx.recyclerview.widget.RecyclerView rvCourseCategories;
    public final androidx.recyclerview.widget.RecyclerView rvIncludedInPackage;
    public final androidx.recyclerview.widget.RecyclerView rvMyExam;
    public final View sepeOne;
    public final View shareLL;
    public final TextView tvExtend;
    public final TextView tvPlaceholder;
    public final TextView tvPurchaseStatement;
    public final TextView tvRenewNow;
    public final TextView tvRewards;
    public final TextView tvShareHeader;
    public final TextView tvShareValmeRix;
    public final TextView tvShareWhatsApp;
    public final TextView tvViewallBuyTogether;
    public final TextView tvViewallInclude;

    public MyPurchasesBinding(
            LinearLayout rootView,
            View emptyView,
            LinearLayout llCategories,
            TextView tvViewAll,
            Button actionButton,
            TextView tvBuyTogetherViewMore,
            MyPurchasesRewardsCardBinding rewardsCard,
            androidx.cardview.widget.CardView cvNoPurchase,
            LinearLayout llBuyTogether,
            LinearLayout llIncludedInPackage,
            LinearLayout llMainLayoutNew,
            CouponCodeBinding llReward,
            LinearLayout llRewardData,
            View lrShimmer,
            com.valmerix.util.ProgressWheel progressWheel,
            TextView purchaseTitle,
            View purchasedFailed,
            androidx.recyclerview.widget.RecyclerView recyclerViewNewPurchase,
            View retryNow,
            android.widget.RelativeLayout rlPlaceholder,
            androidx.recyclerview.widget.RecyclerView rvBuyTogether,
            androidx.recyclerview.widget.RecyclerView rvCourseCategories,
            androidx.recyclerview.widget.RecyclerView rvIncludedInPackage,
            androidx.recyclerview.widget.RecyclerView rvMyExam,
            View sepeOne,
            View shareLL,
            TextView tvExtend,
            TextView tvPlaceholder,
            TextView tvPurchaseStatement,
            TextView tvRenewNow,
            TextView tvRewards,
            TextView tvShareHeader,
            TextView tvShareValmeRix,
            TextView tvShareWhatsApp,
            TextView tvViewallBuyTogether,
            TextView tvViewallInclude) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.llCategories = llCategories;
        this.tvViewAll = tvViewAll;
        this.actionButton = actionButton;
        this.tvBuyTogetherViewMore = tvBuyTogetherViewMore;
        this.rewardsCard = rewardsCard;
        this.cvNoPurchase = cvNoPurchase;
        this.llBuyTogether = llBuyTogether;
        this.llIncludedInPackage = llIncludedInPackage;
        this.llMainLayoutNew = llMainLayoutNew;
        this.llReward = llReward;
        this.llRewardData = llRewardData;
        this.lrShimmer = lrShimmer;
        this.progressWheel = progressWheel;
        this.purchaseTitle = purchaseTitle;
        this.purchasedFailed = purchasedFailed;
        this.recyclerViewNewPurchase = recyclerViewNewPurchase;
        this.retryNow = retryNow;
        this.rlPlaceholder = rlPlaceholder;
        this.rvBuyTogether = rvBuyTogether;
        this.rvCourseCategories = rvCourseCategories;
        this.rvIncludedInPackage = rvIncludedInPackage;
        this.rvMyExam = rvMyExam;
        this.sepeOne = sepeOne;
        this.shareLL = shareLL;
        this.tvExtend = tvExtend;
        this.tvPlaceholder = tvPlaceholder;
        this.tvPurchaseStatement = tvPurchaseStatement;
        this.tvRenewNow = tvRenewNow;
        this.tvRewards = tvRewards;
        this.tvShareHeader = tvShareHeader;
        this.tvShareValmeRix = tvShareValmeRix;
        this.tvShareWhatsApp = tvShareWhatsApp;
        this.tvViewallBuyTogether = tvViewallBuyTogether;
        this.tvViewallInclude = tvViewallInclude;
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
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.llCategories;
            LinearLayout llCategories = ViewBindings.findChildViewById(rootView, id);
            if (llCategories == null) {
                break missingId;
            }
            id = R.id.tvViewAll;
            TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.tvBuyTogetherViewMore;
            TextView tvBuyTogetherViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyTogetherViewMore == null) {
                break missingId;
            }
            id = R.id.rewardsCard;
            View rewardsCard = ViewBindings.findChildViewById(rootView, id);
            if (rewardsCard == null) {
                break missingId;
            }
            MyPurchasesRewardsCardBinding binding_rewardsCard = MyPurchasesRewardsCardBinding.bind(rewardsCard);
            id = R.id.cvNoPurchase;
            androidx.cardview.widget.CardView cvNoPurchase = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvNoPurchase == null) {
                break missingId;
            }
            id = R.id.llBuyTogether;
            LinearLayout llBuyTogether = ViewBindings.findChildViewById(rootView, id);
            if (llBuyTogether == null) {
                break missingId;
            }
            id = R.id.llIncludedInPackage;
            LinearLayout llIncludedInPackage = ViewBindings.findChildViewById(rootView, id);
            if (llIncludedInPackage == null) {
                break missingId;
            }
            id = R.id.llMainLayoutNew;
            LinearLayout llMainLayoutNew = ViewBindings.findChildViewById(rootView, id);
            if (llMainLayoutNew == null) {
                break missingId;
            }
            id = R.id.llReward;
            View llReward_ = ViewBindings.findChildViewById(rootView, id);
            if (llReward_ == null) {
                break missingId;
            }
            CouponCodeBinding llReward = CouponCodeBinding.bind(llReward_);
            id = R.id.llRewardData;
            LinearLayout llRewardData = ViewBindings.findChildViewById(rootView, id);
            if (llRewardData == null) {
                break missingId;
            }
            id = R.id.lrShimmer;
            View lrShimmer = ViewBindings.findChildViewById(rootView, id);
            if (lrShimmer == null) {
                break missingId;
            }
            id = R.id.progressWheel;
            com.valmerix.util.ProgressWheel progressWheel = (com.valmerix.util.ProgressWheel) ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.purchaseTitle;
            TextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (purchaseTitle == null) {
                break missingId;
            }
            id = R.id.purchasedFailed;
            View purchasedFailed = ViewBindings.findChildViewById(rootView, id);
            if (purchasedFailed == null) {
                break missingId;
            }
            id = R.id.recyclerViewNewPurchase;
            androidx.recyclerview.widget.RecyclerView recyclerViewNewPurchase = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNewPurchase == null) {
                break missingId;
            }
            id = R.id.retryNow;
            View retryNow = ViewBindings.findChildViewById(rootView, id);
            if (retryNow == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            android.widget.RelativeLayout rlPlaceholder = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceholder == null) {
                break missingId;
            }
            id = R.id.rvBuyTogether;
            androidx.recyclerview.widget.RecyclerView rvBuyTogether = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBuyTogether == null) {
                break missingId;
            }
            id = R.id.rvCourseCategories;
            androidx.recyclerview.widget.RecyclerView rvCourseCategories = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCourseCategories == null) {
                break missingId;
            }
            id = R.id.rvIncludedInPackage;
            androidx.recyclerview.widget.RecyclerView rvIncludedInPackage = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvIncludedInPackage == null) {
                break missingId;
            }
            id = R.id.rvMyExam;
            androidx.recyclerview.widget.RecyclerView rvMyExam = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMyExam == null) {
                break missingId;
            }
            id = R.id.sepeOne;
            View sepeOne = ViewBindings.findChildViewById(rootView, id);
            if (sepeOne == null) {
                break missingId;
            }
            id = R.id.shareLL;
            View shareLL = ViewBindings.findChildViewById(rootView, id);
            if (shareLL == null) {
                break missingId;
            }
            id = R.id.tvExtend;
            TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
            if (tvExtend == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvPurchaseStatement;
            TextView tvPurchaseStatement = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseStatement == null) {
                break missingId;
            }
            id = R.id.tvRenewNow;
            TextView tvRenewNow = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewNow == null) {
                break missingId;
            }
            id = R.id.tvRewards;
            TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
            if (tvRewards == null) {
                break missingId;
            }
            id = R.id.tvShareHeader;
            TextView tvShareHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvShareHeader == null) {
                break missingId;
            }
            id = R.id.tvShareValmeRix;
            TextView tvShareValmeRix = ViewBindings.findChildViewById(rootView, id);
            if (tvShareValmeRix == null) {
                break missingId;
            }
            id = R.id.tvShareWhatsApp;
            TextView tvShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (tvShareWhatsApp == null) {
                break missingId;
            }
            id = R.id.tvViewallBuyTogether;
            TextView tvViewallBuyTogether = ViewBindings.findChildViewById(rootView, id);
            if (tvViewallBuyTogether == null) {
                break missingId;
            }
            id = R.id.tvViewallInclude;
            TextView tvViewallInclude = ViewBindings.findChildViewById(rootView, id);
            if (tvViewallInclude == null) {
                break missingId;
            }
            return new MyPurchasesBinding((LinearLayout) rootView, emptyView, llCategories, tvViewAll, actionButton, tvBuyTogetherViewMore, binding_rewardsCard, cvNoPurchase, llBuyTogether, llIncludedInPackage, llMainLayoutNew, llReward, llRewardData, lrShimmer, progressWheel, purchaseTitle, purchasedFailed, recyclerViewNewPurchase, retryNow, rlPlaceholder, rvBuyTogether, rvCourseCategories, rvIncludedInPackage, rvMyExam, sepeOne, shareLL, tvExtend, tvPlaceholder, tvPurchaseStatement, tvRenewNow, tvRewards, tvShareHeader, tvShareValmeRix, tvShareWhatsApp, tvViewallBuyTogether, tvViewallInclude);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
