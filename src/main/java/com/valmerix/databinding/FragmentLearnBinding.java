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

import com.valmerix.util.ViewPagerCustomDuration;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the views of the learn screen layout, whose root is a SwipeRefreshLayout. Fields are
 * filled once in the constructor and never reassigned. Nested bindings wrap the included
 * sub-layouts.
 */
public final class FragmentLearnBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final Button btnEnroll;

    @NonNull
    public final WalletBinding valmerixMoney;

    @NonNull
    public final CardItemBinding infinityBanner;

    @NonNull
    public final InfinityBannerAdBinding infinityOld;

    @NonNull
    public final LinearLayout bannerAd;

    @NonNull
    public final InfinityFaqBinding bannerPlan;

    @NonNull
    public final AlertDialogBinding contactUs;

    @NonNull
    public final LinearLayout enrolledCourses;

    @NonNull
    public final CardView cvCourseCleaning;

    @NonNull
    public final CardView cvValmeRixPricing;

    @NonNull
    public final CardView cvOtherOptions;

    @NonNull
    public final CardView cvViewAll;

    @NonNull
    public final LinearLayout cvViewMore;

    @NonNull
    public final CourseAboutFaqBinding infinityOptions;

    @NonNull
    public final InfinityPlansBinding perMonthBanner;

    @NonNull
    public final LinearLayout recentlyViewed;

    @NonNull
    public final LinearLayout recommendedContent;

    @NonNull
    public final UpNextBinding upNext;

    @NonNull
    public final BottomSheetBinding2 weakTopics;

    @NonNull
    public final ClassTestDetailsBinding whatToDo;

    @NonNull
    public final NestedScrollView mScroll;

    /**
     * This is the same object as rootView, because inflate passes the cast root for both.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final NoInternetBinding placeholder;

    @NonNull
    public final RecommendDialogBinding recommendScale;

    @NonNull
    public final MultiVariantBinding2 referral;

    @NonNull
    public final PlanExpiryBinding2 renew;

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

    @NonNull
    public final CardListBinding streakActivation;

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

    @NonNull
    public final TextView tvViewMore;

    @NonNull
    public final SpecialOffersBinding userActivation;

    @NonNull
    public final View continueWhereLeft;

    @NonNull
    public final View demoRecommended;

    @NonNull
    public final View viewOne;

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

    @NonNull
    public final OfferBannerBinding waterMark;

    @NonNull
    public final View lineSeparator;

    @NonNull
    public final ConstraintLayoutBinding sessionBanner;

    @NonNull
    public final RelativeLayoutBinding2 websitePromo;

    @NonNull
    public final View referralSeparator;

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
      this.studyProgress = FragmentLearnStudyProgressBinding.bind(rootView.findViewById(com.valmerix.R.id.studyProgress));
      this.streakCard = FragmentLearnStreakCardBinding.bind(rootView.findViewById(com.valmerix.R.id.streakCard));
      this.tvStreakCount = rootView.findViewById(com.valmerix.R.id.tvStreakCount);
      this.loaderLayout = FragmentLearnLoaderLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.loaderLayout));
      this.swipeRefreshLayout = rootView.findViewById(com.valmerix.R.id.swipeRefreshLayout);
      this.coursesLayout = rootView.findViewById(com.valmerix.R.id.coursesLayout);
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
      this.upgradeBanner = FragmentLearnUpgradeLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.upgradeBanner));
      this.offerBanner = FragmentLearnOfferBannerBinding.bind(rootView.findViewById(com.valmerix.R.id.offerBanner));
      this.subscriptionCard = FragmentLearnSubscriptionCardBinding.bind(rootView.findViewById(com.valmerix.R.id.subscriptionCard));
      this.timerLayout = rootView.findViewById(com.valmerix.R.id.timerLayout);
      this.bannerLayout = FragmentLearnBannerLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.bannerLayout));
    }

    /**
     * Returns the inflated root, the same SwipeRefreshLayout as swipeRefresh.
     */
    @Override
    @NonNull
    public final View getRoot() {
      return rootView;
    }

    /**
     * Inflates fragment_learn with no parent and attachToRoot false, so the caller must add
     * getRoot() to a container. Layout parameters from the root's XML are not resolved against a
     * parent here. Every ID looked up below is required. Lookups run in order, and only the first
     * one that comes back null is reported.
     */
    @NonNull
    public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, the root's layout_* attributes are not turned into LayoutParams until
      // the view is attached somewhere.
      View rootView = inflater.inflate(com.valmerix.R.layout.fragment_learn, null, false);
      // Looks up every required child view; a missing one ends in a NullPointerException naming its ID.
      int id;
      // Breaking out of this block drops straight to the throw after it. At that point id still
      // holds the last root-level ID assigned, which is the one whose lookup came back null.
      missingId: {
        // Each id assignment comes before its lookup so that a break reports this ID and not the
        // previous one.
        id = com.valmerix.R.id.btnEnroll;
        Button btnEnroll = (Button) androidx.compose.animation.core.r.o(id, rootView);
        if (btnEnroll == null) {
          break missingId;
        }

        id = com.valmerix.R.id.correctQuestions;
        View correctQuestions = androidx.compose.animation.core.r.o(id, rootView);
        if (correctQuestions == null) {
          break missingId;
        }
        // The child is converted to its binding right away, so a missing view inside the included
        // layout fails inside bind before any later root-level lookup runs.
        RisingLevelBinding binding_correctQuestions = RisingLevelBinding.bind(correctQuestions);

        id = com.valmerix.R.id.cvCourseCleaning;
        CardView cvCourseCleaning = (CardView) androidx.compose.animation.core.r.o(id, rootView);
        if (cvCourseCleaning == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvValmeRixPricing;
        CardView cvValmeRixPricing = (CardView) androidx.compose.animation.core.r.o(id, rootView);
        if (cvValmeRixPricing == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvHowToImprove;
        CardView cvHowToImprove = (CardView) androidx.compose.animation.core.r.o(id, rootView);
        if (cvHowToImprove == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvOtherOptions;
        CardView cvOtherOptions = (CardView) androidx.compose.animation.core.r.o(id, rootView);
        if (cvOtherOptions == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvScheduleCall;
        CardView cvScheduleCall = (CardView) androidx.compose.animation.core.r.o(id, rootView);
        if (cvScheduleCall == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvShareWithFriends;
        CardView cvShareWithFriends = (CardView) androidx.compose.animation.core.r.o(id, rootView);
        if (cvShareWithFriends == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvSpeakToExperts;
        CardView cvSpeakToExperts = (CardView) androidx.compose.animation.core.r.o(id, rootView);
        if (cvSpeakToExperts == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvTelegram;
        CardView cvTelegram = (CardView) androidx.compose.animation.core.r.o(id, rootView);
        if (cvTelegram == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvUnAttemptedTest;
        CardView cvUnAttemptedTest = (CardView) androidx.compose.animation.core.r.o(id, rootView);
        if (cvUnAttemptedTest == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvViewAll1;
        CardView cvViewAll1 = (CardView) androidx.compose.animation.core.r.o(id, rootView);
        if (cvViewAll1 == null) {
          break missingId;
        }

        id = com.valmerix.R.id.cvViewMore1;
        LinearLayout cvViewMore1 = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
        if (cvViewMore1 == null) {
          break missingId;
        }

        id = com.valmerix.R.id.valmerixMoney;
        View valmerixMoney = androidx.compose.animation.core.r.o(id, rootView);
        if (valmerixMoney == null) {
          break missingId;
        }
        WalletBinding binding_valmerixMoney = WalletBinding.bind(valmerixMoney);

        // Views inside this included layout are searched under infinity, not rootView. A separate
        // id variable and label let the error name the ID and resolve it against infinity's
        // resources.
        id = com.valmerix.R.id.infinity;
        View infinity = androidx.compose.animation.core.r.o(id, rootView);
        if (infinity == null) {
          break missingId;
        }
        // id_Infinity is only meaningful for the inner throw. Breaks to the outer label from
        // inside this block still report through id.
        int id_Infinity;
        missingId_Infinity: {
          id_Infinity = com.valmerix.R.id.cvInfinityBanner;
          CardView cvInfinityBanner = (CardView) androidx.compose.animation.core.r.o(id_Infinity, infinity);
          if (cvInfinityBanner == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.ivLogo;
          ImageView ivLogo = (ImageView) androidx.compose.animation.core.r.o(id_Infinity, infinity);
          if (ivLogo == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.llInfinityBanner;
          ConstraintLayout llInfinityBanner = (ConstraintLayout) androidx.compose.animation.core.r.o(id_Infinity, infinity);
          if (llInfinityBanner == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvAdMainText;
          TextView tvAdMainText = (TextView) androidx.compose.animation.core.r.o(id_Infinity, infinity);
          if (tvAdMainText == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvAdSubText;
          TextView tvAdSubText = (TextView) androidx.compose.animation.core.r.o(id_Infinity, infinity);
          if (tvAdSubText == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvAdSubText2;
          TextView tvAdSubText2 = (TextView) androidx.compose.animation.core.r.o(id_Infinity, infinity);
          if (tvAdSubText2 == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvPrice;
          TextView tvPrice = (TextView) androidx.compose.animation.core.r.o(id_Infinity, infinity);
          if (tvPrice == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvStart;
          TextView tvStart = (TextView) androidx.compose.animation.core.r.o(id_Infinity, infinity);
          if (tvStart == null) {
            break missingId_Infinity;
          }

          id_Infinity = com.valmerix.R.id.tvTimer;
          TextView tvTimer = (TextView) androidx.compose.animation.core.r.o(id_Infinity, infinity);
          if (tvTimer == null) {
            break missingId_Infinity;
          }

          // The include root is cast to LinearLayout. If the included layout's root type changes,
          // this throws ClassCastException rather than the missing-view NullPointerException.
          CardItemBinding binding_infinity = new CardItemBinding((LinearLayout) infinity,
              cvInfinityBanner, ivLogo, tvAdMainText, tvAdSubText, tvTimer);

          // This block is still nested inside missingId_Infinity. Root-level lookups from here on
          // break to the outer label, so their failures skip every inner throw and land on the
          // root-level one.
          id = com.valmerix.R.id.infinityOld;
          View infinityOld = androidx.compose.animation.core.r.o(id, rootView);
          if (infinityOld == null) {
            break missingId;
          }
          InfinityBannerAdBinding binding_infinityOld = InfinityBannerAdBinding.bind(infinityOld);

          id = com.valmerix.R.id.ivCourseCleaning;
          ImageView ivCourseCleaning = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
          if (ivCourseCleaning == null) {
            break missingId;
          }

          id = com.valmerix.R.id.ivGridToggle;
          ImageView ivGridToggle = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
          if (ivGridToggle == null) {
            break missingId;
          }

          id = com.valmerix.R.id.ivHowToImprove;
          ImageView ivHowToImprove = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
          if (ivHowToImprove == null) {
            break missingId;
          }

          id = com.valmerix.R.id.ivShareWithFriends;
          ImageView ivShareWithFriends = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
          if (ivShareWithFriends == null) {
            break missingId;
          }

          id = com.valmerix.R.id.ivSpeakToExperts;
          ImageView ivSpeakToExperts = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
          if (ivSpeakToExperts == null) {
            break missingId;
          }

          id = com.valmerix.R.id.lSessionBanner;
          View lSessionBanner = androidx.compose.animation.core.r.o(id, rootView);
          if (lSessionBanner == null) {
            break missingId;
          }
          // The cast runs before any child lookup. A non-ConstraintLayout root fails here with
          // ClassCastException even when all children exist.
          ConstraintLayout sessionBannerRoot = (ConstraintLayout) lSessionBanner;
          int id_SessionBanner;
          // The children below must all be present for inflate to succeed, even though the binding
          // built from them takes only the root.
          missingId_SessionBanner: {
            id_SessionBanner = com.valmerix.R.id.cvStartSurvey;
            TextView cvStartSurvey = (TextView) androidx.compose.animation.core.r.o(id_SessionBanner, lSessionBanner);
            if (cvStartSurvey == null) {
              break missingId_SessionBanner;
            }

            id_SessionBanner = com.valmerix.R.id.guideline;
            Guideline guideline = (Guideline) androidx.compose.animation.core.r.o(id_SessionBanner, lSessionBanner);
            if (guideline == null) {
              break missingId_SessionBanner;
            }

            id_SessionBanner = com.valmerix.R.id.tvLikeToUSe;
            TextView tvLikeToUSe = (TextView) androidx.compose.animation.core.r.o(id_SessionBanner, lSessionBanner);
            if (tvLikeToUSe == null) {
              break missingId_SessionBanner;
            }

            id_SessionBanner = com.valmerix.R.id.tvSurvey;
            TextView tvSurvey = (TextView) androidx.compose.animation.core.r.o(id_SessionBanner, lSessionBanner);
            if (tvSurvey == null) {
              break missingId_SessionBanner;
            }

            // The same ConstraintLayout is passed for both constructor arguments.
            ConstraintLayoutBinding binding_lSessionBanner = new ConstraintLayoutBinding(sessionBannerRoot,
                sessionBannerRoot);

            id = com.valmerix.R.id.lWebsitePromo;
            View lWebsitePromo = androidx.compose.animation.core.r.o(id, rootView);
            if (lWebsitePromo == null) {
              break missingId;
            }
            int id_WebsitePromo;
            missingId_WebsitePromo: {
              id_WebsitePromo = com.valmerix.R.id.ivPromo;
              ImageView ivPromo = (ImageView) androidx.compose.animation.core.r.o(id_WebsitePromo, lWebsitePromo);
              if (ivPromo == null) {
                break missingId_WebsitePromo;
              }

              id_WebsitePromo = com.valmerix.R.id.tv1;
              TextView tv1 = (TextView) androidx.compose.animation.core.r.o(id_WebsitePromo, lWebsitePromo);
              if (tv1 == null) {
                break missingId_WebsitePromo;
              }

              // The root is cast to RelativeLayout. The trailing 1 is passed to the
              // RelativeLayoutBinding2 constructor as given.
              RelativeLayoutBinding2 binding_lWebsitePromo = new RelativeLayoutBinding2((RelativeLayout) lWebsitePromo,
                  ivPromo, 1);

              id = com.valmerix.R.id.layoutDots;
              LinearLayout layoutDots = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
              if (layoutDots == null) {
                break missingId;
              }

              id = com.valmerix.R.id.lineSeparator;
              View lineSeparator = androidx.compose.animation.core.r.o(id, rootView);
              if (lineSeparator == null) {
                break missingId;
              }

              id = com.valmerix.R.id.llBanner;
              LinearLayout llBanner = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
              if (llBanner == null) {
                break missingId;
              }

              id = com.valmerix.R.id.llBannerAd;
              LinearLayout llBannerAd = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
              if (llBannerAd == null) {
                break missingId;
              }

              id = com.valmerix.R.id.llBannerPlan;
              View llBannerPlan = androidx.compose.animation.core.r.o(id, rootView);
              if (llBannerPlan == null) {
                break missingId;
              }
              // Fifteen children are required under llBannerPlan. A null from any of them reports
              // the ID through llBannerPlan's resources, not rootView's.
              int id_Plan;
              missingId_Plan: {
                id_Plan = com.valmerix.R.id.amount_deducted;
                TextView amountDeducted = (TextView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (amountDeducted == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.apply_text;
                TextView applyText = (TextView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (applyText == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.buyNow;
                TextView buyNow = (TextView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (buyNow == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.category_sel;
                TextView category = (TextView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (category == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.clBanner;
                ConstraintLayout clBanner = (ConstraintLayout) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (clBanner == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.coloured;
                ConstraintLayout coloured = (ConstraintLayout) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (coloured == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.coupon_applied;
                TextView couponApplied = (TextView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (couponApplied == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.coupon_tab;
                CardView couponTabCard = (CardView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (couponTabCard == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.final_price;
                TextView finalPrice = (TextView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (finalPrice == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.image_view;
                ImageView imageView = (ImageView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (imageView == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.initial_price;
                TextView initialPrice = (TextView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (initialPrice == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.non_coloured;
                ConstraintLayout nonColoured = (ConstraintLayout) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (nonColoured == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.text_1;
                TextView text1 = (TextView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (text1 == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.textView;
                TextView textView = (TextView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (textView == null) {
                  break missingId_Plan;
                }

                id_Plan = com.valmerix.R.id.viewPlans;
                TextView viewPlans = (TextView) androidx.compose.animation.core.r.o(id_Plan, llBannerPlan);
                if (viewPlans == null) {
                  break missingId_Plan;
                }

                // llBannerPlan must be a CardView, or this cast throws ClassCastException after
                // all fifteen lookups have already succeeded.
                InfinityFaqBinding binding_bannerPlan = new InfinityFaqBinding((CardView) llBannerPlan,
                    amountDeducted, applyText, buyNow, category, couponApplied, couponTabCard,
                    finalPrice, imageView, initialPrice, textView, viewPlans);

                id = com.valmerix.R.id.llContactUS;
                View llContactUS = androidx.compose.animation.core.r.o(id, rootView);
                if (llContactUS == null) {
                  break missingId;
                }
                int id_ContactUS;
                missingId_ContactUS: {
                  id_ContactUS = com.valmerix.R.id.ivCall;
                  ImageView ivCall = (ImageView) androidx.compose.animation.core.r.o(id_ContactUS, llContactUS);
                  if (ivCall == null) {
                    break missingId_ContactUS;
                  }

                  id_ContactUS = com.valmerix.R.id.ivInstagram;
                  ImageView ivInstagram = (ImageView) androidx.compose.animation.core.r.o(id_ContactUS, llContactUS);
                  if (ivInstagram == null) {
                    break missingId_ContactUS;
                  }

                  id_ContactUS = com.valmerix.R.id.ivTelegram;
                  ImageView ivTelegram = (ImageView) androidx.compose.animation.core.r.o(id_ContactUS, llContactUS);
                  if (ivTelegram == null) {
                    break missingId_ContactUS;
                  }

                  id_ContactUS = com.valmerix.R.id.ivYoutube;
                  ImageView ivYoutube = (ImageView) androidx.compose.animation.core.r.o(id_ContactUS, llContactUS);
                  if (ivYoutube == null) {
                    break missingId_ContactUS;
                  }

                  // The root is cast to LinearLayout. The trailing 2 is passed through to the
                  // AlertDialogBinding constructor unchanged.
                  AlertDialogBinding binding_contactUs = new AlertDialogBinding((LinearLayout) llContactUS,
                      ivCall, ivInstagram, ivTelegram, ivYoutube, 2);

                  id = com.valmerix.R.id.llContainer;
                  LinearLayout llContainer = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
                  if (llContainer == null) {
                    break missingId;
                  }

                  id = com.valmerix.R.id.llEnrolledCourses;
                  LinearLayout llEnrolledCourses = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
                  if (llEnrolledCourses == null) {
                    break missingId;
                  }

                  id = com.valmerix.R.id.llFeaturedContent;
                  LinearLayout llFeaturedContent = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
                  if (llFeaturedContent == null) {
                    break missingId;
                  }

                  id = com.valmerix.R.id.llGiftValmerixBanner;
                  View llGiftValmerixBanner = androidx.compose.animation.core.r.o(id, rootView);
                  if (llGiftValmerixBanner == null) {
                    break missingId;
                  }
                  // The include is bound through bindImage, so its children must match whatever
                  // bindImage looks up.
                  RatingOrImageBinding binding_llGiftValmerixBanner = RatingOrImageBinding.bindImage(llGiftValmerixBanner);

                  id = com.valmerix.R.id.llInfinityOptions;
                  View llInfinityOptions = androidx.compose.animation.core.r.o(id, rootView);
                  if (llInfinityOptions == null) {
                    break missingId;
                  }
                  CourseAboutFaqBinding binding_llInfinityOptions = CourseAboutFaqBinding.bind(llInfinityOptions);

                  id = com.valmerix.R.id.llPerMonthBanner;
                  View llPerMonthBanner = androidx.compose.animation.core.r.o(id, rootView);
                  if (llPerMonthBanner == null) {
                    break missingId;
                  }
                  InfinityPlansBinding binding_perMonthBanner = InfinityPlansBinding.bind(llPerMonthBanner);

                  id = com.valmerix.R.id.llRecentlyViewed;
                  LinearLayout llRecentlyViewed = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
                  if (llRecentlyViewed == null) {
                    break missingId;
                  }

                  id = com.valmerix.R.id.llRecommendedContent;
                  LinearLayout llRecommendedContent = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
                  if (llRecommendedContent == null) {
                    break missingId;
                  }

                  id = com.valmerix.R.id.llUpNext;
                  View llUpNext = androidx.compose.animation.core.r.o(id, rootView);
                  if (llUpNext == null) {
                    break missingId;
                  }
                  UpNextBinding binding_llUpNext = UpNextBinding.bind(llUpNext);

                  id = com.valmerix.R.id.llWeakTopics;
                  View llWeakTopics = androidx.compose.animation.core.r.o(id, rootView);
                  if (llWeakTopics == null) {
                    break missingId;
                  }
                  BottomSheetBinding2 binding_weakTopics = BottomSheetBinding2.bind(llWeakTopics);

                  id = com.valmerix.R.id.llWhatToDo;
                  View llWhatToDo = androidx.compose.animation.core.r.o(id, rootView);
                  if (llWhatToDo == null) {
                    break missingId;
                  }
                  // The lookups in this block search llWhatToDo, so the IDs must exist inside that
                  // included layout, not just somewhere on screen.
                  int id_WhatToDo;
                  missingId_WhatToDo: {
                    id_WhatToDo = com.valmerix.R.id.glDoc;
                    Guideline glDoc = (Guideline) androidx.compose.animation.core.r.o(id_WhatToDo, llWhatToDo);
                    if (glDoc == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.glTest;
                    Guideline glTest = (Guideline) androidx.compose.animation.core.r.o(id_WhatToDo, llWhatToDo);
                    if (glTest == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.ivCheckCourse;
                    ImageView ivCheckCourse = (ImageView) androidx.compose.animation.core.r.o(id_WhatToDo, llWhatToDo);
                    if (ivCheckCourse == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.ivDocVideo;
                    ImageView ivDocVideo = (ImageView) androidx.compose.animation.core.r.o(id_WhatToDo, llWhatToDo);
                    if (ivDocVideo == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.ivTakeTest;
                    ImageView ivTakeTest = (ImageView) androidx.compose.animation.core.r.o(id_WhatToDo, llWhatToDo);
                    if (ivTakeTest == null) {
                      break missingId_WhatToDo;
                    }

                    // This cast sits between child lookups. If the root is not a ConstraintLayout,
                    // it throws ClassCastException even though the remaining children have not
                    // been checked yet.
                    ConstraintLayout whatToDoRoot = (ConstraintLayout) llWhatToDo;

                    id_WhatToDo = com.valmerix.R.id.tvCourse;
                    TextView tvCourse = (TextView) androidx.compose.animation.core.r.o(id_WhatToDo, llWhatToDo);
                    if (tvCourse == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.tvDocVid;
                    TextView tvDocVid = (TextView) androidx.compose.animation.core.r.o(id_WhatToDo, llWhatToDo);
                    if (tvDocVid == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.tvTest;
                    TextView tvTest = (TextView) androidx.compose.animation.core.r.o(id_WhatToDo, llWhatToDo);
                    if (tvTest == null) {
                      break missingId_WhatToDo;
                    }

                    id_WhatToDo = com.valmerix.R.id.tvToday;
                    TextView tvToday = (TextView) androidx.compose.animation.core.r.o(id_WhatToDo, llWhatToDo);
                    if (tvToday == null) {
                      break missingId_WhatToDo;
                    }

                    ClassTestDetailsBinding binding_whatToDo = new ClassTestDetailsBinding(whatToDoRoot,
                        ivCheckCourse, ivDocVideo, ivTakeTest, tvToday);

                    id = com.valmerix.R.id.mScroll;
                    NestedScrollView mScroll = (NestedScrollView) androidx.compose.animation.core.r.o(id, rootView);
                    if (mScroll == null) {
                      break missingId;
                    }

                    // rootView is the layout root itself, so no lookup or null check is needed.
                    // The cast fails if the root of fragment_learn is not a SwipeRefreshLayout.
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

                    id = com.valmerix.R.id.placeholder;
                    View placeholder = androidx.compose.animation.core.r.o(id, rootView);
                    if (placeholder == null) {
                      break missingId;
                    }
                    NoInternetBinding binding_placeholder = NoInternetBinding.bind(placeholder);

                    id = com.valmerix.R.id.rating;
                    View rating = androidx.compose.animation.core.r.o(id, rootView);
                    if (rating == null) {
                      break missingId;
                    }
                    // The rating include must still be present and must bind without error for
                    // inflate to succeed.
                    RatingOrImageBinding.bindRating(rating);

                    id = com.valmerix.R.id.recommend_scale;
                    View recommendScale = androidx.compose.animation.core.r.o(id, rootView);
                    if (recommendScale == null) {
                      break missingId;
                    }
                    RecommendDialogBinding binding_recommendScale = RecommendDialogBinding.bind(recommendScale);

                    id = com.valmerix.R.id.referral;
                    View referral = androidx.compose.animation.core.r.o(id, rootView);
                    if (referral == null) {
                      break missingId;
                    }
                    // The referral include is bound through bindRefer, so its children must match
                    // that variant's lookups.
                    MultiVariantBinding2 binding_referral = MultiVariantBinding2.bindRefer(referral);

                    id = com.valmerix.R.id.renew;
                    View renew = androidx.compose.animation.core.r.o(id, rootView);
                    if (renew == null) {
                      break missingId;
                    }
                    PlanExpiryBinding2 binding_renew = PlanExpiryBinding2.bind(renew);

                    id = com.valmerix.R.id.rvBannerAd;
                    RecyclerView rvBannerAd = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
                    if (rvBannerAd == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.rvCourseCategories;
                    RecyclerView rvCourseCategories = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
                    if (rvCourseCategories == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.rvEnrolledCourses;
                    RecyclerView rvEnrolledCourses = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
                    if (rvEnrolledCourses == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.rvFeaturedContent;
                    RecyclerView rvFeaturedContent = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
                    if (rvFeaturedContent == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.rvRecentlyViewed;
                    RecyclerView rvRecentlyViewed = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
                    if (rvRecentlyViewed == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.rvRecommendedContent;
                    RecyclerView rvRecommendedContent = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
                    if (rvRecommendedContent == null) {
                      break missingId;
                    }

                    id = com.valmerix.R.id.streakActivation;
                    View streakActivation = androidx.compose.animation.core.r.o(id, rootView);
                    if (streakActivation == null) {
                      break missingId;
                    }
                    // Eleven children are required under streakActivation, and all are searched
                    // under that view.
                    int id_Activation;
                    missingId_Activation: {
                      id_Activation = com.valmerix.R.id.cvStreakActivation;
                      CardView cvStreakActivation = (CardView) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (cvStreakActivation == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.ll_streak_progress;
                      RelativeLayout llProgress = (RelativeLayout) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (llProgress == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.pbStreakActivation;
                      ProgressBar pbStreakActivation = (ProgressBar) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (pbStreakActivation == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.rlStreakActivation;
                      RelativeLayout rlStreakActivation = (RelativeLayout) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (rlStreakActivation == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.rl_time;
                      RelativeLayout rlTime = (RelativeLayout) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (rlTime == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.rl_timeText;
                      RelativeLayout rlTimeText = (RelativeLayout) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (rlTimeText == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvProgress;
                      TextView tvProgress = (TextView) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (tvProgress == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvStreakDays;
                      TextView tvStreakDays = (TextView) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (tvStreakDays == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvStreakSubTitle;
                      TextView tvStreakSubTitle = (TextView) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (tvStreakSubTitle == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvStreakTitle;
                      TextView tvStreakTitle = (TextView) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (tvStreakTitle == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvTimeRemaining;
                      TextView tvTimeRemaining = (TextView) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (tvTimeRemaining == null) {
                        break missingId_Activation;
                      }

                      id_Activation = com.valmerix.R.id.tvTimeTaken;
                      TextView tvTimeTaken = (TextView) androidx.compose.animation.core.r.o(id_Activation, streakActivation);
                      if (tvTimeTaken == null) {
                        break missingId_Activation;
                      }

                      // The include root must be a LinearLayout for this cast to succeed.
                      CardListBinding binding_streakActivation = new CardListBinding((LinearLayout) streakActivation,
                          cvStreakActivation, llProgress, pbStreakActivation, rlStreakActivation,
                          tvStreakDays, tvStreakTitle, tvTimeRemaining);

                      id = com.valmerix.R.id.streakProgress;
                      View streakProgress = androidx.compose.animation.core.r.o(id, rootView);
                      if (streakProgress == null) {
                        break missingId;
                      }
                      StreakProgressBinding binding_streakProgress = StreakProgressBinding.bind(streakProgress);

                      id = com.valmerix.R.id.tryValmeRix;
                      View tryValmeRix = androidx.compose.animation.core.r.o(id, rootView);
                      if (tryValmeRix == null) {
                        break missingId;
                      }
                      // All eight children must be found under tryValmeRix before the binding is
                      // built from its root and three of them.
                      int id_RevRev;
                      missingId_RevRev: {
                        id_RevRev = com.valmerix.R.id.ivClose;
                        ImageView ivClose = (ImageView) androidx.compose.animation.core.r.o(id_RevRev, tryValmeRix);
                        if (ivClose == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.ivImage;
                        ImageView ivImage = (ImageView) androidx.compose.animation.core.r.o(id_RevRev, tryValmeRix);
                        if (ivImage == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.linearLayout;
                        LinearLayout linearLayout = (LinearLayout) androidx.compose.animation.core.r.o(id_RevRev, tryValmeRix);
                        if (linearLayout == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.llImage;
                        LinearLayout llImage = (LinearLayout) androidx.compose.animation.core.r.o(id_RevRev, tryValmeRix);
                        if (llImage == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.mCardView;
                        CardView mCardView = (CardView) androidx.compose.animation.core.r.o(id_RevRev, tryValmeRix);
                        if (mCardView == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.tvText1;
                        TextView tvText1 = (TextView) androidx.compose.animation.core.r.o(id_RevRev, tryValmeRix);
                        if (tvText1 == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.tvText2;
                        TextView tvText2 = (TextView) androidx.compose.animation.core.r.o(id_RevRev, tryValmeRix);
                        if (tvText2 == null) {
                          break missingId_RevRev;
                        }

                        id_RevRev = com.valmerix.R.id.tvText3;
                        // tvText3 is looked up and cast as a LinearLayout despite its name. A
                        // TextView with this ID would throw ClassCastException.
                        LinearLayout tvText3 = (LinearLayout) androidx.compose.animation.core.r.o(id_RevRev, tryValmeRix);
                        if (tvText3 == null) {
                          break missingId_RevRev;
                        }

                        AlertLayoutTwoImageBinding binding_tryValmeRix = new AlertLayoutTwoImageBinding((LinearLayout) tryValmeRix,
                            ivClose, ivImage, mCardView);

                        // ttContinuew is a required root-level ID, spelled as it appears in the ID
                        // table.
                        id = com.valmerix.R.id.ttContinuew;
                        TextView ttContinuew = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (ttContinuew == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvCourseMessage;
                        TextView tvCourseMessage = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvCourseMessage == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvCoursesJoined;
                        TextView tvCoursesJoined = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvCoursesJoined == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvValmeRixPricing;
                        TextView tvValmeRixPricing = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvValmeRixPricing == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvHowToImprove;
                        TextView tvHowToImprove = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvHowToImprove == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvRecommendedContent;
                        TextView tvRecommendedContent = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvRecommendedContent == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvShareWithFriends;
                        TextView tvShareWithFriends = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvShareWithFriends == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvSpeakToExperts;
                        TextView tvSpeakToExperts = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvSpeakToExperts == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvStreakText;
                        TextView tvStreakText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvStreakText == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvTimer2;
                        TextView tvTimer2 = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvTimer2 == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvViewAll1;
                        TextView tvViewAll = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvViewAll == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvViewAllRecent;
                        TextView tvViewAllRecent = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvViewAllRecent == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.tvViewMore1;
                        TextView tvViewMore = (TextView) androidx.compose.animation.core.r.o(id, rootView);
                        if (tvViewMore == null) {
                          break missingId;
                        }

                        id = com.valmerix.R.id.userActivationNew;
                        View userActivationNew = androidx.compose.animation.core.r.o(id, rootView);
                        if (userActivationNew == null) {
                          break missingId;
                        }
                        // Views of the userActivationNew include are searched under that view. The
                        // pbGetStarted view must be a CircularProgressIndicator.
                        int id_New;
                        missingId_New: {
                          id_New = com.valmerix.R.id.ivConfetti;
                          ImageView ivConfetti = (ImageView) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (ivConfetti == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.llCongratulation;
                          LinearLayout llCongratulation = (LinearLayout) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (llCongratulation == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.llGetStartedNew;
                          LinearLayout llGetStartedNew = (LinearLayout) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (llGetStartedNew == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.pbGetStarted;
                          CircularProgressIndicator progressBar = (CircularProgressIndicator) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (progressBar == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.rlActivationComplete;
                          RelativeLayout rlActivationComplete = (RelativeLayout) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (rlActivationComplete == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.rlProgress;
                          RelativeLayout rlProgress = (RelativeLayout) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (rlProgress == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.rvGetStartedBlock;
                          RecyclerView rvGetStartedBlock = (RecyclerView) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (rvGetStartedBlock == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.tvGetStartedRatio;
                          TextView tvGetStartedRatio = (TextView) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (tvGetStartedRatio == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.tvSubText;
                          TextView tvSubText = (TextView) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (tvSubText == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.tvSubTitle;
                          TextView tvSubTitle = (TextView) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (tvSubTitle == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.tvTitle;
                          TextView tvTitle = (TextView) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (tvTitle == null) {
                            break missingId_New;
                          }

                          id_New = com.valmerix.R.id.tvUserName;
                          TextView tvUserName = (TextView) androidx.compose.animation.core.r.o(id_New, userActivationNew);
                          if (tvUserName == null) {
                            break missingId_New;
                          }

                          // The include root is cast to LinearLayout. Any other root type throws
                          // ClassCastException here, after all child lookups have passed.
                          SpecialOffersBinding binding_userActivation = new SpecialOffersBinding((LinearLayout) userActivationNew,
                              ivConfetti, llGetStartedNew, progressBar, rlActivationComplete,
                              rvGetStartedBlock, tvGetStartedRatio, tvSubText, tvSubTitle, tvTitle,
                              tvUserName);

                          id = com.valmerix.R.id.vContinueWhereULeft;
                          View vContinueWhereULeft = androidx.compose.animation.core.r.o(id, rootView);
                          if (vContinueWhereULeft == null) {
                            break missingId;
                          }

                          id = com.valmerix.R.id.vDemoRecommended;
                          View vDemoRecommended = androidx.compose.animation.core.r.o(id, rootView);
                          if (vDemoRecommended == null) {
                            break missingId;
                          }

                          id = com.valmerix.R.id.view1;
                          View view1 = androidx.compose.animation.core.r.o(id, rootView);
                          if (view1 == null) {
                            break missingId;
                          }

                          id = com.valmerix.R.id.viewReferralSeparator;
                          View viewReferralSeparator = androidx.compose.animation.core.r.o(id, rootView);
                          if (viewReferralSeparator == null) {
                            break missingId;
                          }

                          id = com.valmerix.R.id.vpBanner;
                          ViewPagerCustomDuration vpBanner = (ViewPagerCustomDuration) androidx.compose.animation.core.r.o(id, rootView);
                          if (vpBanner == null) {
                            break missingId;
                          }

                          id = com.valmerix.R.id.waterMark;
                          View waterMark = androidx.compose.animation.core.r.o(id, rootView);
                          if (waterMark == null) {
                            break missingId;
                          }
                          OfferBannerBinding binding_waterMark = OfferBannerBinding.bind(waterMark);

                          // Reached only when every lookup at every level came back non-null. The
                          // argument order must match the constructor's parameter list exactly,
                          // because many neighbouring parameters share a type and a swap would
                          // still compile.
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
                        // Reached only by a break from missingId_New. The ID is resolved through
                        // the include's own resources. getResourceName throws
                        // Resources.NotFoundException if the ID has no resource entry.
                        String missingId_New = userActivationNew.getResources().getResourceName(id_New);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId_New));
                      }
                      // Reports a child missing inside tryValmeRix. Root-level failures inside that
                      // block bypass this and reach the outermost throw.
                      String missingId_RevRev = tryValmeRix.getResources().getResourceName(id_RevRev);
                      throw new NullPointerException("Missing required view with ID: ".concat(missingId_RevRev));
                    }
                    // Reports the first missing child of streakActivation, in lookup order.
                    String missingId_Activation = streakActivation.getResources().getResourceName(id_Activation);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId_Activation));
                  }
                  // Reports a missing child of llWhatToDo. A wrong root type never gets here,
                  // because that fails earlier as a ClassCastException.
                  String missingId_WhatToDo = llWhatToDo.getResources().getResourceName(id_WhatToDo);
                  throw new NullPointerException("Missing required view with ID: ".concat(missingId_WhatToDo));
                }
                // Reports the first of the four contact icons that was not found under
                // llContactUS.
                String missingId_ContactUS = llContactUS.getResources().getResourceName(id_ContactUS);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId_ContactUS));
              }
              // Reports the first of the banner plan's children that was not found under
              // llBannerPlan.
              String missingId_Plan = llBannerPlan.getResources().getResourceName(id_Plan);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId_Plan));
            }
            // Reports a missing ivPromo or tv1 from inside lWebsitePromo.
            String missingId_WebsitePromo = lWebsitePromo.getResources().getResourceName(id_WebsitePromo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId_WebsitePromo));
          }
          // Reports a missing child of the session banner include, resolved against
          // lSessionBanner.
          String missingId_SessionBanner = lSessionBanner.getResources().getResourceName(id_SessionBanner);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId_SessionBanner));
        }
        // Reports a missing child of the infinity include. Root-level misses after the nested
        // blocks began still go to the throw below.
        String missingId_Infinity = infinity.getResources().getResourceName(id_Infinity);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_Infinity));
      }
      // Every break to missingId ends here. id holds the root-level ID that was assigned last, and
      // so names the view that came back null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public FragmentLearnRenewLayoutBinding getRenewLayout() {
        return FragmentLearnRenewLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.renewLayout));
    }

    public FragmentLearnRenewLayoutBinding getLayoutRenewReminder() {
        return getRenewLayout();
    }

    public FragmentLearnUpgradeLayoutBinding getUpgradeLayout() {
        return FragmentLearnUpgradeLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.upgradeLayout));
    }

    public FragmentLearnOfferLayoutBinding getOfferLayout() {
        return FragmentLearnOfferLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.offerLayout));
    }

    public FragmentLearnCourseCardLayoutBinding getCourseCardLayout() {
        return FragmentLearnCourseCardLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.courseCardLayout));
    }

    public android.view.View getBannerView() {
        return rootView.findViewById(com.valmerix.R.id.bannerView);
    }

    public FragmentLearnPremiumPlansLayoutBinding getPremiumPlansLayout() {
        return FragmentLearnPremiumPlansLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.premiumPlansLayout));
    }

    public FragmentLearnGreetingLayoutBinding getGreetingLayout() {
        return FragmentLearnGreetingLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.greetingLayout));
    }

    public androidx.recyclerview.widget.RecyclerView getRvBannerSlides() {
        return rootView.findViewById(com.valmerix.R.id.rvBannerSlides);
    }

    public FragmentLearnWelcomeLayoutBinding getWelcomeLayout() {
        return FragmentLearnWelcomeLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.welcomeLayout));
    }

    public androidx.recyclerview.widget.RecyclerView getRvRecommended() {
        return rootView.findViewById(com.valmerix.R.id.rvRecommended);
    }

    public androidx.viewpager.widget.ViewPager getViewPager() {
        return rootView.findViewById(com.valmerix.R.id.viewPager);
    }

    public androidx.recyclerview.widget.RecyclerView getRvMyCourses() {
        return rootView.findViewById(com.valmerix.R.id.rvMyCourses);
    }

    public FragmentLearnStreakLayoutBinding getStreakLayout() {
        return FragmentLearnStreakLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.streakLayout));
    }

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

    public android.widget.LinearLayout getViewMoreLayout() {
        return rootView.findViewById(com.valmerix.R.id.viewMoreLayout);
    }

    public android.view.View getMyCoursesFooter() {
        return rootView.findViewById(com.valmerix.R.id.myCoursesFooter);
    }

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

    public FragmentLearnEmptyStateLayoutBinding getEmptyStateLayout() {
        return FragmentLearnEmptyStateLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.emptyStateLayout));
    }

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

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public final FragmentLearnLoaderLayoutBinding loaderLayout;

    public final android.widget.LinearLayout coursesLayout;

    public final android.view.View categoriesRecyclerView;

    public final FragmentLearnClassesSectionBinding classesSection;

    public final FragmentLearnInfinityCardBinding infinityCard;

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

    public final android.widget.LinearLayout timerLayout;

    public final FragmentLearnBannerLayoutBinding bannerLayout;

  /** The user-activation card, whose completed state the checklist's last step shows. */
  public SpecialOffersBinding getActivationBinding() {
    return userActivation;
  }
  }
