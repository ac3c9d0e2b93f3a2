/*
 * Binds the learn screen layout fragment_learn_new. bind requires a fixed set of ViewStubs,
 * containers, a scroll view, separators and four included sub-layouts, wrapping each include in
 * its own binding, then looks up sixteen more stubs that may be absent. The getters come in three
 * kinds: some search the tree by id on each call and so reflect the current hierarchy, some wrap
 * such a lookup in a fresh binding on every call, and the rest return fields set during bind. A
 * stub field keeps the ViewStub found at bind time even after that stub inflates, while the by-id
 * getters return null whenever their id is not in the tree at the moment of the call.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class StubbedLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * All twenty-five stubSection fields are required, so bind fails if any is absent. Inflating a
     * stub removes it from the hierarchy, but the reference here remains, and calling inflate on
     * it again throws because it no longer has a parent.
     */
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
     * Parameter order mirrors the argument list in bind, not the field order. The four include
     * bindings, the separators and the containers are interleaved with the stubs, so any change
     * must be made in both lists together.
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

    /**
     * Returns the RelativeLayout root whether or not any stubs have been inflated into it.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Created once in bind by PromoCardBinding.bind from the view with id headerInclude; later
     * reads reuse this object.
     */
    @NonNull
    public final PromoCardBinding headerInclude;

    /**
     * The same object getLlMain returns.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Created once in bind by EnrolledCoursesBinding.bind from the view with id statsInclude.
     */
    @NonNull
    public final EnrolledCoursesBinding statsInclude;

    /**
     * Created once in bind by CourseItemBinding.bind from the view with id footerInclude.
     */
    @NonNull
    public final CourseItemBinding footerInclude;

    /**
     * The same object getNestedScrollView returns.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View dividerView;

    /**
     * Created once in bind by ErrorStateBinding.bind from the view with id errorInclude.
     */
    @NonNull
    public final ErrorStateBinding errorInclude;

    /**
     * Both separators are required plain views and are found by find like the stubs.
     */
    @NonNull
    public final View separatorFirst;

    @NonNull
    public final View separatorSecond;

    /**
     * Inflates with the parent so layout params come from it, then attaches manually when asked,
     * so bind runs on the same root either way. With attachToParent true, a null parent throws at
     * addView.
     */
    @NonNull
    public static StubbedLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_learn_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds fragment_learn_new; each ViewStub is looked up once, before any is inflated. */
    @NonNull
    public static StubbedLayoutBinding bind(@NonNull View rootView) {
        // Every required argument goes through find. Java evaluates arguments left to right, so
        // the exception names the first missing id in this list, and the constructor never runs.
        // The casts to ViewStub, LinearLayout and NestedScrollView throw ClassCastException if the
        // view under that id has another type.
        StubbedLayoutBinding binding = new StubbedLayoutBinding((RelativeLayout) rootView,
                (ViewStub) find(rootView, R.id.stubSectionOne),
                (ViewStub) find(rootView, R.id.stubSectionTwo),
                PromoCardBinding.bind(find(rootView, R.id.headerInclude)),
                (ViewStub) find(rootView, R.id.stubSectionThree),
                (ViewStub) find(rootView, R.id.stubSectionFour),
                (ViewStub) find(rootView, R.id.stubSectionFive),
                (ViewStub) find(rootView, R.id.stubSectionSix),
                (ViewStub) find(rootView, R.id.stubSectionSeven),
                (ViewStub) find(rootView, R.id.stubSectionEight),
                (LinearLayout) find(rootView, R.id.contentLayout),
                (ViewStub) find(rootView, R.id.stubSectionNine),
                EnrolledCoursesBinding.bind(find(rootView, R.id.statsInclude)),
                (ViewStub) find(rootView, R.id.stubSectionTen),
                (ViewStub) find(rootView, R.id.stubSectionEleven),
                (ViewStub) find(rootView, R.id.stubSectionTwelve),
                (ViewStub) find(rootView, R.id.stubSectionThirteen),
                (ViewStub) find(rootView, R.id.stubSectionFourteen),
                (ViewStub) find(rootView, R.id.stubSectionFifteen),
                (ViewStub) find(rootView, R.id.stubSectionSixteen),
                (ViewStub) find(rootView, R.id.stubSectionSeventeen),
                (ViewStub) find(rootView, R.id.stubSectionEighteen),
                CourseItemBinding.bind(find(rootView, R.id.footerInclude)),
                (NestedScrollView) find(rootView, R.id.scrollView),
                find(rootView, R.id.dividerView),
                (ViewStub) find(rootView, R.id.stubSectionNineteen),
                (ViewStub) find(rootView, R.id.stubSectionTwenty),
                (ViewStub) find(rootView, R.id.stubSectionTwentyOne),
                (ViewStub) find(rootView, R.id.stubSectionTwentyTwo),
                (ViewStub) find(rootView, R.id.stubSectionTwentyThree),
                ErrorStateBinding.bind(find(rootView, R.id.errorInclude)),
                find(rootView, R.id.separatorFirst),
                find(rootView, R.id.separatorSecond),
                (ViewStub) find(rootView, R.id.stubSectionTwentyFour),
                (ViewStub) find(rootView, R.id.stubSectionTwentyFive));
        // The optional stubs are not checked for null, so each field stays null when its id is
        // absent, or already inflated, at the moment bind runs. They are assigned after the
        // constructor because these fields are not final.
        binding.stubStudyPackages = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubStudyPackages);
        binding.stubStudyProgress = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubStudyProgress);
        binding.stubWebsitePromo = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubWebsitePromo);
        binding.stubShimmer = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubShimmer);
        binding.stubOtherOptions = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubOtherOptions);
        binding.stubNpsRating = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubNpsRating);
        binding.stubGift = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubGift);
        binding.stubRemoveCategory = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubRemoveCategory);
        binding.stubPartnerCourses = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubPartnerCourses);
        binding.stubUpNext = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubUpNext);
        binding.stubExamBanner = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubExamBanner);
        binding.stubBannerPager = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubBannerPager);
        binding.stubRecentlyViewed = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubRecentlyViewed);
        binding.stubStreak = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubStreak);
        binding.stubWeakTests = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.stubWeakTests);
        binding.premiumAdStub = (ViewStub) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.premiumAdStub);
        return binding;
    }

    /**
     * Wraps ViewBindings.findChildViewById, which searches below rootView, and turns a null result
     * into a NullPointerException whose message names the id's resource.
     */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Private and non-final because bind fills them after construction; they are read only through
     * the getStub getters.
     */
    private ViewStub stubStudyPackages;
    private ViewStub stubStudyProgress;
    private ViewStub stubWebsitePromo;
    private ViewStub stubShimmer;
    private ViewStub stubOtherOptions;
    private ViewStub stubNpsRating;
    private ViewStub stubGift;
    private ViewStub stubRemoveCategory;
    private ViewStub stubPartnerCourses;
    private ViewStub stubUpNext;
    private ViewStub stubExamBanner;
    private ViewStub stubBannerPager;
    private ViewStub stubRecentlyViewed;
    private ViewStub stubStreak;
    private ViewStub stubWeakTests;
    private ViewStub premiumAdStub;

    /**
     * Searched with findViewById on each call, so the result follows the current tree. It returns
     * null when no view with this id exists at that moment and throws ClassCastException if the
     * view found is not a LinearLayout.
     */
    public android.widget.LinearLayout getLearnBannerContainer() {
        return rootView.findViewById(com.valmerix.R.id.learnBannerContainer);
    }

    public android.widget.LinearLayout getLearnBannerIndicator() {
        return rootView.findViewById(com.valmerix.R.id.learnBannerIndicator);
    }

    /**
     * Same by-id pattern as the other LinearLayout getters; nothing is cached between calls.
     */
    public android.widget.LinearLayout getLayoutTopBanners() {
        return rootView.findViewById(com.valmerix.R.id.layoutTopBanners);
    }

    /**
     * Builds a new header binding on every call, so two calls give two wrapper objects over the
     * same view. A caller that reads the header repeatedly can keep the returned object.
     */
    public FragmentLearnNewLayoutHeaderBinding getLayoutHeader() {
        return FragmentLearnNewLayoutHeaderBinding.bind(rootView.findViewById(com.valmerix.R.id.layoutHeader));
    }

    /** The header under its short name. */
    public FragmentLearnNewLayoutHeaderBinding getM() {
        return getLayoutHeader();
    }

    /**
     * Like getLayoutHeader, this and the following binding getters bind anew on each call from a
     * lookup made at call time.
     */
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

    /**
     * The LinearLayout getters from here on all search by id on each call and return null while
     * their id is not in the tree.
     */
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

    /**
     * Each getStub getter returns the reference captured during bind. After the stub inflates it
     * still returns the detached stub, so the inflated content has to be reached through the by-id
     * getters.
     */
    public android.view.ViewStub getStubStudyPackages() {
        return stubStudyPackages;
    }

    public android.view.ViewStub getStubStudyProgress() {
        return stubStudyProgress;
    }

    public android.view.ViewStub getStubWebsitePromo() {
        return stubWebsitePromo;
    }

    public android.view.ViewStub getStubShimmer() {
        return stubShimmer;
    }

    public android.view.ViewStub getStubOtherOptions() {
        return stubOtherOptions;
    }

    public android.view.ViewStub getStubNpsRating() {
        return stubNpsRating;
    }

    public android.view.ViewStub getStubGift() {
        return stubGift;
    }

    public android.view.ViewStub getStubRemoveCategory() {
        return stubRemoveCategory;
    }

    public android.view.ViewStub getStubPartnerCourses() {
        return stubPartnerCourses;
    }

    public android.view.ViewStub getStubUpNext() {
        return stubUpNext;
    }

    public android.view.ViewStub getStubExamBanner() {
        return stubExamBanner;
    }

    public android.view.ViewStub getStubBannerPager() {
        return stubBannerPager;
    }

    public android.view.ViewStub getStubRecentlyViewed() {
        return stubRecentlyViewed;
    }

    public android.view.ViewStub getStubStreak() {
        return stubStreak;
    }

    public android.view.ViewStub getStubWeakTests() {
        return stubWeakTests;
    }

    public android.view.ViewStub getPremiumAdStub() {
        return premiumAdStub;
    }

    /** The scroll view, under the name the learn tab's scroll listener reads it by. */
    public NestedScrollView getNestedScrollView() {
        return scrollView;
    }

    /** The main content column the learn tab moves its blocks within. */
    public LinearLayout getLlMain() {
        return contentLayout;
    }

    /**
     * Like the other binding getters, this returns a new binding per call from a lookup made at
     * call time.
     */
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

    /**
     * By-id lookup on each call; null when no view with this id is present.
     */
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
        // Returns null while no view with this id is in the tree; whatever view carries this id is
        // cast to TextView.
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
        // Delegates to getGetStarted, so each call gives a separate new binding over the
        // getStarted view.
        return getGetStarted();
    }
    /** The exam-date banner (or its stub before inflation), hidden once a date is set. */
    public android.view.View getSetExamDateLayout() {
        // Once a view with id examBannerLayout exists, that view is returned. Otherwise the stub
        // captured in bind is returned, which is null if bind found none, so callers must handle a
        // null result.
        android.view.View banner = getExamBannerLayout();
        return banner != null ? banner : getStubExamBanner();
    }
}
