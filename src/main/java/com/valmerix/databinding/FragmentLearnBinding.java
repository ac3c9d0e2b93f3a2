/*
 * Holds typed references to the views of the fragment_learn layout so screen code can reach them
 * without repeated tree searches. The static inflate method inflates that layout, finds each
 * required child by ID beneath the root, and builds nested binding objects for the included
 * sub-layouts. It then hands all of them, by position, to the constructor, which copies them into
 * public final fields. The constructor also resolves a second group of views with findViewById,
 * and the getter methods near the end resolve further views anew on every call instead of keeping
 * them. Because inflate does not attach the root to any parent, whoever calls it must add the view
 * returned by getRoot() to a hierarchy.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.valmerix.util.ViewPagerCustomDuration;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Every field is final and set once during construction, so an instance is a fixed snapshot of the
 * views found at that moment. If a view is later removed from the hierarchy or replaced, these
 * references keep pointing at the old object. The type implements ViewBinding through getRoot
 * alone.
 */
public final class FragmentLearnBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The inflated layout root. inflate casts it to SwipeRefreshLayout, so a layout whose root has
     * another class fails with ClassCastException before any instance exists. swipeRefresh
     * receives this same object.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final Button btnEnroll;

    /**
     * Nested binding made by WalletBinding.bind from the view with ID valmerixMoney. Views inside
     * that included layout are reached through this object, not through fields of this class.
     */
    @NonNull
    public final WalletBinding valmerixMoney;

    /**
     * Built from the view whose ID is infinity, not infinityBanner. inflate calls the
     * CardItemBinding constructor directly, after confirming nine children beneath that view, and
     * passes five of them together with the root cast to LinearLayout.
     */
    @NonNull
    public final CardItemBinding infinityBanner;

    @NonNull
    public final InfinityBannerAdBinding infinityOld;

    /**
     * The LinearLayout with ID llBannerAd. The field name drops the ll prefix, so search the
     * layout for llBannerAd, not bannerAd.
     */
    @NonNull
    public final LinearLayout bannerAd;

    /**
     * Built from the view with ID llBannerPlan, cast to CardView. Fifteen children must be present
     * under it, and eleven of them go into the InfinityFaqBinding constructor.
     */
    @NonNull
    public final InfinityFaqBinding bannerPlan;

    /**
     * Built from the LinearLayout with ID llContactUS once its four image children have been found
     * beneath it.
     */
    @NonNull
    public final AlertDialogBinding contactUs;

    /**
     * The LinearLayout with ID llEnrolledCourses. The layout ID keeps an ll prefix that the field
     * name drops.
     */
    @NonNull
    public final LinearLayout enrolledCourses;

    @NonNull
    public final CardView cvCourseCleaning;

    @NonNull
    public final CardView cvValmeRixPricing;

    @NonNull
    public final CardView cvOtherOptions;

    /**
     * Holds the CardView with ID cvViewAll1. The field name has no trailing digit, so renaming
     * either side in the layout must also update inflate.
     */
    @NonNull
    public final CardView cvViewAll;

    /**
     * Despite the cv prefix this is a LinearLayout, taken from the view with ID cvViewMore1. If
     * the layout changes it to a CardView, the implicit cast in inflate throws ClassCastException.
     */
    @NonNull
    public final LinearLayout cvViewMore;

    /**
     * Nested binding made by CourseAboutFaqBinding.bind from the view with ID llInfinityOptions.
     */
    @NonNull
    public final CourseAboutFaqBinding infinityOptions;

    /**
     * Nested binding made by InfinityPlansBinding.bind from the view with ID llPerMonthBanner.
     */
    @NonNull
    public final InfinityPlansBinding perMonthBanner;

    /**
     * The LinearLayout with ID llRecentlyViewed.
     */
    @NonNull
    public final LinearLayout recentlyViewed;

    /**
     * The LinearLayout with ID llRecommendedContent.
     */
    @NonNull
    public final LinearLayout recommendedContent;

    /**
     * Nested binding made by UpNextBinding.bind from the view with ID llUpNext.
     */
    @NonNull
    public final UpNextBinding upNext;

    /**
     * Nested binding made by BottomSheetBinding2.bind from the view with ID llWeakTopics.
     */
    @NonNull
    public final BottomSheetBinding2 weakTopics;

    /**
     * Built from the view with ID llWhatToDo, which must be a ConstraintLayout. Nine children are
     * required beneath it, and the binding receives three images and the tvToday text.
     */
    @NonNull
    public final ClassTestDetailsBinding whatToDo;

    /**
     * The NestedScrollView with ID mScroll, found as a descendant of the root. It is a different
     * lookup from getScrollView, which searches the ID scrollView.
     */
    @NonNull
    public final NestedScrollView mScroll;

    /**
     * The same object as rootView. inflate fills it by casting the root instead of searching for a
     * child, so no ID named swipeRefresh is involved.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Nested binding made by NoInternetBinding.bind from the view with ID placeholder.
     */
    @NonNull
    public final NoInternetBinding placeholder;

    /**
     * Nested binding made by RecommendDialogBinding.bind from the view with ID recommend_scale.
     * The layout ID uses an underscore and the field does not.
     */
    @NonNull
    public final RecommendDialogBinding recommendScale;

    /**
     * Nested binding made by the bindRefer factory of MultiVariantBinding2, not a plain bind, from
     * the view with ID referral.
     */
    @NonNull
    public final MultiVariantBinding2 referral;

    /**
     * Nested binding made by PlanExpiryBinding2.bind from the view with ID renew. It is not the
     * same as getRenewLayout, which binds a different type to the ID renewLayout.
     */
    @NonNull
    public final PlanExpiryBinding2 renew;

    /**
     * Six RecyclerView fields follow. Each is taken from the ID of the same name and is passed to
     * the constructor in a run of identically typed arguments.
     */
    @NonNull
    public final RecyclerView rvBannerAd;

    @NonNull
    public final RecyclerView rvCourseCategories;

    @NonNull
    public final RecyclerView rvEnrolledCourses;

    @NonNull
    public final RecyclerView rvFeaturedContent;

    @NonNull
    public final RecyclerView rvRecentlyViewed;

    @NonNull
    public final RecyclerView rvRecommendedContent;

    /**
     * Built from the view with ID streakActivation, cast to LinearLayout. Twelve children must be
     * present, and seven of them go into the CardListBinding constructor.
     */
    @NonNull
    public final CardListBinding streakActivation;

    /**
     * Nested binding made by StreakProgressBinding.bind from the view with ID streakProgress.
     */
    @NonNull
    public final StreakProgressBinding streakProgress;

    @NonNull
    public final TextView tvCourseMessage;

    @NonNull
    public final TextView tvCoursesJoined;

    @NonNull
    public final TextView tvStreakText;

    @NonNull
    public final TextView tvViewAllRecent;

    /**
     * Holds the TextView with ID tvViewMore1. The field name has no trailing digit.
     */
    @NonNull
    public final TextView tvViewMore;

    /**
     * Built from the view with ID userActivationNew, cast to LinearLayout, after twelve children
     * are found under it. Ten of those children go into the SpecialOffersBinding constructor.
     * getActivationBinding returns this same instance.
     */
    @NonNull
    public final SpecialOffersBinding userActivation;

    /**
     * The plain View with ID vContinueWhereULeft.
     */
    @NonNull
    public final View continueWhereLeft;

    /**
     * The plain View with ID vDemoRecommended.
     */
    @NonNull
    public final View demoRecommended;

    /**
     * The plain View with ID view1.
     */
    @NonNull
    public final View viewOne;

    /**
     * Found under the ID vpBanner. The generic lookup in inflate casts the result to
     * ViewPagerCustomDuration, so a plain ViewPager at that ID would fail with ClassCastException.
     */
    @NonNull
    public final ViewPagerCustomDuration viewPagerBanner;

    @NonNull
    public final ImageView ivCourseCleaning;

    @NonNull
    public final ImageView ivGridToggle;

    @NonNull
    public final ImageView ivHowToImprove;

    @NonNull
    public final ImageView ivShareWithFriends;

    @NonNull
    public final ImageView ivSpeakToExperts;

    /**
     * Nested binding made by OfferBannerBinding.bind from the view with ID waterMark.
     */
    @NonNull
    public final OfferBannerBinding waterMark;

    @NonNull
    public final View lineSeparator;

    /**
     * Built from the view with ID lSessionBanner, cast to ConstraintLayout and passed as both
     * constructor arguments. This happens once its four children have been confirmed.
     */
    @NonNull
    public final ConstraintLayoutBinding sessionBanner;

    /**
     * Built from the view with ID lWebsitePromo, cast to RelativeLayout. Two children must be
     * present, and ivPromo is passed in.
     */
    @NonNull
    public final RelativeLayoutBinding2 websitePromo;

    /**
     * The plain View with ID viewReferralSeparator.
     */
    @NonNull
    public final View referralSeparator;

    /**
     * Arguments arrive by position in exactly the order inflate passes them. Long runs share a
     * type: nine CardViews in a row, six RecyclerViews, and several runs of TextViews and Views.
     * Swapping two of them still compiles but stores the wrong view under a field name, so any
     * added parameter must go into the constructor and the call in inflate at matching positions.
     */
    public FragmentLearnBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnEnroll,
        @NonNull RisingLevelBinding correctQuestions, @NonNull CardView cvCourseCleaning,
        @NonNull CardView cvValmeRixPricing, @NonNull CardView cvHowToImprove,
        @NonNull CardView cvOtherOptions, @NonNull CardView cvScheduleCall,
        @NonNull CardView cvShareWithFriends, @NonNull CardView cvSpeakToExperts,
        @NonNull CardView cvUnAttemptedTest,
        @NonNull CardView cvViewAll, @NonNull LinearLayout cvViewMore, @NonNull WalletBinding valmerixMoney,
        @NonNull CardItemBinding infinityBanner, @NonNull InfinityBannerAdBinding infinityOld,
        @NonNull ImageView ivCourseCleaning, @NonNull ImageView ivGridToggle,
        @NonNull ImageView ivHowToImprove, @NonNull ImageView ivShareWithFriends,
        @NonNull ImageView ivSpeakToExperts, @NonNull ConstraintLayoutBinding sessionBanner,
        @NonNull RelativeLayoutBinding2 websitePromo, @NonNull LinearLayout layoutDots,
        @NonNull View lineSeparator, @NonNull LinearLayout banner, @NonNull LinearLayout bannerAd,
        @NonNull InfinityFaqBinding bannerPlan, @NonNull AlertDialogBinding contactUs,
        @NonNull LinearLayout container, @NonNull LinearLayout enrolledCourses,
        @NonNull LinearLayout featuredContent, @NonNull RatingOrImageBinding giftValmerixBanner,
        @NonNull CourseAboutFaqBinding infinityOptions, @NonNull InfinityPlansBinding perMonthBanner,
        @NonNull LinearLayout recentlyViewed, @NonNull LinearLayout recommendedContent,
        @NonNull UpNextBinding upNext, @NonNull BottomSheetBinding2 weakTopics,
        @NonNull ClassTestDetailsBinding whatToDo, @NonNull NestedScrollView mScroll,
        @NonNull SwipeRefreshLayout swipeRefresh, @NonNull NoInternetBinding placeholder,
        @NonNull RecommendDialogBinding recommendScale, @NonNull MultiVariantBinding2 referral,
        @NonNull PlanExpiryBinding2 renew, @NonNull RecyclerView rvBannerAd,
        @NonNull RecyclerView rvCourseCategories, @NonNull RecyclerView rvEnrolledCourses,
        @NonNull RecyclerView rvFeaturedContent, @NonNull RecyclerView rvRecentlyViewed,
        @NonNull RecyclerView rvRecommendedContent, @NonNull CardListBinding streakActivation,
        @NonNull StreakProgressBinding streakProgress, @NonNull AlertLayoutTwoImageBinding tryValmeRix,
        @NonNull TextView tvCourseMessage, @NonNull TextView tvCoursesJoined,
        @NonNull TextView tvHowToImprove, @NonNull TextView tvRecommendedContent,
        @NonNull TextView tvShareWithFriends,
        @NonNull TextView tvStreakText, @NonNull TextView tvTimer2, @NonNull TextView tvViewAllRecent,
        @NonNull TextView tvViewMore, @NonNull SpecialOffersBinding userActivation,
        @NonNull View continueWhereLeft, @NonNull View demoRecommended, @NonNull View viewOne,
        @NonNull View referralSeparator,
        @NonNull ViewPagerCustomDuration viewPagerBanner, @NonNull OfferBannerBinding waterMark) {
      // The fields are assigned in an order that differs from the parameter list, so match each
      // assignment to its parameter by name and not by position when editing.
      this.rootView = rootView;
      this.btnEnroll = btnEnroll;
      this.valmerixMoney = valmerixMoney;
      this.infinityBanner = infinityBanner;
      this.infinityOld = infinityOld;
      this.bannerAd = bannerAd;
      this.bannerPlan = bannerPlan;
      this.contactUs = contactUs;
      this.enrolledCourses = enrolledCourses;
      this.cvCourseCleaning = cvCourseCleaning;
      this.cvValmeRixPricing = cvValmeRixPricing;
      this.cvOtherOptions = cvOtherOptions;
      this.cvViewAll = cvViewAll;
      this.cvViewMore = cvViewMore;
      this.infinityOptions = infinityOptions;
      this.perMonthBanner = perMonthBanner;
      this.recentlyViewed = recentlyViewed;
      this.recommendedContent = recommendedContent;
      this.upNext = upNext;
      this.weakTopics = weakTopics;
      this.whatToDo = whatToDo;
      this.mScroll = mScroll;
      this.swipeRefresh = swipeRefresh;
      this.placeholder = placeholder;
      this.recommendScale = recommendScale;
      this.referral = referral;
      this.renew = renew;
      this.rvBannerAd = rvBannerAd;
      this.rvCourseCategories = rvCourseCategories;
      this.rvEnrolledCourses = rvEnrolledCourses;
      this.rvFeaturedContent = rvFeaturedContent;
      this.rvRecentlyViewed = rvRecentlyViewed;
      this.rvRecommendedContent = rvRecommendedContent;
      this.streakActivation = streakActivation;
      this.streakProgress = streakProgress;
      this.tvCourseMessage = tvCourseMessage;
      this.tvCoursesJoined = tvCoursesJoined;
      this.tvStreakText = tvStreakText;
      this.tvViewAllRecent = tvViewAllRecent;
      this.tvViewMore = tvViewMore;
      this.userActivation = userActivation;
      this.continueWhereLeft = continueWhereLeft;
      this.demoRecommended = demoRecommended;
      this.viewOne = viewOne;
      this.viewPagerBanner = viewPagerBanner;
      this.ivCourseCleaning = ivCourseCleaning;
      this.ivGridToggle = ivGridToggle;
      this.ivHowToImprove = ivHowToImprove;
      this.ivShareWithFriends = ivShareWithFriends;
      this.ivSpeakToExperts = ivSpeakToExperts;
      this.waterMark = waterMark;
      this.lineSeparator = lineSeparator;
      this.sessionBanner = sessionBanner;
      this.websitePromo = websitePromo;
      this.referralSeparator = referralSeparator;
      // From here on, views are resolved with findViewById on the root rather than received as
      // arguments, so inflate never checks that they exist. View.findViewById also tests the root
      // itself and returns null for an ID absent from the tree. Results that are sub-layouts are
      // wrapped by the matching FragmentLearn…Binding.bind call, and none of these fields is
      // marked @NonNull.
      this.studyProgress = FragmentLearnStudyProgressBinding.bind(rootView.findViewById(com.valmerix.R.id.studyProgress));
      this.streakCard = FragmentLearnStreakCardBinding.bind(rootView.findViewById(com.valmerix.R.id.streakCard));
      // Assigned through findViewById's generic return, so the declared TextView type acts as an
      // unchecked expectation. A different view class at this ID throws ClassCastException while
      // the binding is being constructed.
      this.tvStreakCount = rootView.findViewById(com.valmerix.R.id.tvStreakCount);
      this.loaderLayout = FragmentLearnLoaderLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.loaderLayout));
      // Searched by the ID swipeRefreshLayout. It is the same object as rootView only if the root
      // itself carries that ID, because findViewById checks the view it is called on before its
      // descendants.
      this.swipeRefreshLayout = rootView.findViewById(com.valmerix.R.id.swipeRefreshLayout);
      this.coursesLayout = rootView.findViewById(com.valmerix.R.id.coursesLayout);
      // Declared as a plain View even though the name suggests a list, so code that needs
      // RecyclerView methods has to cast it. This ID is also distinct from rvCourseCategories and
      // from the one getRvCategories searches.
      this.categoriesRecyclerView = rootView.findViewById(com.valmerix.R.id.categoriesRecyclerView);
      this.classesSection = FragmentLearnClassesSectionBinding.bind(rootView.findViewById(com.valmerix.R.id.classesSection));
      this.infinityCard = FragmentLearnInfinityCardBinding.bind(rootView.findViewById(com.valmerix.R.id.infinityCard));
      this.oldInfinityAd = FragmentLearnOldInfinityAdBinding.bind(rootView.findViewById(com.valmerix.R.id.oldInfinityAd));
      this.infinityAd = FragmentLearnInfinityAdBinding.bind(rootView.findViewById(com.valmerix.R.id.infinityAd));
      this.infinityButton = rootView.findViewById(com.valmerix.R.id.infinityButton);
      this.subscribedLayout = rootView.findViewById(com.valmerix.R.id.subscribedLayout);
      this.lessCoursesLayout = rootView.findViewById(com.valmerix.R.id.lessCoursesLayout);
      this.lessCoursesImage = rootView.findViewById(com.valmerix.R.id.lessCoursesImage);
      this.lessCoursesText = rootView.findViewById(com.valmerix.R.id.lessCoursesText);
      this.joinMoreCoursesButton = rootView.findViewById(com.valmerix.R.id.joinMoreCoursesButton);
      this.addCoursesLayout = rootView.findViewById(com.valmerix.R.id.addCoursesLayout);
      this.viewAllLayout = rootView.findViewById(com.valmerix.R.id.viewAllLayout);
      this.viewAllText = rootView.findViewById(com.valmerix.R.id.viewAllText);
      this.infinityLayout = FragmentLearnInfinityLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.infinityLayout));
      this.upgradeView = rootView.findViewById(com.valmerix.R.id.upgradeView);
      this.infinityPromo = FragmentLearnInfinityPromoBinding.bind(rootView.findViewById(com.valmerix.R.id.infinityPromo));
      // Binds FragmentLearnUpgradeLayoutBinding to the ID upgradeBanner. getUpgradeLayout binds
      // the same type to the different ID upgradeLayout, so the two give separate bindings over
      // separate views.
      this.upgradeBanner = FragmentLearnUpgradeLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.upgradeBanner));
      this.offerBanner = FragmentLearnOfferBannerBinding.bind(rootView.findViewById(com.valmerix.R.id.offerBanner));
      this.subscriptionCard = FragmentLearnSubscriptionCardBinding.bind(rootView.findViewById(com.valmerix.R.id.subscriptionCard));
      this.timerLayout = rootView.findViewById(com.valmerix.R.id.timerLayout);
      this.bannerLayout = FragmentLearnBannerLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.bannerLayout));
    }

    /**
     * Returns the SwipeRefreshLayout stored at construction, the same object held in swipeRefresh.
     */
    @Override
    @NonNull
    public final View getRoot() {
      return rootView;
    }

    /**
     * The only way shown to obtain an instance. It either returns a fully populated binding or
     * throws NullPointerException for the first required view it cannot find, checking them in the
     * order they appear below. A child whose class does not match its local variable type throws
     * ClassCastException instead.
     */
    @NonNull
    public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
      // Passing a null parent with attachToRoot false leaves the root detached. LayoutInflater
      // then has no parent from which to generate layout params, so layout_* attributes on the
      // root element in XML are not applied here.
      View rootView = inflater.inflate(com.valmerix.R.layout.fragment_learn, null, false);
      // Looks up every required child view; a missing one ends in a NullPointerException naming its ID.
      int id;
      // Ten labeled blocks nest inside one another, one for each sub-layout whose children are
      // checked individually. That nesting is why the successful return sits at the innermost
      // level. Any break missingId, from whatever depth, leaves every block at once and lands on
      // the outermost throw. Java's definite-assignment rule requires id to be set on each path
      // that can reach that throw.
      missingId: {
        // Every root-level lookup sets id first, so id always names the last lookup attempted. For
        // example, if btnEnroll is absent, id still holds R.id.btnEnroll when control leaves this
        // block, and the exception names it.
        id = com.valmerix.R.id.btnEnroll;
        // ViewBindings.findChildViewById searches the descendants of the given view and returns
        // null when nothing has the ID. Its generic result is cast to the type of the local
        // variable.
        Button btnEnroll = ViewBindings.findChildViewById(rootView, id);
        if (btnEnroll == null) {
          break missingId;
        }

        id = com.valmerix.R.id.correctQuestions;
        View correctQuestions = ViewBindings.findChildViewById(rootView, id);
        if (correctQuestions == null) {
          break missingId;
        }
        // The included view is only confirmed to exist before being handed to that class's bind
        // method. Its own children are not checked here but in that class.
        RisingLevelBinding binding_correctQuestions = RisingLevelBinding.bind(correctQuestions);

        id = com.valmerix.R.id.cvCourseCleaning;
        CardView cvCourseCleaning = ViewBindings.findChildViewById(rootView, id);
        if (cvCourseCleaning == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvValmeRixPricing;
        CardView cvValmeRixPricing = ViewBindings.findChildViewById(rootView, id);
        if (cvValmeRixPricing == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvHowToImprove;
        CardView cvHowToImprove = ViewBindings.findChildViewById(rootView, id);
        if (cvHowToImprove == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvOtherOptions;
        CardView cvOtherOptions = ViewBindings.findChildViewById(rootView, id);
        if (cvOtherOptions == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvScheduleCall;
        CardView cvScheduleCall = ViewBindings.findChildViewById(rootView, id);
        if (cvScheduleCall == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvShareWithFriends;
        CardView cvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
        if (cvShareWithFriends == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvSpeakToExperts;
        CardView cvSpeakToExperts = ViewBindings.findChildViewById(rootView, id);
        if (cvSpeakToExperts == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvTelegram;
        CardView cvTelegram = ViewBindings.findChildViewById(rootView, id);
        if (cvTelegram == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvUnAttemptedTest;
        CardView cvUnAttemptedTest = ViewBindings.findChildViewById(rootView, id);
        if (cvUnAttemptedTest == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvViewAll1;
        CardView cvViewAll1 = ViewBindings.findChildViewById(rootView, id);
        if (cvViewAll1 == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvViewMore1;
        LinearLayout cvViewMore1 = ViewBindings.findChildViewById(rootView, id);
        if (cvViewMore1 == null) {
          break missingId;
        }

        id = com.valmerix.R.id.valmerixMoney;
        View valmerixMoney = ViewBindings.findChildViewById(rootView, id);
        if (valmerixMoney == null) {
          break missingId;
        }
        WalletBinding binding_valmerixMoney = WalletBinding.bind(valmerixMoney);

        // The first sub-layout whose children inflate checks one by one. While they are examined,
        // id keeps R.id.infinity and only id_Infinity changes, so the two counters never overwrite
        // each other.
        id = com.valmerix.R.id.infinity;
        View infinity = ViewBindings.findChildViewById(rootView, id);
        if (infinity == null) {
          break missingId;
        }
        // A separate counter and label for this sub-layout, so that a missing child is named
        // through infinity's resources by its own throw and not by the outermost one.
        int id_Infinity;
        missingId_Infinity: {
          id_Infinity = com.valmerix.R.id.cvInfinityBanner;
          CardView cvInfinityBanner = ViewBindings.findChildViewById(infinity, id_Infinity);
          if (cvInfinityBanner == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.ivLogo;
          ImageView ivLogo = ViewBindings.findChildViewById(infinity, id_Infinity);
          if (ivLogo == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.llInfinityBanner;
          ConstraintLayout llInfinityBanner = ViewBindings.findChildViewById(infinity, id_Infinity);
          if (llInfinityBanner == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvAdMainText;
          TextView tvAdMainText = ViewBindings.findChildViewById(infinity, id_Infinity);
          if (tvAdMainText == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvAdSubText;
          TextView tvAdSubText = ViewBindings.findChildViewById(infinity, id_Infinity);
          if (tvAdSubText == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvAdSubText2;
          TextView tvAdSubText2 = ViewBindings.findChildViewById(infinity, id_Infinity);
          if (tvAdSubText2 == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvPrice;
          TextView tvPrice = ViewBindings.findChildViewById(infinity, id_Infinity);
          if (tvPrice == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvStart;
          TextView tvStart = ViewBindings.findChildViewById(infinity, id_Infinity);
          if (tvStart == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvTimer;
          TextView tvTimer = ViewBindings.findChildViewById(infinity, id_Infinity);
          if (tvTimer == null) {
            break missingId_Infinity;
          }

          // Reached only after all nine children are found. The cast to LinearLayout means the
          // included layout's root must be that class, and four of the confirmed children are not
          // passed in.
          CardItemBinding binding_infinity = new CardItemBinding((LinearLayout) infinity,
              cvInfinityBanner, ivLogo, tvAdMainText, tvAdSubText, tvTimer);

          // Root-level lookups resume inside the infinity block rather than after it. This one
          // still breaks to missingId, which skips the infinity-specific throw entirely.
          id = com.valmerix.R.id.infinityOld;
          View infinityOld = ViewBindings.findChildViewById(rootView, id);
          if (infinityOld == null) {
            break missingId;
          }
          InfinityBannerAdBinding binding_infinityOld = InfinityBannerAdBinding.bind(infinityOld);

          id = com.valmerix.R.id.ivCourseCleaning;
          ImageView ivCourseCleaning = ViewBindings.findChildViewById(rootView, id);
          if (ivCourseCleaning == null) {
            break missingId;
          }

          id = com.valmerix.R.id.ivGridToggle;
          ImageView ivGridToggle = ViewBindings.findChildViewById(rootView, id);
          if (ivGridToggle == null) {
            break missingId;
          }

          id = com.valmerix.R.id.ivHowToImprove;
          ImageView ivHowToImprove = ViewBindings.findChildViewById(rootView, id);
          if (ivHowToImprove == null) {
            break missingId;
          }

          id = com.valmerix.R.id.ivShareWithFriends;
          ImageView ivShareWithFriends = ViewBindings.findChildViewById(rootView, id);
          if (ivShareWithFriends == null) {
            break missingId;
          }

          id = com.valmerix.R.id.ivSpeakToExperts;
          ImageView ivSpeakToExperts = ViewBindings.findChildViewById(rootView, id);
          if (ivSpeakToExperts == null) {
            break missingId;
          }

          id = com.valmerix.R.id.lSessionBanner;
          View lSessionBanner = ViewBindings.findChildViewById(rootView, id);
          if (lSessionBanner == null) {
            break missingId;
          }
          // The cast happens before any child is checked, so a sub-layout root of the wrong class
          // fails with ClassCastException even when all of its children exist.
          ConstraintLayout sessionBannerRoot = (ConstraintLayout) lSessionBanner;
          int id_SessionBanner;
          missingId_SessionBanner: {
            id_SessionBanner = com.valmerix.R.id.cvStartSurvey;
            TextView cvStartSurvey = ViewBindings.findChildViewById(lSessionBanner, id_SessionBanner);
            if (cvStartSurvey == null) {
              break missingId_SessionBanner;
            }

            id_SessionBanner = com.valmerix.R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(lSessionBanner, id_SessionBanner);
            if (guideline == null) {
              break missingId_SessionBanner;
            }

            id_SessionBanner = com.valmerix.R.id.tvLikeToUSe;
            TextView tvLikeToUSe = ViewBindings.findChildViewById(lSessionBanner, id_SessionBanner);
            if (tvLikeToUSe == null) {
              break missingId_SessionBanner;
            }

            id_SessionBanner = com.valmerix.R.id.tvSurvey;
            TextView tvSurvey = ViewBindings.findChildViewById(lSessionBanner, id_SessionBanner);
            if (tvSurvey == null) {
              break missingId_SessionBanner;
            }

            // Reached once all four children are found, but the constructor is given only the
            // ConstraintLayout root, in both positions.
            ConstraintLayoutBinding binding_lSessionBanner = new ConstraintLayoutBinding(sessionBannerRoot,
                sessionBannerRoot);

            id = com.valmerix.R.id.lWebsitePromo;
            View lWebsitePromo = ViewBindings.findChildViewById(rootView, id);
            if (lWebsitePromo == null) {
              break missingId;
            }
            int id_WebsitePromo;
            missingId_WebsitePromo: {
              id_WebsitePromo = com.valmerix.R.id.ivPromo;
              ImageView ivPromo = ViewBindings.findChildViewById(lWebsitePromo, id_WebsitePromo);
              if (ivPromo == null) {
                break missingId_WebsitePromo;
              }

              id_WebsitePromo = com.valmerix.R.id.tv1;
              TextView tv1 = ViewBindings.findChildViewById(lWebsitePromo, id_WebsitePromo);
              if (tv1 == null) {
                break missingId_WebsitePromo;
              }

              // Both children must be found, but only ivPromo and a constant are passed, together
              // with the root cast to RelativeLayout.
              RelativeLayoutBinding2 binding_lWebsitePromo = new RelativeLayoutBinding2((RelativeLayout) lWebsitePromo,
                  ivPromo, 1);

              // Back at root level inside three nested sub-layout blocks. A failure here breaks
              // straight to missingId and skips all three inner throws.
              id = com.valmerix.R.id.layoutDots;
              LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
              if (layoutDots == null) {
                break missingId;
              }

              id = com.valmerix.R.id.lineSeparator;
              View lineSeparator = ViewBindings.findChildViewById(rootView, id);
              if (lineSeparator == null) {
                break missingId;
              }

              id = com.valmerix.R.id.llBanner;
              LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
              if (llBanner == null) {
                break missingId;
              }

              id = com.valmerix.R.id.llBannerAd;
              LinearLayout llBannerAd = ViewBindings.findChildViewById(rootView, id);
              if (llBannerAd == null) {
                break missingId;
              }

              id = com.valmerix.R.id.llBannerPlan;
              View llBannerPlan = ViewBindings.findChildViewById(rootView, id);
              if (llBannerPlan == null) {
                break missingId;
              }
              int id_Plan;
              missingId_Plan: {
                id_Plan = com.valmerix.R.id.amount_deducted;
                TextView amountDeducted = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (amountDeducted == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.apply_text;
                TextView applyText = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (applyText == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.buyNow;
                TextView buyNow = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (buyNow == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.category_sel;
                TextView category = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (category == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.clBanner;
                ConstraintLayout clBanner = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (clBanner == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.coloured;
                ConstraintLayout coloured = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (coloured == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.coupon_applied;
                TextView couponApplied = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (couponApplied == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.coupon_tab;
                CardView couponTabCard = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (couponTabCard == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.final_price;
                TextView finalPrice = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (finalPrice == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.image_view;
                ImageView imageView = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (imageView == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.initial_price;
                TextView initialPrice = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (initialPrice == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.non_coloured;
                ConstraintLayout nonColoured = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (nonColoured == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.text_1;
                TextView text1 = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (text1 == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.textView;
                TextView textView = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (textView == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.viewPlans;
                TextView viewPlans = ViewBindings.findChildViewById(llBannerPlan, id_Plan);
                if (viewPlans == null) {
                  break missingId_Plan;
                }

                // All fifteen children are confirmed first. clBanner, coloured, nonColoured and
                // text1 must exist but are not passed, and the root must be a CardView for the
                // cast to succeed.
                InfinityFaqBinding binding_bannerPlan = new InfinityFaqBinding((CardView) llBannerPlan,
                    amountDeducted, applyText, buyNow, category, couponApplied, couponTabCard,
                    finalPrice, imageView, initialPrice, textView, viewPlans);

                id = com.valmerix.R.id.llContactUS;
                View llContactUS = ViewBindings.findChildViewById(rootView, id);
                if (llContactUS == null) {
                  break missingId;
                }
                int id_ContactUS;
                missingId_ContactUS: {
                  id_ContactUS = com.valmerix.R.id.ivCall;
                  ImageView ivCall = ViewBindings.findChildViewById(llContactUS, id_ContactUS);
                  if (ivCall == null) {
                    break missingId_ContactUS;
                  }

                  id_ContactUS = com.valmerix.R.id.ivInstagram;
                  ImageView ivInstagram = ViewBindings.findChildViewById(llContactUS, id_ContactUS);
                  if (ivInstagram == null) {
                    break missingId_ContactUS;
                  }

                  id_ContactUS = com.valmerix.R.id.ivTelegram;
                  ImageView ivTelegram = ViewBindings.findChildViewById(llContactUS, id_ContactUS);
                  if (ivTelegram == null) {
                    break missingId_ContactUS;
                  }

                  id_ContactUS = com.valmerix.R.id.ivYoutube;
                  ImageView ivYoutube = ViewBindings.findChildViewById(llContactUS, id_ContactUS);
                  if (ivYoutube == null) {
                    break missingId_ContactUS;
                  }

                  // Reached only when all four images are present. The root must be a
                  // LinearLayout, and a constant is passed as the final argument.
                  AlertDialogBinding binding_contactUs = new AlertDialogBinding((LinearLayout) llContactUS,
                      ivCall, ivInstagram, ivTelegram, ivYoutube, 2);

                  id = com.valmerix.R.id.llContainer;
                  LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
                  if (llContainer == null) {
                    break missingId;
                  }

                  id = com.valmerix.R.id.llEnrolledCourses;
                  LinearLayout llEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
                  if (llEnrolledCourses == null) {
                    break missingId;
                  }

                  id = com.valmerix.R.id.llFeaturedContent;
                  LinearLayout llFeaturedContent = ViewBindings.findChildViewById(rootView, id);
                  if (llFeaturedContent == null) {
                    break missingId;
                  }

                  id = com.valmerix.R.id.llGiftValmerixBanner;
                  View llGiftValmerixBanner = ViewBindings.findChildViewById(rootView, id);
                  if (llGiftValmerixBanner == null) {
                    break missingId;
                  }
                  // Uses the bindImage factory rather than a plain bind. The result becomes the
                  // giftValmerixBanner constructor argument.
                  RatingOrImageBinding binding_llGiftValmerixBanner = RatingOrImageBinding.bindImage(llGiftValmerixBanner);

                  id = com.valmerix.R.id.llInfinityOptions;
                  View llInfinityOptions = ViewBindings.findChildViewById(rootView, id);
                  if (llInfinityOptions == null) {
                    break missingId;
                  }
                  CourseAboutFaqBinding binding_llInfinityOptions = CourseAboutFaqBinding.bind(llInfinityOptions);

                  id = com.valmerix.R.id.llPerMonthBanner;
                  View llPerMonthBanner = ViewBindings.findChildViewById(rootView, id);
                  if (llPerMonthBanner == null) {
                    break missingId;
                  }
                  InfinityPlansBinding binding_perMonthBanner = InfinityPlansBinding.bind(llPerMonthBanner);

                  id = com.valmerix.R.id.llRecentlyViewed;
                  LinearLayout llRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
                  if (llRecentlyViewed == null) {
                    break missingId;
                  }

                  id = com.valmerix.R.id.llRecommendedContent;
                  LinearLayout llRecommendedContent = ViewBindings.findChildViewById(rootView, id);
                  if (llRecommendedContent == null) {
                    break missingId;
                  }

                  id = com.valmerix.R.id.llUpNext;
                  View llUpNext = ViewBindings.findChildViewById(rootView, id);
                  if (llUpNext == null) {
                    break missingId;
                  }
                  UpNextBinding binding_llUpNext = UpNextBinding.bind(llUpNext);

                  id = com.valmerix.R.id.llWeakTopics;
                  View llWeakTopics = ViewBindings.findChildViewById(rootView, id);
                  if (llWeakTopics == null) {
                    break missingId;
                  }
                  BottomSheetBinding2 binding_weakTopics = BottomSheetBinding2.bind(llWeakTopics);

                  id = com.valmerix.R.id.llWhatToDo;
                  View llWhatToDo = ViewBindings.findChildViewById(rootView, id);
                  if (llWhatToDo == null) {
                    break missingId;
                  }
                  int id_WhatToDo;
                  missingId_WhatToDo: {
                    id_WhatToDo = com.valmerix.R.id.glDoc;
                    Guideline glDoc = ViewBindings.findChildViewById(llWhatToDo, id_WhatToDo);
                    if (glDoc == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.glTest;
                    Guideline glTest = ViewBindings.findChildViewById(llWhatToDo, id_WhatToDo);
                    if (glTest == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.ivCheckCourse;
                    ImageView ivCheckCourse = ViewBindings.findChildViewById(llWhatToDo, id_WhatToDo);
                    if (ivCheckCourse == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.ivDocVideo;
                    ImageView ivDocVideo = ViewBindings.findChildViewById(llWhatToDo, id_WhatToDo);
                    if (ivDocVideo == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.ivTakeTest;
                    ImageView ivTakeTest = ViewBindings.findChildViewById(llWhatToDo, id_WhatToDo);
                    if (ivTakeTest == null) {
                      break missingId_WhatToDo;
                    }

                    // This cast sits between child lookups. If llWhatToDo is not a
                    // ConstraintLayout, inflate throws ClassCastException after finding glDoc
                    // through ivTakeTest and before it ever checks tvCourse, tvDocVid, tvTest or
                    // tvToday.
                    ConstraintLayout whatToDoRoot = (ConstraintLayout) llWhatToDo;

                    id_WhatToDo = com.valmerix.R.id.tvCourse;
                    TextView tvCourse = ViewBindings.findChildViewById(llWhatToDo, id_WhatToDo);
                    if (tvCourse == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.tvDocVid;
                    TextView tvDocVid = ViewBindings.findChildViewById(llWhatToDo, id_WhatToDo);
                    if (tvDocVid == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.tvTest;
                    TextView tvTest = ViewBindings.findChildViewById(llWhatToDo, id_WhatToDo);
                    if (tvTest == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.tvToday;
                    TextView tvToday = ViewBindings.findChildViewById(llWhatToDo, id_WhatToDo);
                    if (tvToday == null) {
                      break missingId_WhatToDo;
                    }

                    ClassTestDetailsBinding binding_whatToDo = new ClassTestDetailsBinding(whatToDoRoot,
                        ivCheckCourse, ivDocVideo, ivTakeTest, tvToday);

                    // Root-level lookup inside six nested sub-layout blocks. If mScroll is absent,
                    // id holds R.id.mScroll, and break missingId bypasses all six inner throws to
                    // reach the outermost one.
                    id = com.valmerix.R.id.mScroll;
                    NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
                    if (mScroll == null) {
                      break missingId;
                    }

                    // No lookup and no id assignment happen here, because the refresh layout is
                    // the root itself. A root of another class makes this cast throw
                    // ClassCastException.
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

                    id = com.valmerix.R.id.placeholder;
                    View placeholder = ViewBindings.findChildViewById(rootView, id);
                    if (placeholder == null) {
                      break missingId;
                    }
                    NoInternetBinding binding_placeholder = NoInternetBinding.bind(placeholder);

                    id = com.valmerix.R.id.rating;
                    View rating = ViewBindings.findChildViewById(rootView, id);
                    if (rating == null) {
                      break missingId;
                    }
                    RatingOrImageBinding.bindRating(rating);

                    id = com.valmerix.R.id.recommend_scale;
                    View recommendScale = ViewBindings.findChildViewById(rootView, id);
                    if (recommendScale == null) {
                      break missingId;
                    }
                    RecommendDialogBinding binding_recommendScale = RecommendDialogBinding.bind(recommendScale);

                    id = com.valmerix.R.id.referral;
                    View referral = ViewBindings.findChildViewById(rootView, id);
                    if (referral == null) {
                      break missingId;
                    }
                    // Built with the bindRefer factory and not a bind method.
                    MultiVariantBinding2 binding_referral = MultiVariantBinding2.bindRefer(referral);

                    id = com.valmerix.R.id.renew;
                    View renew = ViewBindings.findChildViewById(rootView, id);
                    if (renew == null) {
                      break missingId;
                    }
                    PlanExpiryBinding2 binding_renew = PlanExpiryBinding2.bind(renew);

                    id = com.valmerix.R.id.rvBannerAd;
                    RecyclerView rvBannerAd = ViewBindings.findChildViewById(rootView, id);
                    if (rvBannerAd == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.rvCourseCategories;
                    RecyclerView rvCourseCategories = ViewBindings.findChildViewById(rootView, id);
                    if (rvCourseCategories == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.rvEnrolledCourses;
                    RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
                    if (rvEnrolledCourses == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.rvFeaturedContent;
                    RecyclerView rvFeaturedContent = ViewBindings.findChildViewById(rootView, id);
                    if (rvFeaturedContent == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.rvRecentlyViewed;
                    RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
                    if (rvRecentlyViewed == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.rvRecommendedContent;
                    RecyclerView rvRecommendedContent = ViewBindings.findChildViewById(rootView, id);
                    if (rvRecommendedContent == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.streakActivation;
                    View streakActivation = ViewBindings.findChildViewById(rootView, id);
                    if (streakActivation == null) {
                      break missingId;
                    }
                    int id_Activation;
                    missingId_Activation: {
                      id_Activation = com.valmerix.R.id.cvStreakActivation;
                      CardView cvStreakActivation = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (cvStreakActivation == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.ll_streak_progress;
                      RelativeLayout llProgress = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (llProgress == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.pbStreakActivation;
                      ProgressBar pbStreakActivation = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (pbStreakActivation == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.rlStreakActivation;
                      RelativeLayout rlStreakActivation = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (rlStreakActivation == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.rl_time;
                      RelativeLayout rlTime = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (rlTime == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.rl_timeText;
                      RelativeLayout rlTimeText = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (rlTimeText == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvProgress;
                      TextView tvProgress = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (tvProgress == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvStreakDays;
                      TextView tvStreakDays = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (tvStreakDays == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvStreakSubTitle;
                      TextView tvStreakSubTitle = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (tvStreakSubTitle == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvStreakTitle;
                      TextView tvStreakTitle = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (tvStreakTitle == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvTimeRemaining;
                      TextView tvTimeRemaining = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (tvTimeRemaining == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvTimeTaken;
                      TextView tvTimeTaken = ViewBindings.findChildViewById(streakActivation, id_Activation);
                      if (tvTimeTaken == null) {
                        break missingId_Activation;
                      }

                      // Reached only after twelve children are found. The constructor takes seven
                      // of them, and rlTime, rlTimeText, tvProgress, tvStreakSubTitle and
                      // tvTimeTaken must exist without being passed.
                      CardListBinding binding_streakActivation = new CardListBinding((LinearLayout) streakActivation,
                          cvStreakActivation, llProgress, pbStreakActivation, rlStreakActivation,
                          tvStreakDays, tvStreakTitle, tvTimeRemaining);

                      // Root-level lookups continue nested within eight sub-layout blocks. Any
                      // failure from here down to the return breaks to missingId unless it
                      // concerns a child of tryValmeRix or userActivationNew.
                      id = com.valmerix.R.id.streakProgress;
                      View streakProgress = ViewBindings.findChildViewById(rootView, id);
                      if (streakProgress == null) {
                        break missingId;
                      }
                      StreakProgressBinding binding_streakProgress = StreakProgressBinding.bind(streakProgress);

                      id = com.valmerix.R.id.tryValmeRix;
                      View tryValmeRix = ViewBindings.findChildViewById(rootView, id);
                      if (tryValmeRix == null) {
                        break missingId;
                      }
                      // All eight children must be found under tryValmeRix before the binding is
                      // built from its root and three of them.
                      int id_RevRev;
                      missingId_RevRev: {
                        id_RevRev = com.valmerix.R.id.ivClose;
                        ImageView ivClose = ViewBindings.findChildViewById(tryValmeRix, id_RevRev);
                        if (ivClose == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.ivImage;
                        ImageView ivImage = ViewBindings.findChildViewById(tryValmeRix, id_RevRev);
                        if (ivImage == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.linearLayout;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(tryValmeRix, id_RevRev);
                        if (linearLayout == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.llImage;
                        LinearLayout llImage = ViewBindings.findChildViewById(tryValmeRix, id_RevRev);
                        if (llImage == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.mCardView;
                        CardView mCardView = ViewBindings.findChildViewById(tryValmeRix, id_RevRev);
                        if (mCardView == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.tvText1;
                        TextView tvText1 = ViewBindings.findChildViewById(tryValmeRix, id_RevRev);
                        if (tvText1 == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.tvText2;
                        TextView tvText2 = ViewBindings.findChildViewById(tryValmeRix, id_RevRev);
                        if (tvText2 == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.tvText3;
                        LinearLayout tvText3 = ViewBindings.findChildViewById(tryValmeRix, id_RevRev);
                        if (tvText3 == null) {
                          break missingId_RevRev;
                        }

                        AlertLayoutTwoImageBinding binding_tryValmeRix = new AlertLayoutTwoImageBinding((LinearLayout) tryValmeRix,
                            ivClose, ivImage, mCardView);

                        id = com.valmerix.R.id.ttContinuew;
                        TextView ttContinuew = ViewBindings.findChildViewById(rootView, id);
                        if (ttContinuew == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvCourseMessage;
                        TextView tvCourseMessage = ViewBindings.findChildViewById(rootView, id);
                        if (tvCourseMessage == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvCoursesJoined;
                        TextView tvCoursesJoined = ViewBindings.findChildViewById(rootView, id);
                        if (tvCoursesJoined == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvValmeRixPricing;
                        TextView tvValmeRixPricing = ViewBindings.findChildViewById(rootView, id);
                        if (tvValmeRixPricing == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvHowToImprove;
                        TextView tvHowToImprove = ViewBindings.findChildViewById(rootView, id);
                        if (tvHowToImprove == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvRecommendedContent;
                        TextView tvRecommendedContent = ViewBindings.findChildViewById(rootView, id);
                        if (tvRecommendedContent == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvShareWithFriends;
                        TextView tvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
                        if (tvShareWithFriends == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvSpeakToExperts;
                        TextView tvSpeakToExperts = ViewBindings.findChildViewById(rootView, id);
                        if (tvSpeakToExperts == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvStreakText;
                        TextView tvStreakText = ViewBindings.findChildViewById(rootView, id);
                        if (tvStreakText == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvTimer2;
                        TextView tvTimer2 = ViewBindings.findChildViewById(rootView, id);
                        if (tvTimer2 == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvViewAll1;
                        TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
                        if (tvViewAll == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvViewAllRecent;
                        TextView tvViewAllRecent = ViewBindings.findChildViewById(rootView, id);
                        if (tvViewAllRecent == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvViewMore1;
                        TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
                        if (tvViewMore == null) {
                          break missingId;
                        }

                        // The last sub-layout whose children are checked individually. Its block
                        // contains the successful return, so that return runs only after every
                        // preceding root and child lookup has passed.
                        id = com.valmerix.R.id.userActivationNew;
                        View userActivationNew = ViewBindings.findChildViewById(rootView, id);
                        if (userActivationNew == null) {
                          break missingId;
                        }
                        int id_New;
                        missingId_New: {
                          id_New = com.valmerix.R.id.ivConfetti;
                          ImageView ivConfetti = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (ivConfetti == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.llCongratulation;
                          LinearLayout llCongratulation = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (llCongratulation == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.llGetStartedNew;
                          LinearLayout llGetStartedNew = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (llGetStartedNew == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.pbGetStarted;
                          CircularProgressIndicator progressBar = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (progressBar == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.rlActivationComplete;
                          RelativeLayout rlActivationComplete = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (rlActivationComplete == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.rlProgress;
                          RelativeLayout rlProgress = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (rlProgress == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.rvGetStartedBlock;
                          RecyclerView rvGetStartedBlock = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (rvGetStartedBlock == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.tvGetStartedRatio;
                          TextView tvGetStartedRatio = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (tvGetStartedRatio == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.tvSubText;
                          TextView tvSubText = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (tvSubText == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.tvSubTitle;
                          TextView tvSubTitle = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (tvSubTitle == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.tvTitle;
                          TextView tvTitle = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (tvTitle == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.tvUserName;
                          TextView tvUserName = ViewBindings.findChildViewById(userActivationNew, id_New);
                          if (tvUserName == null) {
                            break missingId_New;
                          }

                          // Built from ten of the twelve confirmed children plus the root cast to
                          // LinearLayout. llCongratulation and rlProgress must exist but are not
                          // passed.
                          SpecialOffersBinding binding_userActivation = new SpecialOffersBinding((LinearLayout) userActivationNew,
                              ivConfetti, llGetStartedNew, progressBar, rlActivationComplete,
                              rvGetStartedBlock, tvGetStartedRatio, tvSubText, tvSubTitle, tvTitle,
                              tvUserName);

                          id = com.valmerix.R.id.vContinueWhereULeft;
                          View vContinueWhereULeft = ViewBindings.findChildViewById(rootView, id);
                          if (vContinueWhereULeft == null) {
                            break missingId;
                          }

                          id = com.valmerix.R.id.vDemoRecommended;
                          View vDemoRecommended = ViewBindings.findChildViewById(rootView, id);
                          if (vDemoRecommended == null) {
                            break missingId;
                          }

                          id = com.valmerix.R.id.view1;
                          View view1 = ViewBindings.findChildViewById(rootView, id);
                          if (view1 == null) {
                            break missingId;
                          }

                          id = com.valmerix.R.id.viewReferralSeparator;
                          View viewReferralSeparator = ViewBindings.findChildViewById(rootView, id);
                          if (viewReferralSeparator == null) {
                            break missingId;
                          }

                          // The generic lookup casts the result to ViewPagerCustomDuration, so the
                          // layout must use that class at vpBanner.
                          id = com.valmerix.R.id.vpBanner;
                          ViewPagerCustomDuration vpBanner = ViewBindings.findChildViewById(rootView, id);
                          if (vpBanner == null) {
                            break missingId;
                          }

                          id = com.valmerix.R.id.waterMark;
                          View waterMark = ViewBindings.findChildViewById(rootView, id);
                          if (waterMark == null) {
                            break missingId;
                          }
                          OfferBannerBinding binding_waterMark = OfferBannerBinding.bind(waterMark);

                          // The single successful exit. Arguments must follow the constructor's
                          // positional order exactly. Several locals such as cvViewAll1,
                          // cvViewMore1, view1 and vpBanner fill parameters whose names differ
                          // from the layout IDs.
                          return new FragmentLearnBinding((SwipeRefreshLayout) rootView, btnEnroll,
                              binding_correctQuestions, cvCourseCleaning, cvValmeRixPricing, cvHowToImprove,
                              cvOtherOptions, cvScheduleCall, cvShareWithFriends, cvSpeakToExperts,
                              cvUnAttemptedTest, cvViewAll1, cvViewMore1, binding_valmerixMoney,
                              binding_infinity, binding_infinityOld, ivCourseCleaning, ivGridToggle,
                              ivHowToImprove, ivShareWithFriends, ivSpeakToExperts, binding_lSessionBanner,
                              binding_lWebsitePromo, layoutDots, lineSeparator, llBanner, llBannerAd,
                              binding_bannerPlan, binding_contactUs, llContainer, llEnrolledCourses,
                              llFeaturedContent, binding_llGiftValmerixBanner, binding_llInfinityOptions,
                              binding_perMonthBanner, llRecentlyViewed, llRecommendedContent, binding_llUpNext,
                              binding_weakTopics, binding_whatToDo, mScroll, swipeRefresh,
                              binding_placeholder, binding_recommendScale, binding_referral, binding_renew,
                              rvBannerAd, rvCourseCategories, rvEnrolledCourses, rvFeaturedContent,
                              rvRecentlyViewed, rvRecommendedContent, binding_streakActivation,
                              binding_streakProgress, binding_tryValmeRix, tvCourseMessage, tvCoursesJoined,
                              tvHowToImprove, tvRecommendedContent, tvShareWithFriends,
                              tvStreakText, tvTimer2, tvViewAllRecent, tvViewMore,
                              binding_userActivation, vContinueWhereULeft, vDemoRecommended, view1,
                              viewReferralSeparator, vpBanner, binding_waterMark);
                        }
                        // Reached only through break missingId_New, after a child of
                        // userActivationNew is not found. getResourceName turns the integer ID
                        // into its full package:type/entry name, resolved through that
                        // sub-layout's resources. For example, an absent tvUserName yields its
                        // full resource name appended to the message.
                        String missingId_New = userActivationNew.getResources().getResourceName(id_New);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId_New));
                      }
                      // Reports a child missing inside tryValmeRix. Root-level failures inside that
                      // block bypass this and reach the outermost throw.
                      String missingId_RevRev = tryValmeRix.getResources().getResourceName(id_RevRev);
                      throw new NullPointerException("Missing required view with ID: ".concat(missingId_RevRev));
                    }
                    // Reached only when one of the twelve children under streakActivation is
                    // absent. id_Activation names the child that was being searched for.
                    String missingId_Activation = streakActivation.getResources().getResourceName(id_Activation);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId_Activation));
                  }
                  // Reached only when a child of llWhatToDo is absent. id_WhatToDo holds the ID
                  // last assigned within that block.
                  String missingId_WhatToDo = llWhatToDo.getResources().getResourceName(id_WhatToDo);
                  throw new NullPointerException("Missing required view with ID: ".concat(missingId_WhatToDo));
                }
                // Reached only when one of the four images under llContactUS is absent.
                String missingId_ContactUS = llContactUS.getResources().getResourceName(id_ContactUS);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId_ContactUS));
              }
              // Reached only when one of the fifteen children under llBannerPlan is absent.
              // id_Plan holds the one being searched when the break happened.
              String missingId_Plan = llBannerPlan.getResources().getResourceName(id_Plan);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId_Plan));
            }
            // Reached only when ivPromo or tv1 is absent under lWebsitePromo.
            String missingId_WebsitePromo = lWebsitePromo.getResources().getResourceName(id_WebsitePromo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId_WebsitePromo));
          }
          // Reached only when a child of lSessionBanner is absent. A wrong root class for that
          // sub-layout fails earlier at its cast instead.
          String missingId_SessionBanner = lSessionBanner.getResources().getResourceName(id_SessionBanner);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId_SessionBanner));
        }
        // Reached only when one of the nine children under infinity is absent. This is the
        // outermost sub-layout throw.
        String missingId_Infinity = infinity.getResources().getResourceName(id_Infinity);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_Infinity));
      }
      // Every break missingId ends here, from any nesting depth. The message resolves id, the last
      // root-level ID assigned, through the root's resources, so the reported name is that of the
      // first required root-level view that could not be found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs findViewById and bind on every call and returns a new binding object each time. Callers
     * that use it repeatedly should keep the result. The ID searched is renewLayout, unlike the
     * renew field, which was bound to the ID renew.
     */
    public FragmentLearnRenewLayoutBinding getRenewLayout() {
        return FragmentLearnRenewLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.renewLayout));
    }

    /**
     * Delegates to getRenewLayout, so two calls, whether through this name or the other, return
     * separate binding objects that wrap the same view.
     */
    public FragmentLearnRenewLayoutBinding getLayoutRenewReminder() {
        return getRenewLayout();
    }

    /**
     * Binds to upgradeLayout on each call. The upgradeBanner field holds the same binding type
     * over the ID upgradeBanner, so the two views are different.
     */
    public FragmentLearnUpgradeLayoutBinding getUpgradeLayout() {
        return FragmentLearnUpgradeLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.upgradeLayout));
    }

    public FragmentLearnOfferLayoutBinding getOfferLayout() {
        return FragmentLearnOfferLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.offerLayout));
    }

    public FragmentLearnCourseCardLayoutBinding getCourseCardLayout() {
        return FragmentLearnCourseCardLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.courseCardLayout));
    }

    /**
     * A plain findViewById that returns null when bannerView is not in the inflated tree.
     */
    public android.view.View getBannerView() {
        return rootView.findViewById(com.valmerix.R.id.bannerView);
    }

    public FragmentLearnPremiumPlansLayoutBinding getPremiumPlansLayout() {
        return FragmentLearnPremiumPlansLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.premiumPlansLayout));
    }

    public FragmentLearnGreetingLayoutBinding getGreetingLayout() {
        return FragmentLearnGreetingLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.greetingLayout));
    }

    /**
     * The declared return type serves as the cast target for findViewById's generic result. A
     * non-RecyclerView at rvBannerSlides would throw ClassCastException at the call site.
     */
    public androidx.recyclerview.widget.RecyclerView getRvBannerSlides() {
        return rootView.findViewById(com.valmerix.R.id.rvBannerSlides);
    }

    public FragmentLearnWelcomeLayoutBinding getWelcomeLayout() {
        return FragmentLearnWelcomeLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.welcomeLayout));
    }

    /**
     * Searches rvRecommended, an ID separate from rvRecommendedContent, which inflate requires and
     * stores in a field.
     */
    public androidx.recyclerview.widget.RecyclerView getRvRecommended() {
        return rootView.findViewById(com.valmerix.R.id.rvRecommended);
    }

    /**
     * Searches the ID viewPager, not vpBanner. The required pager found by inflate lives in
     * viewPagerBanner.
     */
    public androidx.viewpager.widget.ViewPager getViewPager() {
        return rootView.findViewById(com.valmerix.R.id.viewPager);
    }

    /**
     * A fresh lookup on each call. It returns null if rvMyCourses is not present.
     */
    public androidx.recyclerview.widget.RecyclerView getRvMyCourses() {
        return rootView.findViewById(com.valmerix.R.id.rvMyCourses);
    }

    public FragmentLearnStreakLayoutBinding getStreakLayout() {
        return FragmentLearnStreakLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.streakLayout));
    }

    /**
     * Searches scrollView, which is a different ID from the mScroll field inflate requires.
     */
    public androidx.core.widget.NestedScrollView getScrollView() {
        return rootView.findViewById(com.valmerix.R.id.scrollView);
    }

    public FragmentLearnFilterLayoutBinding getFilterLayout() {
        return FragmentLearnFilterLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.filterLayout));
    }

    public FragmentLearnRecentLayoutBinding getRecentLayout() {
        return FragmentLearnRecentLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.recentLayout));
    }

    public FragmentLearnPromoLayoutBinding getPromoLayout() {
        return FragmentLearnPromoLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.promoLayout));
    }

    /**
     * Searches viewMoreLayout, which differs from the cvViewMore field taken from cvViewMore1.
     */
    public android.widget.LinearLayout getViewMoreLayout() {
        return rootView.findViewById(com.valmerix.R.id.viewMoreLayout);
    }

    public android.view.View getMyCoursesFooter() {
        return rootView.findViewById(com.valmerix.R.id.myCoursesFooter);
    }

    /**
     * Searches rvCategories. This is one of three category-list IDs in the class, alongside
     * rvCourseCategories and categoriesRecyclerView.
     */
    public androidx.recyclerview.widget.RecyclerView getRvCategories() {
        return rootView.findViewById(com.valmerix.R.id.rvCategories);
    }

    public androidx.recyclerview.widget.RecyclerView getRvBannerItems() {
        return rootView.findViewById(com.valmerix.R.id.rvBannerItems);
    }

    public FragmentLearnAboutLayoutBinding getAboutLayout() {
        return FragmentLearnAboutLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.aboutLayout));
    }

    public FragmentLearnLiveClassLayoutBinding getLiveClassLayout() {
        return FragmentLearnLiveClassLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.liveClassLayout));
    }

    public FragmentLearnCouponLayoutBinding getCouponLayout() {
        return FragmentLearnCouponLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.couponLayout));
    }

    /**
     * A new binding is created on each call, as with the other layout getters.
     */
    public FragmentLearnEmptyStateLayoutBinding getEmptyStateLayout() {
        return FragmentLearnEmptyStateLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.emptyStateLayout));
    }

    /**
     * A plain lookup of tvMyCoursesTitle that returns null when the ID is absent.
     */
    public android.widget.TextView getTvMyCoursesTitle() {
        return rootView.findViewById(com.valmerix.R.id.tvMyCoursesTitle);
    }

    public FragmentLearnSocialLayoutBinding getSocialLayout() {
        return FragmentLearnSocialLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.socialLayout));
    }

    public FragmentLearnTopicTestLayoutBinding getTopicTestLayout() {
        return FragmentLearnTopicTestLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.topicTestLayout));
    }

    public android.view.View getTopicTestHeader() {
        return rootView.findViewById(com.valmerix.R.id.topicTestHeader);
    }

    public android.view.View getEmptyTopicView() {
        return rootView.findViewById(com.valmerix.R.id.emptyTopicView);
    }

    public FragmentLearnCoursePlanLayoutBinding getCoursePlanLayout() {
        return FragmentLearnCoursePlanLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.coursePlanLayout));
    }

    public final FragmentLearnStudyProgressBinding studyProgress;

    public final FragmentLearnStreakCardBinding streakCard;

    public final android.widget.TextView tvStreakCount;

    /**
     * A separate lookup from rootView and swipeRefresh. It refers to the same object only if the
     * root itself has the ID swipeRefreshLayout.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public final FragmentLearnLoaderLayoutBinding loaderLayout;

    public final android.widget.LinearLayout coursesLayout;

    public final android.view.View categoriesRecyclerView;

    public final FragmentLearnClassesSectionBinding classesSection;

    public final FragmentLearnInfinityCardBinding infinityCard;

    /**
     * Typed as a plain View, so code expecting a Button or another widget type must cast it.
     */
    public final android.view.View infinityButton;

    public final android.widget.LinearLayout subscribedLayout;

    public final FragmentLearnOldInfinityAdBinding oldInfinityAd;

    public final FragmentLearnInfinityAdBinding infinityAd;

    public final android.widget.LinearLayout lessCoursesLayout;

    public final android.widget.ImageView lessCoursesImage;

    public final android.widget.TextView lessCoursesText;

    public final android.widget.TextView joinMoreCoursesButton;

    public final android.widget.LinearLayout addCoursesLayout;

    public final android.widget.LinearLayout viewAllLayout;

    public final android.widget.TextView viewAllText;

    public final FragmentLearnInfinityLayoutBinding infinityLayout;

    public final android.view.View upgradeView;

    public final FragmentLearnInfinityPromoBinding infinityPromo;

    public final FragmentLearnUpgradeLayoutBinding upgradeBanner;

    public final FragmentLearnOfferBannerBinding offerBanner;

    public final FragmentLearnSubscriptionCardBinding subscriptionCard;

    /**
     * Taken from the ID timerLayout by findViewById. A layout that puts a non-LinearLayout at that
     * ID makes the constructor throw ClassCastException.
     */
    public final android.widget.LinearLayout timerLayout;

    public final FragmentLearnBannerLayoutBinding bannerLayout;

  /** The user-activation card, whose completed state the checklist's last step shows. */
  public SpecialOffersBinding getActivationBinding() {
    // Returns the instance stored at construction, the same one on every call. The layout getters
    // above instead search and rebind each time they are called.
    return userActivation;
  }
  }
