/*
 * Binds a toolbar layout and, under the same field names, a second screen of test lists. Variant 0
 * comes from bind: rootView is the LinearLayout root and the icon fields hold ImageViews. Variant
 * 1 is built by either of two constructors that differ in parameter order. Both store a
 * RelativeLayout in rlNotification, which getRoot returns, and both fill alias fields such as
 * llLoading and rvRecommended that stay null in variant 0. Fields typed Object hold either a view
 * or another binding, depending on the variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ToolbarBinding implements ViewBinding {
    // Which of the layouts sharing this class the fields were taken from; decides which field is the root.
    public final int variant;

    /**
     * The root in variant 0. In variant 1 it is a LinearLayout inside the RelativeLayout root held
     * by rlNotification.
     */
    public final LinearLayout rootView;

    public final View ivBackButton;

    public final View ivClose;

    public final View ivDone;

    /**
     * An ImageView in variant 0. In variant 1, the first constructor stores an
     * IncludedLayoutBinding here and the second stores whatever object is passed as
     * infinityBanner.
     */
    public final Object ivInfo;

    /**
     * An ImageView in variant 0. In variant 1 it is the same object as noInternet: either a
     * NoInternetBinding or the placeHolder argument.
     */
    public final Object ivMore;

    public final View ivNavButton;

    public final View ivNotification;

    public final View ivRotate;

    public final View ivSearch;

    public final View ivShare;

    public final View ivUsrImg;

    public final LinearLayout llUser;

    /**
     * A child of the toolbar in variant 0, and the screen's root in variant 1.
     */
    public final RelativeLayout rlNotification;

    public final TextView tvTitle;

    public ToolbarBinding(LinearLayout rootView, ImageView ivBackButton, ImageView ivClose,
            ImageView ivDone, ImageView ivInfo, ImageView ivMore, ImageView ivNavButton,
            ImageView ivNotification, ImageView ivRotate, ImageView ivSearch, ImageView ivShare,
            ImageView ivUsrImg, LinearLayout llUser, RelativeLayout rlNotification, TextView tvTitle) {
        // In variant 0, the alias fields declared after the constructors (llLoading through
        // cardView) remain null.
        variant = 0;
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.ivInfo = ivInfo;
        this.ivMore = ivMore;
        this.ivNavButton = ivNavButton;
        this.ivNotification = ivNotification;
        this.ivRotate = ivRotate;
        this.ivSearch = ivSearch;
        this.ivShare = ivShare;
        this.ivUsrImg = ivUsrImg;
        this.llUser = llUser;
        this.rlNotification = rlNotification;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        // Variant 0 returns the LinearLayout root. Any other variant returns rlNotification, which
        // both variant-1 constructors set to the RelativeLayout root.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rlNotification;
        }
    }

    /**
     * Looks up nineteen children in order and throws on the first missing id, naming it in the
     * message. clRotate, rlLeftSideIcon, rlRightSideIcon, tvDone and tvNotificationCount are
     * required but not stored.
     */
    public static ToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clRotate;
            ConstraintLayout clRotate = ViewBindings.findChildViewById(rootView, id);
            if (clRotate == null) {
                break missingId;
            }

            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivDone;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivNavButton;
            ImageView ivNavButton = ViewBindings.findChildViewById(rootView, id);
            if (ivNavButton == null) {
                break missingId;
            }

            id = R.id.ivNotification;
            ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.ivRotate;
            ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
            if (ivRotate == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivUsrImg;
            ImageView ivUsrImg = ViewBindings.findChildViewById(rootView, id);
            if (ivUsrImg == null) {
                break missingId;
            }

            id = R.id.llUser;
            LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.rlLeftSideIcon;
            RelativeLayout rlLeftSideIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlLeftSideIcon == null) {
                break missingId;
            }

            id = R.id.rlNotification;
            RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }

            id = R.id.rlRightSideIcon;
            RelativeLayout rlRightSideIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlRightSideIcon == null) {
                break missingId;
            }

            // The root cast sits between the lookups. A root that is not a LinearLayout therefore
            // throws ClassCastException only after the first sixteen children were found.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvNotificationCount;
            TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToolbarBinding(root, ivBackButton, ivClose, ivDone, ivInfo, ivMore, ivNavButton,
                    ivNotification, ivRotate, ivSearch, ivShare, ivUsrImg, llUser, rlNotification,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * In this first variant-1 constructor, the RelativeLayout root comes first and the inner
     * LinearLayout fifth. ivInfo and ivMore take bindings of included layouts rather than views.
     */
    public ToolbarBinding(RelativeLayout rlNotification, CardView ivBackButton, CardView ivClose,
            CardView ivDone, LinearLayout rootView, IncludedLayoutBinding ivInfo, LinearLayout llUser,
            NoInternetBinding ivMore, LinearLayout ivNavButton, LinearLayout ivNotification,
            LinearLayout ivRotate, RecyclerView ivSearch, RecyclerView ivShare, TextView tvTitle,
            TextView ivUsrImg) {
        variant = 1;
        this.rlNotification = rlNotification;
        this.ivBackButton = ivBackButton;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.rootView = rootView;
        this.ivInfo = ivInfo;
        this.llUser = llUser;
        this.ivMore = ivMore;
        this.ivNavButton = ivNavButton;
        this.ivNotification = ivNotification;
        this.ivRotate = ivRotate;
        this.ivSearch = ivSearch;
        this.ivShare = ivShare;
        this.tvTitle = tvTitle;
        this.ivUsrImg = ivUsrImg;
        // These alias fields are declared below the constructor, which Java allows for instance
        // fields. Each one points at a view already stored above under a toolbar name; for
        // example, llLoading is ivRotate and llEmpty is llUser.
        llLoading = ivRotate;
        noInternet = ivMore;
        llRecommended = ivNotification;
        llEmpty = llUser;
        // The lookup searches under the root, and findViewById returns null if the layout has no
        // view with this id.
        recommendedHeader = rlNotification.findViewById(R.id.tvRecommendedTest);
        rvRecommended = ivShare;
        llOldRecommended = ivNavButton;
        rvOldRecommended = ivSearch;
        cardView = ivBackButton;
    }

    /** Variant 1 (the recommended tests screen): its sections under the names its resolvers read. */
    public View llLoading;
    /**
     * Typed Object because it holds a binding or the placeHolder argument, not necessarily a view.
     */
    public Object noInternet;
    public View llRecommended;
    public View llEmpty;
    public View recommendedHeader;
    public View rvRecommended;
    public View llOldRecommended;
    public View rvOldRecommended;
    /** Variant 1: the dynamic test card. */
    public View cardView;

    /** Variant 1: the recommended tests screen, rooted at rootLayout. */
    public ToolbarBinding(RelativeLayout rootLayout, CardView cvDynamicTestOthers, CardView cvMarkedForReview,
            CardView cvUnAttemptedTest, LinearLayout llContentLayout, Object infinityBanner, LinearLayout llNoData,
            Object placeHolder, LinearLayout llPopularTests, LinearLayout llRecommendedTests,
            LinearLayout lrShimmerLayout, RecyclerView rvPopularTests, RecyclerView rvRecommendedTests,
            TextView tvPopularTest, TextView tvQuotes) {
        // Here llContentLayout becomes rootView while rootLayout goes to rlNotification, so
        // getRoot returns rootLayout.
        variant = 1;
        this.rootView = llContentLayout;
        this.ivBackButton = cvDynamicTestOthers;
        this.ivClose = cvMarkedForReview;
        this.ivDone = cvUnAttemptedTest;
        this.ivInfo = infinityBanner;
        this.ivMore = placeHolder;
        this.ivNavButton = llPopularTests;
        this.ivNotification = llRecommendedTests;
        this.ivRotate = lrShimmerLayout;
        this.ivSearch = rvPopularTests;
        this.ivShare = rvRecommendedTests;
        this.ivUsrImg = tvQuotes;
        this.llUser = llNoData;
        this.rlNotification = rootLayout;
        this.tvTitle = tvPopularTest;
        // Applies the same alias mapping as the other variant-1 constructor, now from
        // descriptively named parameters. The shimmer layout becomes llLoading, the recommended
        // section and list become llRecommended and rvRecommended, and the popular section and
        // list become llOldRecommended and rvOldRecommended.
        llLoading = lrShimmerLayout;
        noInternet = placeHolder;
        llRecommended = llRecommendedTests;
        llEmpty = llNoData;
        recommendedHeader = rootLayout.findViewById(R.id.tvRecommendedTest);
        rvRecommended = rvRecommendedTests;
        llOldRecommended = llPopularTests;
        rvOldRecommended = rvPopularTests;
        cardView = cvDynamicTestOthers;
    }
}
