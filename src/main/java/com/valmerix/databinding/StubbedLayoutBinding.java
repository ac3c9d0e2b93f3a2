package com.valmerix.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a RelativeLayout root, 25 ViewStubs and several included bindings. Each stub field keeps
 * the stub object, so once a stub is inflated it has been removed from the hierarchy and the field
 * no longer points at the inflated content.
 */
public final class StubbedLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull public final ViewStub stubSectionEight;
    @NonNull public final ViewStub stubSectionEighteen;
    @NonNull public final ViewStub stubSectionEleven;
    @NonNull public final ViewStub stubSectionFifteen;
    @NonNull public final ViewStub stubSectionFive;
    @NonNull public final ViewStub stubSectionFour;
    @NonNull public final ViewStub stubSectionFourteen;
    @NonNull public final ViewStub stubSectionNine;
    @NonNull public final ViewStub stubSectionNineteen;
    @NonNull public final ViewStub stubSectionOne;
    @NonNull public final ViewStub stubSectionSeven;
    @NonNull public final ViewStub stubSectionSeventeen;
    @NonNull public final ViewStub stubSectionSix;
    @NonNull public final ViewStub stubSectionTen;
    @NonNull public final ViewStub stubSectionThirteen;
    @NonNull public final ViewStub stubSectionThree;
    @NonNull public final ViewStub stubSectionTwelve;
    @NonNull public final ViewStub stubSectionTwenty;
    @NonNull public final ViewStub stubSectionTwentyFive;
    @NonNull public final ViewStub stubSectionTwentyFour;
    @NonNull public final ViewStub stubSectionTwentyOne;
    @NonNull public final ViewStub stubSectionTwentyThree;
    @NonNull public final ViewStub stubSectionTwentyTwo;
    @NonNull public final ViewStub stubSectionTwo;
    @NonNull public final ViewStub stubSectionSixteen;

    /**
     * There are 35 positional arguments of mostly identical type ViewStub, and their order differs
     * from the field order. A misplaced argument compiles and silently binds the wrong stub.
     */
    public StubbedLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub stubSectionOne,
            @NonNull ViewStub stubSectionTwo, @NonNull PromoCardBinding headerInclude,
            @NonNull ViewStub stubSectionThree, @NonNull ViewStub stubSectionFour,
            @NonNull ViewStub stubSectionFive, @NonNull ViewStub stubSectionSix,
            @NonNull ViewStub stubSectionSeven, @NonNull ViewStub stubSectionEight,
            @NonNull LinearLayout contentLayout, @NonNull ViewStub stubSectionNine,
            @NonNull EnrolledCoursesBinding statsInclude, @NonNull ViewStub stubSectionTen,
            @NonNull ViewStub stubSectionEleven, @NonNull ViewStub stubSectionTwelve,
            @NonNull ViewStub stubSectionThirteen, @NonNull ViewStub stubSectionFourteen,
            @NonNull ViewStub stubSectionFifteen, @NonNull ViewStub stubSectionSixteen,
            @NonNull ViewStub stubSectionSeventeen, @NonNull ViewStub stubSectionEighteen,
            @NonNull CourseItemBinding footerInclude, @NonNull NestedScrollView scrollView,
            @NonNull View dividerView, @NonNull ViewStub stubSectionNineteen,
            @NonNull ViewStub stubSectionTwenty, @NonNull ViewStub stubSectionTwentyOne,
            @NonNull ViewStub stubSectionTwentyTwo, @NonNull ViewStub stubSectionTwentyThree,
            @NonNull ErrorStateBinding errorInclude, @NonNull View separatorFirst,
            @NonNull View separatorSecond, @NonNull ViewStub stubSectionTwentyFour,
            @NonNull ViewStub stubSectionTwentyFive) {
        this.rootView = rootView;
        this.stubSectionOne = stubSectionOne;
        this.stubSectionTwo = stubSectionTwo;
        // Included layouts arrive as their own bindings. Use each binding's getRoot to reach the
        // view inside rootView.
        this.headerInclude = headerInclude;
        this.stubSectionThree = stubSectionThree;
        this.stubSectionFour = stubSectionFour;
        this.stubSectionFive = stubSectionFive;
        this.stubSectionSix = stubSectionSix;
        this.stubSectionSeven = stubSectionSeven;
        this.stubSectionEight = stubSectionEight;
        this.contentLayout = contentLayout;
        this.stubSectionNine = stubSectionNine;
        this.statsInclude = statsInclude;
        this.stubSectionTen = stubSectionTen;
        this.stubSectionEleven = stubSectionEleven;
        this.stubSectionTwelve = stubSectionTwelve;
        this.stubSectionThirteen = stubSectionThirteen;
        this.stubSectionFourteen = stubSectionFourteen;
        this.stubSectionFifteen = stubSectionFifteen;
        this.stubSectionSixteen = stubSectionSixteen;
        this.stubSectionSeventeen = stubSectionSeventeen;
        this.stubSectionEighteen = stubSectionEighteen;
        this.footerInclude = footerInclude;
        this.scrollView = scrollView;
        this.dividerView = dividerView;
        this.stubSectionNineteen = stubSectionNineteen;
        this.stubSectionTwenty = stubSectionTwenty;
        this.stubSectionTwentyOne = stubSectionTwentyOne;
        this.stubSectionTwentyTwo = stubSectionTwentyTwo;
        this.stubSectionTwentyThree = stubSectionTwentyThree;
        this.errorInclude = errorInclude;
        this.separatorFirst = separatorFirst;
        this.separatorSecond = separatorSecond;
        this.stubSectionTwentyFour = stubSectionTwentyFour;
        this.stubSectionTwentyFive = stubSectionTwentyFive;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * These fields are declared after the constructor but are still final, and the constructor
     * assigns every one of them.
     */
    @NonNull
    public final PromoCardBinding headerInclude;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EnrolledCoursesBinding statsInclude;

    @NonNull
    public final CourseItemBinding footerInclude;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ErrorStateBinding errorInclude;

    @NonNull
    public final View separatorFirst;

    @NonNull
    public final View separatorSecond;

    public android.widget.LinearLayout getLearnBannerContainer() {
        return rootView.findViewById(com.valmerix.R.id.learnBannerContainer);
    }

    public android.widget.LinearLayout getLearnBannerIndicator() {
        return rootView.findViewById(com.valmerix.R.id.learnBannerIndicator);
    }

    public android.widget.LinearLayout getLayoutTopBanners() {
        return rootView.findViewById(com.valmerix.R.id.layoutTopBanners);
    }

    public FragmentLearnNewLayoutHeaderBinding getLayoutHeader() {
        return FragmentLearnNewLayoutHeaderBinding.bind(rootView.findViewById(com.valmerix.R.id.layoutHeader));
    }

    public FragmentLearnNewLayoutCoursesBinding getLayoutCourses() {
        return FragmentLearnNewLayoutCoursesBinding.bind(rootView.findViewById(com.valmerix.R.id.layoutCourses));
    }

    public FragmentLearnNewLayoutGetStartedBinding getLayoutGetStarted() {
        return FragmentLearnNewLayoutGetStartedBinding.bind(rootView.findViewById(com.valmerix.R.id.layoutGetStarted));
    }

    public FragmentLearnNewMyCoursesLayoutBinding getMyCoursesLayout() {
        return FragmentLearnNewMyCoursesLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.myCoursesLayout));
    }

    public FragmentLearnNewContentBinding getContent() {
        return FragmentLearnNewContentBinding.bind(rootView.findViewById(com.valmerix.R.id.content));
    }

    public FragmentLearnNewGetStartedBinding getGetStarted() {
        return FragmentLearnNewGetStartedBinding.bind(rootView.findViewById(com.valmerix.R.id.getStarted));
    }

    public android.widget.LinearLayout getLayoutInfinityBanner() {
        return rootView.findViewById(com.valmerix.R.id.layoutInfinityBanner);
    }

    public android.widget.LinearLayout getLlPerMonthBanner() {
        return rootView.findViewById(com.valmerix.R.id.llPerMonthBanner);
    }

    public android.widget.LinearLayout getReferral() {
        return rootView.findViewById(com.valmerix.R.id.referral);
    }

    public android.widget.LinearLayout getLayoutProgressbarStudy() {
        return rootView.findViewById(com.valmerix.R.id.layoutProgressbarStudy);
    }

    public android.widget.LinearLayout getRebirthBanner() {
        return rootView.findViewById(com.valmerix.R.id.rebirthBanner);
    }

    public android.widget.LinearLayout getRmvCatExamBanner() {
        return rootView.findViewById(com.valmerix.R.id.rmvCatExamBanner);
    }

    public android.widget.LinearLayout getRenewAd() {
        return rootView.findViewById(com.valmerix.R.id.renewAd);
    }

    public android.view.ViewStub getStubStudyPackages() {
        return rootView.findViewById(com.valmerix.R.id.stubStudyPackages);
    }

    public android.view.ViewStub getStubStudyProgress() {
        return rootView.findViewById(com.valmerix.R.id.stubStudyProgress);
    }

    public android.view.ViewStub getStubWebsitePromo() {
        return rootView.findViewById(com.valmerix.R.id.stubWebsitePromo);
    }

    public android.view.ViewStub getStubShimmer() {
        return rootView.findViewById(com.valmerix.R.id.stubShimmer);
    }

    public android.view.ViewStub getStubOtherOptions() {
        return rootView.findViewById(com.valmerix.R.id.stubOtherOptions);
    }

    public android.view.ViewStub getStubNpsRating() {
        return rootView.findViewById(com.valmerix.R.id.stubNpsRating);
    }

    public android.view.ViewStub getStubGift() {
        return rootView.findViewById(com.valmerix.R.id.stubGift);
    }

    public android.view.ViewStub getStubRemoveCategory() {
        return rootView.findViewById(com.valmerix.R.id.stubRemoveCategory);
    }

    public android.view.ViewStub getStubPartnerCourses() {
        return rootView.findViewById(com.valmerix.R.id.stubPartnerCourses);
    }

    public android.view.ViewStub getStubUpNext() {
        return rootView.findViewById(com.valmerix.R.id.stubUpNext);
    }

    public android.view.ViewStub getStubExamBanner() {
        return rootView.findViewById(com.valmerix.R.id.stubExamBanner);
    }

    public android.view.ViewStub getStubBannerPager() {
        return rootView.findViewById(com.valmerix.R.id.stubBannerPager);
    }

    public android.view.ViewStub getStubRecentlyViewed() {
        return rootView.findViewById(com.valmerix.R.id.stubRecentlyViewed);
    }

    public android.view.ViewStub getStubStreak() {
        return rootView.findViewById(com.valmerix.R.id.stubStreak);
    }

    public android.view.ViewStub getStubWeakTests() {
        return rootView.findViewById(com.valmerix.R.id.stubWeakTests);
    }

    public android.view.ViewStub getPremiumAdStub() {
        return rootView.findViewById(com.valmerix.R.id.premiumAdStub);
    }

    /** The scroll view, under the name the learn tab's scroll listener reads it by. */
    public NestedScrollView getNestedScrollView() {
        return scrollView;
    }

    /** The main content column the learn tab moves its blocks within. */
    public LinearLayout getLlMain() {
        return contentLayout;
    }

    public FragmentLearnNewTriggerLayoutBinding getTriggerLayout() {
        return FragmentLearnNewTriggerLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.triggerLayout));
    }

    public FragmentLearnNewDiscountLayoutBinding getDiscountLayout() {
        return FragmentLearnNewDiscountLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.discountLayout));
    }

    public FragmentLearnNewHideTriggerLayoutBinding getHideTriggerLayout() {
        return FragmentLearnNewHideTriggerLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.hideTriggerLayout));
    }

    public FragmentLearnNewEmoneyLayoutBinding getEmoneyLayout() {
        return FragmentLearnNewEmoneyLayoutBinding.bind(rootView.findViewById(com.valmerix.R.id.emoneyLayout));
    }

    public android.widget.LinearLayout getRecentViewedLayout() {
        return rootView.findViewById(com.valmerix.R.id.recentViewedLayout);
    }

    public android.widget.LinearLayout getProgressSection() {
        return rootView.findViewById(com.valmerix.R.id.progressSection);
    }

    public android.widget.LinearLayout getWatermarkFooter() {
        return rootView.findViewById(com.valmerix.R.id.watermarkFooter);
    }

    public android.widget.LinearLayout getInviteFriendLayout() {
        return rootView.findViewById(com.valmerix.R.id.inviteFriendLayout);
    }

    public android.widget.LinearLayout getOtherOptionsLayout() {
        return rootView.findViewById(com.valmerix.R.id.otherOptionsLayout);
    }

    public android.widget.LinearLayout getFeedbackLayout() {
        return rootView.findViewById(com.valmerix.R.id.feedbackLayout);
    }

    // The infinity option section (stubSectionEleven, once inflated) under the learn screen's root.
    public android.widget.TextView getCategoryText() {
        return rootView.findViewById(com.valmerix.R.id.categoryText);
    }

    public android.widget.LinearLayout getCategoryCoursesLayout() {
        return rootView.findViewById(com.valmerix.R.id.categoryCoursesLayout);
    }

    public android.widget.TextView getGetWithPackageText() {
        return rootView.findViewById(com.valmerix.R.id.getWithPackageText);
    }

    public android.widget.LinearLayout getWhatYouGetLayout() {
        return rootView.findViewById(com.valmerix.R.id.whatYouGetLayout);
    }

    /** The exam-date banner, once its stub has been inflated. */
    public android.view.View getExamBannerLayout() {
        return rootView.findViewById(com.valmerix.R.id.examBannerLayout);
    }

    /** The get-started card, which turns into the activation-complete card. */
    public FragmentLearnNewGetStartedBinding getActivationCompleteLayout() {
        return getGetStarted();
    }
    /** The exam-date banner (or its stub before inflation), hidden once a date is set. */
    public android.view.View getSetExamDateLayout() {
        android.view.View banner = getExamBannerLayout();
        return banner != null ? banner : getStubExamBanner();
    }
}
