package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.util.ProgressWheel;

/** Binding for the plans screen (fragment_plans_purchase.xml); its sections are nested below. */
public final class FragmentPlansPurchaseBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final LinearLayout plansLayout;
  @NonNull public final RecyclerView rvPlans;
  @NonNull public final TextView tvNine;
  @NonNull public final TextView tvTen;
  @NonNull public final TextView tvEleven;
  @NonNull public final TextView tvTwo;
  @NonNull public final TextView tvCourseInfo;
  @NonNull public final TextView tvPlanExpiry;
  @NonNull public final TextView tvCouponMessage;
  @NonNull public final TextView tvProceedToPayment;
  @NonNull public final TextView tvEighteen;
  @NonNull public final TextView offerTimerText;
  @NonNull public final TextView couponViewMore;
  @NonNull public final TextView btnPaymentOptions;
  @NonNull public final LinearLayout llTop;
  @NonNull public final View dividerTop;
  @NonNull public final View shimmerPayButton;
  @NonNull public final ConstraintLayout constraintBottom;
  @NonNull public final LinearLayout footerLayout;
  @NonNull public final View bottomBarView;
  @NonNull public final LinearLayout paymentOptionsView;
  @NonNull public final View progressView;
  @NonNull public final View loadingOverlay;
  @NonNull public final LottieAnimationView loadingAnimation;
  @NonNull public final RelativeLayout relativeMain;
  @NonNull public final ProgressWheel progressWheel;
  @NonNull public final WebView paymentWebView;
  @NonNull public final ViewStub cardPaymentStub;
  @NonNull public final View animatedView;
  @NonNull public final LinearLayout feedbackLayout;
  @NonNull public final View cardTop;
  @NonNull public final LinearLayout coursePackageSection;
  @NonNull public final LinearLayout llCoursePackage;
  @NonNull public final RecyclerView rvCoursePackage;
  @NonNull public final TextView tvShowMoreCoursePackage;
  @NonNull public final FrameLayout paymentSuccess;
  @NonNull public final PurchaseLayout purchaseLayout;
  @NonNull public final SupportLayout supportLayout;
  @NonNull public final FaqLayout faqLayout;
  @NonNull public final IncludeHeader includeHeader;
  @NonNull public final IncludeReview includeReview;
  @NonNull public final IncludeFooter includeFooter;
  @NonNull public final OfferDetails offerDetails;
  @NonNull public final InternationalPaymentLayout internationalPaymentLayout;
  @NonNull public final IndianPaymentLayout indianPaymentLayout;
  /** The plans section and the scroll view under their short names. */
  @NonNull public final Include D;
  @NonNull public final Scroll H;

  private FragmentPlansPurchaseBinding(@NonNull FrameLayout root) {
    rootView = root;
    scrollView = find(root, R.id.scrollView);
    contentLayout = find(root, R.id.contentLayout);
    plansLayout = find(root, R.id.plansLayout);
    rvPlans = find(root, R.id.rvPlans);
    tvNine = find(root, R.id.tvNine);
    tvTen = find(root, R.id.tvTen);
    tvEleven = find(root, R.id.tvEleven);
    tvTwo = find(root, R.id.tvTwo);
    tvCourseInfo = find(root, R.id.tvCourseInfo);
    tvPlanExpiry = find(root, R.id.tvPlanExpiry);
    tvCouponMessage = find(root, R.id.tvCouponMessage);
    tvProceedToPayment = find(root, R.id.tvProceedToPayment);
    tvEighteen = find(root, R.id.tvEighteen);
    offerTimerText = find(root, R.id.offerTimerText);
    couponViewMore = find(root, R.id.couponViewMore);
    btnPaymentOptions = find(root, R.id.btnPaymentOptions);
    llTop = find(root, R.id.llTop);
    dividerTop = find(root, R.id.dividerTop);
    shimmerPayButton = find(root, R.id.shimmerPayButton);
    constraintBottom = find(root, R.id.constraintBottom);
    footerLayout = find(root, R.id.footerLayout);
    bottomBarView = find(root, R.id.bottomBarView);
    paymentOptionsView = find(root, R.id.paymentOptionsView);
    progressView = find(root, R.id.progressView);
    loadingOverlay = find(root, R.id.loadingOverlay);
    loadingAnimation = find(root, R.id.loadingAnimation);
    relativeMain = find(root, R.id.relativeMain);
    progressWheel = find(root, R.id.progressWheel);
    paymentWebView = find(root, R.id.paymentWebView);
    cardPaymentStub = find(root, R.id.cardPaymentStub);
    animatedView = find(root, R.id.animatedView);
    feedbackLayout = find(root, R.id.feedbackLayout);
    cardTop = find(root, R.id.cardTop);
    coursePackageSection = find(root, R.id.coursePackageSection);
    llCoursePackage = find(root, R.id.llCoursePackage);
    rvCoursePackage = find(root, R.id.rvCoursePackage);
    tvShowMoreCoursePackage = find(root, R.id.tvShowMoreCoursePackage);
    paymentSuccess = find(root, R.id.paymentSuccess);
    purchaseLayout = new PurchaseLayout(find(root, R.id.purchaseLayout));
    supportLayout = new SupportLayout(find(root, R.id.supportLayout));
    faqLayout = new FaqLayout(find(root, R.id.faqLayout));
    includeHeader = new IncludeHeader(find(root, R.id.includeHeader));
    includeReview = new IncludeReview(find(root, R.id.includeReview));
    includeFooter = new IncludeFooter(find(root, R.id.includeFooter));
    offerDetails = new OfferDetails(find(root, R.id.offerDetails));
    internationalPaymentLayout = new InternationalPaymentLayout(find(root, R.id.internationalPaymentLayout));
    indianPaymentLayout = new IndianPaymentLayout(find(root, R.id.indianPaymentLayout));
    D = new Include(plansLayout);
    H = new Scroll(scrollView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plans_purchase, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new FragmentPlansPurchaseBinding((FrameLayout) root);
  }

  /** The first view missing from the layout is named in the exception. */
  @SuppressWarnings("unchecked")
  static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return (T) view;
  }

  public static final class PurchaseLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView closeButton;

    PurchaseLayout(LinearLayout root) {
      rootView = root;
      closeButton = find(root, R.id.closeButton);
    }
  }

  public static final class SupportLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView contactUsButton;

    SupportLayout(LinearLayout root) {
      rootView = root;
      contactUsButton = find(root, R.id.contactUsButton);
    }
  }

  public static final class FaqLayout {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ExpandableListView faqListView;
    @NonNull public final LinearLayout viewMoreLayout;
    @NonNull public final TextView tvViewMore;

    FaqLayout(LinearLayout root) {
      rootView = root;
      faqListView = find(root, R.id.faqListView);
      viewMoreLayout = find(root, R.id.viewMoreLayout);
      tvViewMore = find(root, R.id.tvFaqViewMore);
    }
  }

  public static final class IncludeHeader {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ConstraintLayout couponBox;
    @NonNull public final TextView etCouponCode;

    IncludeHeader(LinearLayout root) {
      rootView = root;
      couponBox = find(root, R.id.couponBox);
      etCouponCode = find(root, R.id.etCouponCode);
    }
  }

  public static final class IncludeReview {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvCourseDetails;
    @NonNull public final RecyclerView courseListView;

    IncludeReview(LinearLayout root) {
      rootView = root;
      tvCourseDetails = find(root, R.id.tvCourseDetails);
      courseListView = find(root, R.id.courseListView);
    }
  }

  public static final class IncludeFooter {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvCourseCount;
    @NonNull public final View giftOption;

    IncludeFooter(LinearLayout root) {
      rootView = root;
      tvCourseCount = find(root, R.id.tvCourseCount);
      giftOption = find(root, R.id.giftOption);
    }
  }

  public static final class OfferDetails {
    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout expandedContent;
    @NonNull public final TextView tvViewMore;

    OfferDetails(LinearLayout root) {
      rootView = root;
      expandedContent = find(root, R.id.expandedContent);
      tvViewMore = find(root, R.id.tvOfferViewMore);
    }
  }

  public static final class InternationalPaymentLayout {
    @NonNull public final View container;

    InternationalPaymentLayout(View root) {
      container = root;
    }
  }

  public static final class IndianPaymentLayout {
    @NonNull public final LinearLayout rootView;

    IndianPaymentLayout(LinearLayout root) {
      rootView = root;
    }
  }

  /** A section under its short name: a is its root view. */
  public static final class Include {
    @NonNull public final View a;

    Include(View a) {
      this.a = a;
    }
  }

  /** The scroll view under its short name: v(y) scrolls smoothly down to y. */
  public static final class Scroll {
    private final NestedScrollView view;

    Scroll(NestedScrollView view) {
      this.view = view;
    }

    public void v(int y) {
      view.smoothScrollTo(0, y);
    }
  }

    public android.widget.EditText getEtCardNumber() {
        return rootView.findViewById(com.valmerix.R.id.etCardNumber);
    }

    public android.widget.EditText getEtCvv() {
        return rootView.findViewById(com.valmerix.R.id.etCvv);
    }

    public android.widget.ImageView getImageCardType() {
        return rootView.findViewById(com.valmerix.R.id.imageCardType);
    }

    public FragmentPlansPurchaseCouponLayoutBinding getCouponLayout() {
        return FragmentPlansPurchaseCouponLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.couponLayout));
    }

  /** The proceed button (the proceed-to-payment text). */
  public TextView getBtnProceed() {
    return tvProceedToPayment;
  }

  /** The header bar and the Telegram link, when the layout has them. */
  public View getAppBarLayout() {
    return rootView.findViewById(R.id.appBarLayout);
  }

  public TextView getTelegramTV() {
    return rootView.findViewById(R.id.telegramTV);
    }
  public TextView getViewMoreButton() {
    return couponViewMore;
  }
}
