package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout/subscription_payment.xml.
 */
public final class SubscriptionPaymentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LottieAnimationView progressAnimation;
    public final ProgressBar progressOverlay;
    public final SubscriptionPaymentSuccessLayoutBinding successLayout;
    public final SubscriptionPaymentPaymentLayoutBinding paymentLayout;
    public final SubscriptionPaymentPaymentOptionsBinding paymentOptions;
    public final SubscriptionPaymentPlanDetailsBinding planDetails;
    public final SubscriptionPaymentPriceSummaryBinding priceSummary;
    public final TextView planDurationText;
    public final LinearLayout invalidCouponLayout;
    public final LinearLayout validCouponLayout;
    public final LinearLayout couponNotAppliedLayout;
    public final TextView couponStatusText;
    public final SubscriptionPaymentAppliedCouponBinding appliedCoupon;
    public final View discountRow;
    public final LinearLayout progressLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout payNowLayout;
    public final SubscriptionPaymentPaymentProcessingBinding paymentProcessing;
    public final SubscriptionPaymentPlansLayoutBinding plansLayout;
    public final Button expandPlansButton;
    public final TextView totalAmountText;
    public final LinearLayout applyCouponLayout;
    public final SubscriptionPaymentCachedCouponBinding cachedCoupon;
    public final Button viewCouponsButton;
    public final View layoutPaymentStatus;
    public final TextView tvPaymentStatus;
    public final LottieAnimationView loaderPaymentStatus;
    public final ShimmerFrameLayout loaderPlans;
    public final TextView tvPlanName;
    public final TextView tvBundleTitle;
    public final View layoutAdditionalDiscount;
    public final LinearLayout paymentContainer;
    public final LinearLayout llProgress;
    public final TextView tvProgressMessage;
    public final ProgressWheel progressWheel;
    public final SubscriptionPaymentPaymentStatusBinding paymentStatus;
    public final SubscriptionPaymentPriceDetailsBinding priceDetails;
    public final LinearLayout referralLayout;
    public final TextView referralText;
    public final SubscriptionPaymentCourseListBinding courseList;
    public final SubscriptionPaymentCourseListSheetBinding courseListSheet;
    public final LinearLayout paymentSuccessLayout;
    public final TextView tvSuccessMessage;
    public final LottieAnimationView successAnimation;
    public final LinearLayout paymentOptionsLayout;
    public final LinearLayout bottomLayout;
    public final SubscriptionPaymentCouponLayoutBinding couponLayout;
    public final SubscriptionPaymentPlanDetailsLayoutBinding planDetailsLayout;
    public final SubscriptionPaymentViewModelBinding viewModel;
    public final SubscriptionPaymentSavingsLayoutBinding savingsLayout;
    public final SubscriptionPaymentCoursePageBinding coursePage;
    public final SubscriptionPaymentCourseHomeBinding courseHome;
    public final SubscriptionPaymentCouponPartnerBinding couponPartner;
    public final ShimmerFrameLayout loadingShimmer;
    public final ProgressBar successProgress;
    public final TextView infoText;
    public final ProgressWheel processingView;
    public final SubscriptionPaymentOfferLayoutBinding offerLayout;
    public final LinearLayout showAllPlansLayout;
    public final TextView successMessage;
    public final SubscriptionPaymentPlanSummaryBinding planSummary;
    public final SubscriptionPaymentUpiLayoutBinding upiLayout;
    public final LottieAnimationView loadingAnimation;
    public final View loadingOverlay;
    public final ShimmerFrameLayout loadingView;
    public final TextView tvPrice;
    public final SubscriptionPaymentLayoutCardPaymentBinding layoutCardPayment;
    public final LinearLayout paymentFooterLayout;
    public final SubscriptionPaymentLayoutUpiPaymentBinding layoutUpiPayment;
    public final LinearLayout paymentProgressLayout;
    public final Button buyButton;
    public final SubscriptionPaymentCardLayoutBinding cardLayout;
    public final SubscriptionPaymentDetailsLayoutBinding detailsLayout;
    public final SubscriptionPaymentProgressViewBinding progressView;
    public final LinearLayout loadingLayout;
    public final RecyclerView bundleList;
    public final LinearLayout bundleLayout;
    public final Button viewMoreButton;
    public final ProgressBar progressBar;
    public final TextView errorText;
    public final Button retryButton;
    public final ShimmerFrameLayout emptyView;
    public final SubscriptionPaymentCouponSectionBinding couponSection;
    public final LinearLayout couponAppliedLayout;

    public SubscriptionPaymentBinding(
            LinearLayout rootView,
            LottieAnimationView progressAnimation,
            ProgressBar progressOverlay,
            SubscriptionPaymentSuccessLayoutBinding successLayout,
            SubscriptionPaymentPaymentLayoutBinding paymentLayout,
            SubscriptionPaymentPaymentOptionsBinding paymentOptions,
            SubscriptionPaymentPlanDetailsBinding planDetails,
            SubscriptionPaymentPriceSummaryBinding priceSummary,
            TextView planDurationText,
            LinearLayout invalidCouponLayout,
            LinearLayout validCouponLayout,
            LinearLayout couponNotAppliedLayout,
            TextView couponStatusText,
            SubscriptionPaymentAppliedCouponBinding appliedCoupon,
            View discountRow,
            LinearLayout progressLayout,
            LinearLayout contentLayout,
            LinearLayout payNowLayout,
            SubscriptionPaymentPaymentProcessingBinding paymentProcessing,
            SubscriptionPaymentPlansLayoutBinding plansLayout,
            Button expandPlansButton,
            TextView totalAmountText,
            LinearLayout applyCouponLayout,
            SubscriptionPaymentCachedCouponBinding cachedCoupon,
            Button viewCouponsButton,
            View layoutPaymentStatus,
            TextView tvPaymentStatus,
            LottieAnimationView loaderPaymentStatus,
            ShimmerFrameLayout loaderPlans,
            TextView tvPlanName,
            TextView tvBundleTitle,
            View layoutAdditionalDiscount,
            LinearLayout paymentContainer,
            LinearLayout llProgress,
            TextView tvProgressMessage,
            ProgressWheel progressWheel,
            SubscriptionPaymentPaymentStatusBinding paymentStatus,
            SubscriptionPaymentPriceDetailsBinding priceDetails,
            LinearLayout referralLayout,
            TextView referralText,
            SubscriptionPaymentCourseListBinding courseList,
            SubscriptionPaymentCourseListSheetBinding courseListSheet,
            LinearLayout paymentSuccessLayout,
            TextView tvSuccessMessage,
            LottieAnimationView successAnimation,
            LinearLayout paymentOptionsLayout,
            LinearLayout bottomLayout,
            SubscriptionPaymentCouponLayoutBinding couponLayout,
            SubscriptionPaymentPlanDetailsLayoutBinding planDetailsLayout,
            SubscriptionPaymentViewModelBinding viewModel,
            SubscriptionPaymentSavingsLayoutBinding savingsLayout,
            SubscriptionPaymentCoursePageBinding coursePage,
            SubscriptionPaymentCourseHomeBinding courseHome,
            SubscriptionPaymentCouponPartnerBinding couponPartner,
            ShimmerFrameLayout loadingShimmer,
            ProgressBar successProgress,
            TextView infoText,
            ProgressWheel processingView,
            SubscriptionPaymentOfferLayoutBinding offerLayout,
            LinearLayout showAllPlansLayout,
            TextView successMessage,
            SubscriptionPaymentPlanSummaryBinding planSummary,
            SubscriptionPaymentUpiLayoutBinding upiLayout,
            LottieAnimationView loadingAnimation,
            View loadingOverlay,
            ShimmerFrameLayout loadingView,
            TextView tvPrice,
            SubscriptionPaymentLayoutCardPaymentBinding layoutCardPayment,
            LinearLayout paymentFooterLayout,
            SubscriptionPaymentLayoutUpiPaymentBinding layoutUpiPayment,
            LinearLayout paymentProgressLayout,
            Button buyButton,
            SubscriptionPaymentCardLayoutBinding cardLayout,
            SubscriptionPaymentDetailsLayoutBinding detailsLayout,
            SubscriptionPaymentProgressViewBinding progressView,
            LinearLayout loadingLayout,
            RecyclerView bundleList,
            LinearLayout bundleLayout,
            Button viewMoreButton,
            ProgressBar progressBar,
            TextView errorText,
            Button retryButton,
            ShimmerFrameLayout emptyView,
            SubscriptionPaymentCouponSectionBinding couponSection) {
        this.rootView = rootView;
        this.progressAnimation = progressAnimation;
        this.progressOverlay = progressOverlay;
        this.successLayout = successLayout;
        this.paymentLayout = paymentLayout;
        this.paymentOptions = paymentOptions;
        this.planDetails = planDetails;
        this.priceSummary = priceSummary;
        this.planDurationText = planDurationText;
        this.invalidCouponLayout = invalidCouponLayout;
        this.validCouponLayout = validCouponLayout;
        this.couponNotAppliedLayout = couponNotAppliedLayout;
        this.couponStatusText = couponStatusText;
        this.appliedCoupon = appliedCoupon;
        this.discountRow = discountRow;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.payNowLayout = payNowLayout;
        this.paymentProcessing = paymentProcessing;
        this.plansLayout = plansLayout;
        this.expandPlansButton = expandPlansButton;
        this.totalAmountText = totalAmountText;
        this.applyCouponLayout = applyCouponLayout;
        this.cachedCoupon = cachedCoupon;
        this.viewCouponsButton = viewCouponsButton;
        this.layoutPaymentStatus = layoutPaymentStatus;
        this.tvPaymentStatus = tvPaymentStatus;
        this.loaderPaymentStatus = loaderPaymentStatus;
        this.loaderPlans = loaderPlans;
        this.tvPlanName = tvPlanName;
        this.tvBundleTitle = tvBundleTitle;
        this.layoutAdditionalDiscount = layoutAdditionalDiscount;
        this.paymentContainer = paymentContainer;
        this.llProgress = llProgress;
        this.tvProgressMessage = tvProgressMessage;
        this.progressWheel = progressWheel;
        this.paymentStatus = paymentStatus;
        this.priceDetails = priceDetails;
        this.referralLayout = referralLayout;
        this.referralText = referralText;
        this.courseList = courseList;
        this.courseListSheet = courseListSheet;
        this.paymentSuccessLayout = paymentSuccessLayout;
        this.tvSuccessMessage = tvSuccessMessage;
        this.successAnimation = successAnimation;
        this.paymentOptionsLayout = paymentOptionsLayout;
        this.bottomLayout = bottomLayout;
        this.couponLayout = couponLayout;
        this.planDetailsLayout = planDetailsLayout;
        this.viewModel = viewModel;
        this.savingsLayout = savingsLayout;
        this.coursePage = coursePage;
        this.courseHome = courseHome;
        this.couponPartner = couponPartner;
        this.loadingShimmer = loadingShimmer;
        this.successProgress = successProgress;
        this.infoText = infoText;
        this.processingView = processingView;
        this.offerLayout = offerLayout;
        this.showAllPlansLayout = showAllPlansLayout;
        this.successMessage = successMessage;
        this.planSummary = planSummary;
        this.upiLayout = upiLayout;
        this.loadingAnimation = loadingAnimation;
        this.loadingOverlay = loadingOverlay;
        this.loadingView = loadingView;
        this.tvPrice = tvPrice;
        this.layoutCardPayment = layoutCardPayment;
        this.paymentFooterLayout = paymentFooterLayout;
        this.layoutUpiPayment = layoutUpiPayment;
        this.paymentProgressLayout = paymentProgressLayout;
        this.buyButton = buyButton;
        this.cardLayout = cardLayout;
        this.detailsLayout = detailsLayout;
        this.progressView = progressView;
        this.loadingLayout = loadingLayout;
        this.bundleList = bundleList;
        this.bundleLayout = bundleLayout;
        this.viewMoreButton = viewMoreButton;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.emptyView = emptyView;
        this.couponSection = couponSection;
        bindExtraViews();
        this.couponAppliedLayout = this.validCouponLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SubscriptionPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubscriptionPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subscription_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressAnimation;
            LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
            if (progressAnimation == null) {
                break missingId;
            }
            id = R.id.progressOverlay;
            ProgressBar progressOverlay = ViewBindings.findChildViewById(rootView, id);
            if (progressOverlay == null) {
                break missingId;
            }
            id = R.id.successLayout;
            View successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }
            SubscriptionPaymentSuccessLayoutBinding binding_successLayout = SubscriptionPaymentSuccessLayoutBinding.bind(successLayout);
            id = R.id.paymentLayout;
            View paymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }
            SubscriptionPaymentPaymentLayoutBinding binding_paymentLayout = SubscriptionPaymentPaymentLayoutBinding.bind(paymentLayout);
            id = R.id.paymentOptions;
            View paymentOptions = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptions == null) {
                break missingId;
            }
            SubscriptionPaymentPaymentOptionsBinding binding_paymentOptions = SubscriptionPaymentPaymentOptionsBinding.bind(paymentOptions);
            id = R.id.planDetails;
            View planDetails = ViewBindings.findChildViewById(rootView, id);
            if (planDetails == null) {
                break missingId;
            }
            SubscriptionPaymentPlanDetailsBinding binding_planDetails = SubscriptionPaymentPlanDetailsBinding.bind(planDetails);
            id = R.id.priceSummary;
            View priceSummary = ViewBindings.findChildViewById(rootView, id);
            if (priceSummary == null) {
                break missingId;
            }
            SubscriptionPaymentPriceSummaryBinding binding_priceSummary = SubscriptionPaymentPriceSummaryBinding.bind(priceSummary);
            id = R.id.planDurationText;
            TextView planDurationText = ViewBindings.findChildViewById(rootView, id);
            if (planDurationText == null) {
                break missingId;
            }
            id = R.id.invalidCouponLayout;
            LinearLayout invalidCouponLayout = ViewBindings.findChildViewById(rootView, id);
            if (invalidCouponLayout == null) {
                break missingId;
            }
            id = R.id.validCouponLayout;
            LinearLayout validCouponLayout = ViewBindings.findChildViewById(rootView, id);
            if (validCouponLayout == null) {
                break missingId;
            }
            id = R.id.couponNotAppliedLayout;
            LinearLayout couponNotAppliedLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponNotAppliedLayout == null) {
                break missingId;
            }
            id = R.id.couponStatusText;
            TextView couponStatusText = ViewBindings.findChildViewById(rootView, id);
            if (couponStatusText == null) {
                break missingId;
            }
            id = R.id.appliedCoupon;
            View appliedCoupon = ViewBindings.findChildViewById(rootView, id);
            if (appliedCoupon == null) {
                break missingId;
            }
            SubscriptionPaymentAppliedCouponBinding binding_appliedCoupon = SubscriptionPaymentAppliedCouponBinding.bind(appliedCoupon);
            id = R.id.discountRow;
            View discountRow = ViewBindings.findChildViewById(rootView, id);
            if (discountRow == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.payNowLayout;
            LinearLayout payNowLayout = ViewBindings.findChildViewById(rootView, id);
            if (payNowLayout == null) {
                break missingId;
            }
            id = R.id.paymentProcessing;
            View paymentProcessing = ViewBindings.findChildViewById(rootView, id);
            if (paymentProcessing == null) {
                break missingId;
            }
            SubscriptionPaymentPaymentProcessingBinding binding_paymentProcessing = SubscriptionPaymentPaymentProcessingBinding.bind(paymentProcessing);
            id = R.id.plansLayout;
            View plansLayout = ViewBindings.findChildViewById(rootView, id);
            if (plansLayout == null) {
                break missingId;
            }
            SubscriptionPaymentPlansLayoutBinding binding_plansLayout = SubscriptionPaymentPlansLayoutBinding.bind(plansLayout);
            id = R.id.expandPlansButton;
            Button expandPlansButton = ViewBindings.findChildViewById(rootView, id);
            if (expandPlansButton == null) {
                break missingId;
            }
            id = R.id.totalAmountText;
            TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountText == null) {
                break missingId;
            }
            id = R.id.applyCouponLayout;
            LinearLayout applyCouponLayout = ViewBindings.findChildViewById(rootView, id);
            if (applyCouponLayout == null) {
                break missingId;
            }
            id = R.id.cachedCoupon;
            View cachedCoupon = ViewBindings.findChildViewById(rootView, id);
            if (cachedCoupon == null) {
                break missingId;
            }
            SubscriptionPaymentCachedCouponBinding binding_cachedCoupon = SubscriptionPaymentCachedCouponBinding.bind(cachedCoupon);
            id = R.id.viewCouponsButton;
            Button viewCouponsButton = ViewBindings.findChildViewById(rootView, id);
            if (viewCouponsButton == null) {
                break missingId;
            }
            id = R.id.layoutPaymentStatus;
            View layoutPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentStatus == null) {
                break missingId;
            }
            id = R.id.tvPaymentStatus;
            TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatus == null) {
                break missingId;
            }
            id = R.id.loaderPaymentStatus;
            LottieAnimationView loaderPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (loaderPaymentStatus == null) {
                break missingId;
            }
            id = R.id.loaderPlans;
            ShimmerFrameLayout loaderPlans = ViewBindings.findChildViewById(rootView, id);
            if (loaderPlans == null) {
                break missingId;
            }
            id = R.id.tvPlanName;
            TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanName == null) {
                break missingId;
            }
            id = R.id.tvBundleTitle;
            TextView tvBundleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBundleTitle == null) {
                break missingId;
            }
            id = R.id.layoutAdditionalDiscount;
            View layoutAdditionalDiscount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdditionalDiscount == null) {
                break missingId;
            }
            id = R.id.paymentContainer;
            LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentContainer == null) {
                break missingId;
            }
            id = R.id.llProgress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }
            id = R.id.tvProgressMessage;
            TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressMessage == null) {
                break missingId;
            }
            id = R.id.progress_wheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.paymentStatus;
            View paymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatus == null) {
                break missingId;
            }
            SubscriptionPaymentPaymentStatusBinding binding_paymentStatus = SubscriptionPaymentPaymentStatusBinding.bind(paymentStatus);
            id = R.id.priceDetails;
            View priceDetails = ViewBindings.findChildViewById(rootView, id);
            if (priceDetails == null) {
                break missingId;
            }
            SubscriptionPaymentPriceDetailsBinding binding_priceDetails = SubscriptionPaymentPriceDetailsBinding.bind(priceDetails);
            id = R.id.referralLayout;
            LinearLayout referralLayout = ViewBindings.findChildViewById(rootView, id);
            if (referralLayout == null) {
                break missingId;
            }
            id = R.id.referralText;
            TextView referralText = ViewBindings.findChildViewById(rootView, id);
            if (referralText == null) {
                break missingId;
            }
            id = R.id.courseList;
            View courseList = ViewBindings.findChildViewById(rootView, id);
            if (courseList == null) {
                break missingId;
            }
            SubscriptionPaymentCourseListBinding binding_courseList = SubscriptionPaymentCourseListBinding.bind(courseList);
            id = R.id.courseListSheet;
            View courseListSheet = ViewBindings.findChildViewById(rootView, id);
            if (courseListSheet == null) {
                break missingId;
            }
            SubscriptionPaymentCourseListSheetBinding binding_courseListSheet = SubscriptionPaymentCourseListSheetBinding.bind(courseListSheet);
            id = R.id.paymentSuccessLayout;
            LinearLayout paymentSuccessLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentSuccessLayout == null) {
                break missingId;
            }
            id = R.id.tvSuccessMessage;
            TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessMessage == null) {
                break missingId;
            }
            id = R.id.successAnimation;
            LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
            if (successAnimation == null) {
                break missingId;
            }
            id = R.id.paymentOptionsLayout;
            LinearLayout paymentOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionsLayout == null) {
                break missingId;
            }
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.couponLayout;
            View couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }
            SubscriptionPaymentCouponLayoutBinding binding_couponLayout = SubscriptionPaymentCouponLayoutBinding.bind(couponLayout);
            id = R.id.planDetailsLayout;
            View planDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (planDetailsLayout == null) {
                break missingId;
            }
            SubscriptionPaymentPlanDetailsLayoutBinding binding_planDetailsLayout = SubscriptionPaymentPlanDetailsLayoutBinding.bind(planDetailsLayout);
            id = R.id.viewModel;
            View viewModel = ViewBindings.findChildViewById(rootView, id);
            if (viewModel == null) {
                break missingId;
            }
            SubscriptionPaymentViewModelBinding binding_viewModel = SubscriptionPaymentViewModelBinding.bind(viewModel);
            id = R.id.savingsLayout;
            View savingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (savingsLayout == null) {
                break missingId;
            }
            SubscriptionPaymentSavingsLayoutBinding binding_savingsLayout = SubscriptionPaymentSavingsLayoutBinding.bind(savingsLayout);
            id = R.id.coursePage;
            View coursePage = ViewBindings.findChildViewById(rootView, id);
            if (coursePage == null) {
                break missingId;
            }
            SubscriptionPaymentCoursePageBinding binding_coursePage = SubscriptionPaymentCoursePageBinding.bind(coursePage);
            id = R.id.courseHome;
            View courseHome = ViewBindings.findChildViewById(rootView, id);
            if (courseHome == null) {
                break missingId;
            }
            SubscriptionPaymentCourseHomeBinding binding_courseHome = SubscriptionPaymentCourseHomeBinding.bind(courseHome);
            id = R.id.couponPartner;
            View couponPartner = ViewBindings.findChildViewById(rootView, id);
            if (couponPartner == null) {
                break missingId;
            }
            SubscriptionPaymentCouponPartnerBinding binding_couponPartner = SubscriptionPaymentCouponPartnerBinding.bind(couponPartner);
            id = R.id.loadingShimmer;
            ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
            if (loadingShimmer == null) {
                break missingId;
            }
            id = R.id.successProgress;
            ProgressBar successProgress = ViewBindings.findChildViewById(rootView, id);
            if (successProgress == null) {
                break missingId;
            }
            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.processingView;
            ProgressWheel processingView = ViewBindings.findChildViewById(rootView, id);
            if (processingView == null) {
                break missingId;
            }
            id = R.id.offerLayout;
            View offerLayout = ViewBindings.findChildViewById(rootView, id);
            if (offerLayout == null) {
                break missingId;
            }
            SubscriptionPaymentOfferLayoutBinding binding_offerLayout = SubscriptionPaymentOfferLayoutBinding.bind(offerLayout);
            id = R.id.showAllPlansLayout;
            LinearLayout showAllPlansLayout = ViewBindings.findChildViewById(rootView, id);
            if (showAllPlansLayout == null) {
                break missingId;
            }
            id = R.id.successMessage;
            TextView successMessage = ViewBindings.findChildViewById(rootView, id);
            if (successMessage == null) {
                break missingId;
            }
            id = R.id.planSummary;
            View planSummary = ViewBindings.findChildViewById(rootView, id);
            if (planSummary == null) {
                break missingId;
            }
            SubscriptionPaymentPlanSummaryBinding binding_planSummary = SubscriptionPaymentPlanSummaryBinding.bind(planSummary);
            id = R.id.upiLayout;
            View upiLayout = ViewBindings.findChildViewById(rootView, id);
            if (upiLayout == null) {
                break missingId;
            }
            SubscriptionPaymentUpiLayoutBinding binding_upiLayout = SubscriptionPaymentUpiLayoutBinding.bind(upiLayout);
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.loadingOverlay;
            View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }
            id = R.id.loadingView;
            ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.layoutCardPayment;
            View layoutCardPayment = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardPayment == null) {
                break missingId;
            }
            SubscriptionPaymentLayoutCardPaymentBinding binding_layoutCardPayment = SubscriptionPaymentLayoutCardPaymentBinding.bind(layoutCardPayment);
            id = R.id.paymentFooterLayout;
            LinearLayout paymentFooterLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentFooterLayout == null) {
                break missingId;
            }
            id = R.id.layoutUpiPayment;
            View layoutUpiPayment = ViewBindings.findChildViewById(rootView, id);
            if (layoutUpiPayment == null) {
                break missingId;
            }
            SubscriptionPaymentLayoutUpiPaymentBinding binding_layoutUpiPayment = SubscriptionPaymentLayoutUpiPaymentBinding.bind(layoutUpiPayment);
            id = R.id.paymentProgressLayout;
            LinearLayout paymentProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentProgressLayout == null) {
                break missingId;
            }
            id = R.id.buyButton;
            Button buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.cardLayout;
            View cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }
            SubscriptionPaymentCardLayoutBinding binding_cardLayout = SubscriptionPaymentCardLayoutBinding.bind(cardLayout);
            id = R.id.detailsLayout;
            View detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }
            SubscriptionPaymentDetailsLayoutBinding binding_detailsLayout = SubscriptionPaymentDetailsLayoutBinding.bind(detailsLayout);
            id = R.id.progressView;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            SubscriptionPaymentProgressViewBinding binding_progressView = SubscriptionPaymentProgressViewBinding.bind(progressView);
            id = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.bundleList;
            RecyclerView bundleList = ViewBindings.findChildViewById(rootView, id);
            if (bundleList == null) {
                break missingId;
            }
            id = R.id.bundleLayout;
            LinearLayout bundleLayout = ViewBindings.findChildViewById(rootView, id);
            if (bundleLayout == null) {
                break missingId;
            }
            id = R.id.viewMoreButton;
            Button viewMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreButton == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.emptyView;
            ShimmerFrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.couponSection;
            View couponSection = ViewBindings.findChildViewById(rootView, id);
            if (couponSection == null) {
                break missingId;
            }
            SubscriptionPaymentCouponSectionBinding binding_couponSection = SubscriptionPaymentCouponSectionBinding.bind(couponSection);
            return new SubscriptionPaymentBinding((LinearLayout) rootView, progressAnimation, progressOverlay, binding_successLayout, binding_paymentLayout, binding_paymentOptions, binding_planDetails, binding_priceSummary, planDurationText, invalidCouponLayout, validCouponLayout, couponNotAppliedLayout, couponStatusText, binding_appliedCoupon, discountRow, progressLayout, contentLayout, payNowLayout, binding_paymentProcessing, binding_plansLayout, expandPlansButton, totalAmountText, applyCouponLayout, binding_cachedCoupon, viewCouponsButton, layoutPaymentStatus, tvPaymentStatus, loaderPaymentStatus, loaderPlans, tvPlanName, tvBundleTitle, layoutAdditionalDiscount, paymentContainer, llProgress, tvProgressMessage, progressWheel, binding_paymentStatus, binding_priceDetails, referralLayout, referralText, binding_courseList, binding_courseListSheet, paymentSuccessLayout, tvSuccessMessage, successAnimation, paymentOptionsLayout, bottomLayout, binding_couponLayout, binding_planDetailsLayout, binding_viewModel, binding_savingsLayout, binding_coursePage, binding_courseHome, binding_couponPartner, loadingShimmer, successProgress, infoText, processingView, binding_offerLayout, showAllPlansLayout, successMessage, binding_planSummary, binding_upiLayout, loadingAnimation, loadingOverlay, loadingView, tvPrice, binding_layoutCardPayment, paymentFooterLayout, binding_layoutUpiPayment, paymentProgressLayout, buyButton, binding_cardLayout, binding_detailsLayout, binding_progressView, loadingLayout, bundleList, bundleLayout, viewMoreButton, progressBar, errorText, retryButton, emptyView, binding_couponSection);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.view.View getPaymentSection() {
        return rootView.findViewById(com.valmerix.R.id.paymentSection);
    }

    public android.view.View getBottomBuyBar() {
        return rootView.findViewById(com.valmerix.R.id.bottomBuyBar);
    }

    public android.view.View getBottomShadow() {
        return rootView.findViewById(com.valmerix.R.id.bottomShadow);
    }

    public android.widget.TextView getBtnBottomBuy() {
        return rootView.findViewById(com.valmerix.R.id.btnBottomBuy);
    }

    public android.widget.TextView getTvCouponStatus() {
        return rootView.findViewById(com.valmerix.R.id.tvCouponStatus);
    }

    public SubscriptionPaymentFeaturesLayoutBinding getFeaturesLayout() {
        return SubscriptionPaymentFeaturesLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.featuresLayout));
    }

    // Views the screens read that the binding above does not bind; found after construction.
    public android.widget.LinearLayout llBuyTogether;
    public androidx.cardview.widget.CardView cvBuyTogether;
    public android.widget.LinearLayout llCouponLastDate;
    public android.widget.LinearLayout llLastDate;
    public SubscriptionPaymentLayoutHeaderBinding layoutHeader;
    public SubscriptionPaymentLayoutNewHeaderBinding layoutNewHeader;
    public android.widget.TextView tvTitle;
    public SubscriptionPaymentLayoutInfinityBinding layoutInfinity;
    public android.widget.LinearLayout llAboutInfinity;
    public SubscriptionPaymentLayoutInviteBinding layoutInvite;
    public android.widget.LinearLayout llGiftBundle;
    public android.widget.LinearLayout llInvite;
    public SubscriptionPaymentLayoutSubscribedBinding layoutSubscribed;
    public android.widget.LinearLayout llActivation;
    public android.widget.LinearLayout llTimer;
    public android.widget.LinearLayout llGiftDetails;
    public android.widget.Button btnGift;
    public android.widget.LinearLayout llInfinityDetails;
    public SubscriptionPaymentLayoutGiftCoursesBinding layoutGiftCourses;
    public android.widget.LinearLayout llFeatures;
    public android.widget.TextView tvFeatures;
    public androidx.recyclerview.widget.RecyclerView rvHighlights;
    public android.widget.LinearLayout llCourseHighlights;
    public androidx.recyclerview.widget.RecyclerView rvCourseHighlights;
    public android.widget.LinearLayout llStudyPackages;
    public androidx.recyclerview.widget.RecyclerView rvStudyPackages;
    public androidx.constraintlayout.widget.ConstraintLayout clStudyPackage;
    public android.widget.TextView tvStudyPackageTitle;
    public android.widget.ImageView ivLogo;
    public android.widget.TextView tvUnlimitedTests;
    public SubscriptionPaymentLayoutOfferBinding layoutOffer;
    public android.widget.TextView tvAccessMessage;
    public android.widget.TextView tvValidTill;
    public ListView tvViewPlans;
    public android.widget.LinearLayout llAccessInfo;
    public android.widget.LinearLayout llContent;
    public android.widget.TextView tvRenewNow;
    public SubscriptionPaymentLayoutRenewTimerBinding layoutRenewTimer;
    public android.widget.TextView tvHaveReferralCode;
    public android.widget.LinearLayout rootLayout;

    public android.widget.TextView okButton;
    public android.widget.TextView tvTotalAmount;

    private void bindExtraViews() {
        okButton = rootView.findViewById(com.valmerix.R.id.okButton);
        tvTotalAmount = rootView.findViewById(com.valmerix.R.id.tvTotalAmount);
        llBuyTogether = rootView.findViewById(com.valmerix.R.id.llBuyTogether);
        cvBuyTogether = rootView.findViewById(com.valmerix.R.id.cvBuyTogether);
        llCouponLastDate = rootView.findViewById(com.valmerix.R.id.llCouponLastDate);
        llLastDate = rootView.findViewById(com.valmerix.R.id.llLastDate);
        View layoutHeaderView = rootView.findViewById(com.valmerix.R.id.layoutHeader);
        layoutHeader = layoutHeaderView == null ? null : SubscriptionPaymentLayoutHeaderBinding.bind(layoutHeaderView);
        View layoutNewHeaderView = rootView.findViewById(com.valmerix.R.id.layoutNewHeader);
        layoutNewHeader = layoutNewHeaderView == null ? null : SubscriptionPaymentLayoutNewHeaderBinding.bind(layoutNewHeaderView);
        tvTitle = rootView.findViewById(com.valmerix.R.id.tvTitle);
        View layoutInfinityView = rootView.findViewById(com.valmerix.R.id.layoutInfinity);
        layoutInfinity = layoutInfinityView == null ? null : SubscriptionPaymentLayoutInfinityBinding.bind(layoutInfinityView);
        llAboutInfinity = rootView.findViewById(com.valmerix.R.id.llAboutInfinity);
        View layoutInviteView = rootView.findViewById(com.valmerix.R.id.layoutInvite);
        layoutInvite = layoutInviteView == null ? null : SubscriptionPaymentLayoutInviteBinding.bind(layoutInviteView);
        llGiftBundle = rootView.findViewById(com.valmerix.R.id.llGiftBundle);
        llInvite = rootView.findViewById(com.valmerix.R.id.llInvite);
        View layoutSubscribedView = rootView.findViewById(com.valmerix.R.id.layoutSubscribed);
        layoutSubscribed = layoutSubscribedView == null ? null : SubscriptionPaymentLayoutSubscribedBinding.bind(layoutSubscribedView);
        llActivation = rootView.findViewById(com.valmerix.R.id.llActivation);
        llTimer = rootView.findViewById(com.valmerix.R.id.llTimer);
        llGiftDetails = rootView.findViewById(com.valmerix.R.id.llGiftDetails);
        btnGift = rootView.findViewById(com.valmerix.R.id.btnGift);
        llInfinityDetails = rootView.findViewById(com.valmerix.R.id.llInfinityDetails);
        View layoutGiftCoursesView = rootView.findViewById(com.valmerix.R.id.layoutGiftCourses);
        layoutGiftCourses = layoutGiftCoursesView == null ? null : SubscriptionPaymentLayoutGiftCoursesBinding.bind(layoutGiftCoursesView);
        llFeatures = rootView.findViewById(com.valmerix.R.id.llFeatures);
        tvFeatures = rootView.findViewById(com.valmerix.R.id.tvFeatures);
        rvHighlights = rootView.findViewById(com.valmerix.R.id.rvHighlights);
        llCourseHighlights = rootView.findViewById(com.valmerix.R.id.llCourseHighlights);
        rvCourseHighlights = rootView.findViewById(com.valmerix.R.id.rvCourseHighlights);
        llStudyPackages = rootView.findViewById(com.valmerix.R.id.llStudyPackages);
        rvStudyPackages = rootView.findViewById(com.valmerix.R.id.rvStudyPackages);
        clStudyPackage = rootView.findViewById(com.valmerix.R.id.clStudyPackage);
        tvStudyPackageTitle = rootView.findViewById(com.valmerix.R.id.tvStudyPackageTitle);
        ivLogo = rootView.findViewById(com.valmerix.R.id.ivLogo);
        tvUnlimitedTests = rootView.findViewById(com.valmerix.R.id.tvUnlimitedTests);
        View layoutOfferView = rootView.findViewById(com.valmerix.R.id.layoutOffer);
        layoutOffer = layoutOfferView == null ? null : SubscriptionPaymentLayoutOfferBinding.bind(layoutOfferView);
        tvAccessMessage = rootView.findViewById(com.valmerix.R.id.tvAccessMessage);
        tvValidTill = rootView.findViewById(com.valmerix.R.id.tvValidTill);
        tvViewPlans = rootView.findViewById(com.valmerix.R.id.tvViewPlans);
        llAccessInfo = rootView.findViewById(com.valmerix.R.id.llAccessInfo);
        llContent = rootView.findViewById(com.valmerix.R.id.llContent);
        tvRenewNow = rootView.findViewById(com.valmerix.R.id.tvRenewNow);
        View layoutRenewTimerView = rootView.findViewById(com.valmerix.R.id.layoutRenewTimer);
        layoutRenewTimer = layoutRenewTimerView == null ? null : SubscriptionPaymentLayoutRenewTimerBinding.bind(layoutRenewTimerView);
        tvHaveReferralCode = rootView.findViewById(com.valmerix.R.id.tvHaveReferralCode);
        rootLayout = rootView.findViewById(com.valmerix.R.id.rootLayout);
    }
}
