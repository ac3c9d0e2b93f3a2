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
 * Binding for layout/new_comp_profile.xml.
 */
public final class NewCompProfileBinding implements ViewBinding {
    public final androidx.core.widget.NestedScrollView rootView;
    public final TextView tvDescription;
    public final TextView tvSeeMore;
    public final TextView bioText;
    public final TextView viewMoreText;
    public final Button viewMoreButton;
    public final TextView showMoreListText;
    public final TextView showLessGridText;
    public final TextView showLessListText;
    public final TextView byUser;
    public final androidx.cardview.widget.CardView cardLearnEarnBanner;
    public final androidx.cardview.widget.CardView cvVIewMoreCategories;
    public final TextView enrolledCourseTv;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivInfinity;
    public final android.widget.ImageView ivMoreNew;
    public final android.widget.ImageView ivMoreNew1;
    public final android.widget.ImageView ivTrophyCorrectAns;
    public final android.widget.ImageView ivTrophyLevel;
    public final android.widget.ImageView ivTrophyStudyTime;
    public final android.widget.ImageView ivTrophyUpVotes;
    public final android.widget.ImageView ivUserImage;
    public final NewCompProfileLLearnEarnBannerBinding lLearnEarnBanner;
    public final LinearLayout llAllCourses;
    public final LinearLayout llBundle;
    public final LinearLayout llContentCreated;
    public final LinearLayout llCorrectAnswers;
    public final LinearLayout llLevel;
    public final LinearLayout llTotalStudyTime;
    public final LinearLayout llTotalUpvotes;
    public final androidx.constraintlayout.widget.ConstraintLayout parentCount;
    public final androidx.constraintlayout.widget.ConstraintLayout parentCurPrep;
    public final androidx.constraintlayout.widget.ConstraintLayout parentDisTimeLine;
    public final androidx.constraintlayout.widget.ConstraintLayout parentEnrolledCourse;
    public final androidx.constraintlayout.widget.ConstraintLayout parentFandF;
    public final androidx.constraintlayout.widget.ConstraintLayout parentMain;
    public final androidx.constraintlayout.widget.ConstraintLayout parentTopScoring;
    public final View patrent5Start;
    public final View profileParent;
    public final NewCompProfileRlPlaceholderBinding rlPlaceholder;
    public final androidx.recyclerview.widget.RecyclerView rvAllCourses;
    public final androidx.recyclerview.widget.RecyclerView rvBundlePackage;
    public final androidx.recyclerview.widget.RecyclerView rvCatEnrolled;
    public final androidx.recyclerview.widget.RecyclerView rvContentCreted;
    public final androidx.recyclerview.widget.RecyclerView rvDiscussTimeLine;
    public final androidx.recyclerview.widget.RecyclerView rvEnrolledCourseYouCanJoin;
    public final androidx.recyclerview.widget.RecyclerView rvPopularCourses;
    public final androidx.recyclerview.widget.RecyclerView rvRatedFiveStar;
    public final NewCompProfileShimmerLayoutBinding shimmerLayout;
    public final View teacherParent;
    public final View toolbar;
    public final androidx.recyclerview.widget.RecyclerView topScoringByOther;
    public final TextView topScoringUserName;
    public final TextView tvAbout;
    public final TextView tvAllCourse;
    public final TextView tvBlocked;
    public final TextView tvContentCretaedTv;
    public final TextView tvCourseAndUsers;
    public final TextView tvFollowersValue;
    public final TextView tvFollowingValue;
    public final TextView tvInfinityNew;
    public final TextView tvOtherUserCorrectAnswers;
    public final TextView tvOtherUserLevel;
    public final TextView tvOtherUserName1;
    public final TextView tvOtherUserTotalStudyTime;
    public final TextView tvOtherUserTotalUpvotes;
    public final TextView tvUserCorrectAnswers;
    public final TextView tvUserLevel;
    public final TextView tvUserName;
    public final TextView tvUserName1;
    public final TextView tvUserTotalStudyTime;
    public final TextView tvUserTotalUpvotes;
    public final TextView tvVIewMore;
    public final TextView tvVIewMoreRated5Star;
    public final TextView tvViewMore1;
    public final TextView tvViewMoreConCreated;
    public final TextView tvViewMoreDisTimeLine;
    public final TextView tvViewMoreEnrolCourse;
    public final TextView tvViewMoreTeacherCourse;

    public NewCompProfileBinding(
            androidx.core.widget.NestedScrollView rootView,
            TextView tvDescription,
            TextView tvSeeMore,
            TextView bioText,
            TextView viewMoreText,
            Button viewMoreButton,
            TextView showMoreListText,
            TextView showLessGridText,
            TextView showLessListText,
            TextView byUser,
            androidx.cardview.widget.CardView cardLearnEarnBanner,
            androidx.cardview.widget.CardView cvVIewMoreCategories,
            TextView enrolledCourseTv,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivInfinity,
            android.widget.ImageView ivMoreNew,
            android.widget.ImageView ivMoreNew1,
            android.widget.ImageView ivTrophyCorrectAns,
            android.widget.ImageView ivTrophyLevel,
            android.widget.ImageView ivTrophyStudyTime,
            android.widget.ImageView ivTrophyUpVotes,
            android.widget.ImageView ivUserImage,
            NewCompProfileLLearnEarnBannerBinding lLearnEarnBanner,
            LinearLayout llAllCourses,
            LinearLayout llBundle,
            LinearLayout llContentCreated,
            LinearLayout llCorrectAnswers,
            LinearLayout llLevel,
            LinearLayout llTotalStudyTime,
            LinearLayout llTotalUpvotes,
            androidx.constraintlayout.widget.ConstraintLayout parentCount,
            androidx.constraintlayout.widget.ConstraintLayout parentCurPrep,
            androidx.constraintlayout.widget.ConstraintLayout parentDisTimeLine,
            androidx.constraintlayout.widget.ConstraintLayout parentEnrolledCourse,
            androidx.constraintlayout.widget.ConstraintLayout parentFandF,
            androidx.constraintlayout.widget.ConstraintLayout parentMain,
            androidx.constraintlayout.widget.ConstraintLayout parentTopScoring,
            View patrent5Start,
            View profileParent,
            NewCompProfileRlPlaceholderBinding rlPlaceholder,
            androidx.recyclerview.widget.RecyclerView rvAllCourses,
            androidx.recyclerview.widget.RecyclerView rvBundlePackage,
            androidx.recyclerview.widget.RecyclerView rvCatEnrolled,
            androidx.recyclerview.widget.RecyclerView rvContentCreted,
            androidx.recyclerview.widget.RecyclerView rvDiscussTimeLine,
            androidx.recyclerview.widget.RecyclerView rvEnrolledCourseYouCanJoin,
            androidx.recyclerview.widget.RecyclerView rvPopularCourses,
            androidx.recyclerview.widget.RecyclerView rvRatedFiveStar,
            NewCompProfileShimmerLayoutBinding shimmerLayout,
            View teacherParent,
            View toolbar,
            androidx.recyclerview.widget.RecyclerView topScoringByOther,
            TextView topScoringUserName,
            TextView tvAbout,
            TextView tvAllCourse,
            TextView tvBlocked,
            TextView tvContentCretaedTv,
            TextView tvCourseAndUsers,
            TextView tvFollowersValue,
            TextView tvFollowingValue,
            TextView tvInfinityNew,
            TextView tvOtherUserCorrectAnswers,
            TextView tvOtherUserLevel,
            TextView tvOtherUserName1,
            TextView tvOtherUserTotalStudyTime,
            TextView tvOtherUserTotalUpvotes,
            TextView tvUserCorrectAnswers,
            TextView tvUserLevel,
            TextView tvUserName,
            TextView tvUserName1,
            TextView tvUserTotalStudyTime,
            TextView tvUserTotalUpvotes,
            TextView tvVIewMore,
            TextView tvVIewMoreRated5Star,
            TextView tvViewMore1,
            TextView tvViewMoreConCreated,
            TextView tvViewMoreDisTimeLine,
            TextView tvViewMoreEnrolCourse,
            TextView tvViewMoreTeacherCourse) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvSeeMore = tvSeeMore;
        this.bioText = bioText;
        this.viewMoreText = viewMoreText;
        this.viewMoreButton = viewMoreButton;
        this.showMoreListText = showMoreListText;
        this.showLessGridText = showLessGridText;
        this.showLessListText = showLessListText;
        this.byUser = byUser;
        this.cardLearnEarnBanner = cardLearnEarnBanner;
        this.cvVIewMoreCategories = cvVIewMoreCategories;
        this.enrolledCourseTv = enrolledCourseTv;
        this.ivClose = ivClose;
        this.ivInfinity = ivInfinity;
        this.ivMoreNew = ivMoreNew;
        this.ivMoreNew1 = ivMoreNew1;
        this.ivTrophyCorrectAns = ivTrophyCorrectAns;
        this.ivTrophyLevel = ivTrophyLevel;
        this.ivTrophyStudyTime = ivTrophyStudyTime;
        this.ivTrophyUpVotes = ivTrophyUpVotes;
        this.ivUserImage = ivUserImage;
        this.lLearnEarnBanner = lLearnEarnBanner;
        this.llAllCourses = llAllCourses;
        this.llBundle = llBundle;
        this.llContentCreated = llContentCreated;
        this.llCorrectAnswers = llCorrectAnswers;
        this.llLevel = llLevel;
        this.llTotalStudyTime = llTotalStudyTime;
        this.llTotalUpvotes = llTotalUpvotes;
        this.parentCount = parentCount;
        this.parentCurPrep = parentCurPrep;
        this.parentDisTimeLine = parentDisTimeLine;
        this.parentEnrolledCourse = parentEnrolledCourse;
        this.parentFandF = parentFandF;
        this.parentMain = parentMain;
        this.parentTopScoring = parentTopScoring;
        this.patrent5Start = patrent5Start;
        this.profileParent = profileParent;
        this.rlPlaceholder = rlPlaceholder;
        this.rvAllCourses = rvAllCourses;
        this.rvBundlePackage = rvBundlePackage;
        this.rvCatEnrolled = rvCatEnrolled;
        this.rvContentCreted = rvContentCreted;
        this.rvDiscussTimeLine = rvDiscussTimeLine;
        this.rvEnrolledCourseYouCanJoin = rvEnrolledCourseYouCanJoin;
        this.rvPopularCourses = rvPopularCourses;
        this.rvRatedFiveStar = rvRatedFiveStar;
        this.shimmerLayout = shimmerLayout;
        this.teacherParent = teacherParent;
        this.toolbar = toolbar;
        this.topScoringByOther = topScoringByOther;
        this.topScoringUserName = topScoringUserName;
        this.tvAbout = tvAbout;
        this.tvAllCourse = tvAllCourse;
        this.tvBlocked = tvBlocked;
        this.tvContentCretaedTv = tvContentCretaedTv;
        this.tvCourseAndUsers = tvCourseAndUsers;
        this.tvFollowersValue = tvFollowersValue;
        this.tvFollowingValue = tvFollowingValue;
        this.tvInfinityNew = tvInfinityNew;
        this.tvOtherUserCorrectAnswers = tvOtherUserCorrectAnswers;
        this.tvOtherUserLevel = tvOtherUserLevel;
        this.tvOtherUserName1 = tvOtherUserName1;
        this.tvOtherUserTotalStudyTime = tvOtherUserTotalStudyTime;
        this.tvOtherUserTotalUpvotes = tvOtherUserTotalUpvotes;
        this.tvUserCorrectAnswers = tvUserCorrectAnswers;
        this.tvUserLevel = tvUserLevel;
        this.tvUserName = tvUserName;
        this.tvUserName1 = tvUserName1;
        this.tvUserTotalStudyTime = tvUserTotalStudyTime;
        this.tvUserTotalUpvotes = tvUserTotalUpvotes;
        this.tvVIewMore = tvVIewMore;
        this.tvVIewMoreRated5Star = tvVIewMoreRated5Star;
        this.tvViewMore1 = tvViewMore1;
        this.tvViewMoreConCreated = tvViewMoreConCreated;
        this.tvViewMoreDisTimeLine = tvViewMoreDisTimeLine;
        this.tvViewMoreEnrolCourse = tvViewMoreEnrolCourse;
        this.tvViewMoreTeacherCourse = tvViewMoreTeacherCourse;
    }

    @Override
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    public static NewCompProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewCompProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_comp_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static NewCompProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvSeeMore;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }
            id = R.id.bioText;
            TextView bioText = ViewBindings.findChildViewById(rootView, id);
            if (bioText == null) {
                break missingId;
            }
            id = R.id.viewMoreText;
            TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreText == null) {
                break missingId;
            }
            id = R.id.viewMoreButton;
            Button viewMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreButton == null) {
                break missingId;
            }
            id = R.id.showMoreListText;
            TextView showMoreListText = ViewBindings.findChildViewById(rootView, id);
            if (showMoreListText == null) {
                break missingId;
            }
            id = R.id.showLessGridText;
            TextView showLessGridText = ViewBindings.findChildViewById(rootView, id);
            if (showLessGridText == null) {
                break missingId;
            }
            id = R.id.showLessListText;
            TextView showLessListText = ViewBindings.findChildViewById(rootView, id);
            if (showLessListText == null) {
                break missingId;
            }
            id = R.id.byUser;
            TextView byUser = ViewBindings.findChildViewById(rootView, id);
            if (byUser == null) {
                break missingId;
            }
            id = R.id.cardLearnEarnBanner;
            androidx.cardview.widget.CardView cardLearnEarnBanner = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardLearnEarnBanner == null) {
                break missingId;
            }
            id = R.id.cvVIewMoreCategories;
            androidx.cardview.widget.CardView cvVIewMoreCategories = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvVIewMoreCategories == null) {
                break missingId;
            }
            id = R.id.enrolledCourseTv;
            TextView enrolledCourseTv = ViewBindings.findChildViewById(rootView, id);
            if (enrolledCourseTv == null) {
                break missingId;
            }
            id = R.id.ivClose;
            android.widget.ImageView ivClose = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivInfinity;
            android.widget.ImageView ivInfinity = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInfinity == null) {
                break missingId;
            }
            id = R.id.ivMoreNew;
            android.widget.ImageView ivMoreNew = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMoreNew == null) {
                break missingId;
            }
            id = R.id.ivMoreNew1;
            android.widget.ImageView ivMoreNew1 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMoreNew1 == null) {
                break missingId;
            }
            id = R.id.ivTrophyCorrectAns;
            android.widget.ImageView ivTrophyCorrectAns = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTrophyCorrectAns == null) {
                break missingId;
            }
            id = R.id.ivTrophyLevel;
            android.widget.ImageView ivTrophyLevel = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTrophyLevel == null) {
                break missingId;
            }
            id = R.id.ivTrophyStudyTime;
            android.widget.ImageView ivTrophyStudyTime = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTrophyStudyTime == null) {
                break missingId;
            }
            id = R.id.ivTrophyUpVotes;
            android.widget.ImageView ivTrophyUpVotes = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTrophyUpVotes == null) {
                break missingId;
            }
            id = R.id.ivUserImage;
            android.widget.ImageView ivUserImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }
            id = R.id.lLearnEarnBanner;
            View lLearnEarnBanner_ = ViewBindings.findChildViewById(rootView, id);
            if (lLearnEarnBanner_ == null) {
                break missingId;
            }
            NewCompProfileLLearnEarnBannerBinding lLearnEarnBanner = NewCompProfileLLearnEarnBannerBinding.bind(lLearnEarnBanner_);
            id = R.id.llAllCourses;
            LinearLayout llAllCourses = ViewBindings.findChildViewById(rootView, id);
            if (llAllCourses == null) {
                break missingId;
            }
            id = R.id.llBundle;
            LinearLayout llBundle = ViewBindings.findChildViewById(rootView, id);
            if (llBundle == null) {
                break missingId;
            }
            id = R.id.llContentCreated;
            LinearLayout llContentCreated = ViewBindings.findChildViewById(rootView, id);
            if (llContentCreated == null) {
                break missingId;
            }
            id = R.id.llCorrectAnswers;
            LinearLayout llCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
            if (llCorrectAnswers == null) {
                break missingId;
            }
            id = R.id.llLevel;
            LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
            if (llLevel == null) {
                break missingId;
            }
            id = R.id.llTotalStudyTime;
            LinearLayout llTotalStudyTime = ViewBindings.findChildViewById(rootView, id);
            if (llTotalStudyTime == null) {
                break missingId;
            }
            id = R.id.llTotalUpvotes;
            LinearLayout llTotalUpvotes = ViewBindings.findChildViewById(rootView, id);
            if (llTotalUpvotes == null) {
                break missingId;
            }
            id = R.id.parentCount;
            androidx.constraintlayout.widget.ConstraintLayout parentCount = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentCount == null) {
                break missingId;
            }
            id = R.id.parentCurPrep;
            androidx.constraintlayout.widget.ConstraintLayout parentCurPrep = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentCurPrep == null) {
                break missingId;
            }
            id = R.id.parentDisTimeLine;
            androidx.constraintlayout.widget.ConstraintLayout parentDisTimeLine = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentDisTimeLine == null) {
                break missingId;
            }
            id = R.id.parentEnrolledCourse;
            androidx.constraintlayout.widget.ConstraintLayout parentEnrolledCourse = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentEnrolledCourse == null) {
                break missingId;
            }
            id = R.id.parentFandF;
            androidx.constraintlayout.widget.ConstraintLayout parentFandF = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentFandF == null) {
                break missingId;
            }
            id = R.id.parentMain;
            androidx.constraintlayout.widget.ConstraintLayout parentMain = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentMain == null) {
                break missingId;
            }
            id = R.id.parentTopScoring;
            androidx.constraintlayout.widget.ConstraintLayout parentTopScoring = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentTopScoring == null) {
                break missingId;
            }
            id = R.id.patrent5Start;
            View patrent5Start = ViewBindings.findChildViewById(rootView, id);
            if (patrent5Start == null) {
                break missingId;
            }
            id = R.id.profileParent;
            View profileParent = ViewBindings.findChildViewById(rootView, id);
            if (profileParent == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            View rlPlaceholder_ = ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceholder_ == null) {
                break missingId;
            }
            NewCompProfileRlPlaceholderBinding rlPlaceholder = NewCompProfileRlPlaceholderBinding.bind(rlPlaceholder_);
            id = R.id.rvAllCourses;
            androidx.recyclerview.widget.RecyclerView rvAllCourses = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvAllCourses == null) {
                break missingId;
            }
            id = R.id.rvBundlePackage;
            androidx.recyclerview.widget.RecyclerView rvBundlePackage = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBundlePackage == null) {
                break missingId;
            }
            id = R.id.rvCatEnrolled;
            androidx.recyclerview.widget.RecyclerView rvCatEnrolled = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCatEnrolled == null) {
                break missingId;
            }
            id = R.id.rvContentCreted;
            androidx.recyclerview.widget.RecyclerView rvContentCreted = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContentCreted == null) {
                break missingId;
            }
            id = R.id.rvDiscussTimeLine;
            androidx.recyclerview.widget.RecyclerView rvDiscussTimeLine = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDiscussTimeLine == null) {
                break missingId;
            }
            id = R.id.rvEnrolledCourseYouCanJoin;
            androidx.recyclerview.widget.RecyclerView rvEnrolledCourseYouCanJoin = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvEnrolledCourseYouCanJoin == null) {
                break missingId;
            }
            id = R.id.rvPopularCourses;
            androidx.recyclerview.widget.RecyclerView rvPopularCourses = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPopularCourses == null) {
                break missingId;
            }
            id = R.id.rvRatedFiveStar;
            androidx.recyclerview.widget.RecyclerView rvRatedFiveStar = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRatedFiveStar == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            View shimmerLayout_ = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout_ == null) {
                break missingId;
            }
            NewCompProfileShimmerLayoutBinding shimmerLayout = NewCompProfileShimmerLayoutBinding.bind(shimmerLayout_);
            id = R.id.teacherParent;
            View teacherParent = ViewBindings.findChildViewById(rootView, id);
            if (teacherParent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.topScoringByOther;
            androidx.recyclerview.widget.RecyclerView topScoringByOther = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (topScoringByOther == null) {
                break missingId;
            }
            id = R.id.topScoringUserName;
            TextView topScoringUserName = ViewBindings.findChildViewById(rootView, id);
            if (topScoringUserName == null) {
                break missingId;
            }
            id = R.id.tvAbout;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }
            id = R.id.tvAllCourse;
            TextView tvAllCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCourse == null) {
                break missingId;
            }
            id = R.id.tvBlocked;
            TextView tvBlocked = ViewBindings.findChildViewById(rootView, id);
            if (tvBlocked == null) {
                break missingId;
            }
            id = R.id.tvContentCretaedTv;
            TextView tvContentCretaedTv = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCretaedTv == null) {
                break missingId;
            }
            id = R.id.tvCourseAndUsers;
            TextView tvCourseAndUsers = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseAndUsers == null) {
                break missingId;
            }
            id = R.id.tvFollowersValue;
            TextView tvFollowersValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowersValue == null) {
                break missingId;
            }
            id = R.id.tvFollowingValue;
            TextView tvFollowingValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowingValue == null) {
                break missingId;
            }
            id = R.id.tvInfinityNew;
            TextView tvInfinityNew = ViewBindings.findChildViewById(rootView, id);
            if (tvInfinityNew == null) {
                break missingId;
            }
            id = R.id.tvOtherUserCorrectAnswers;
            TextView tvOtherUserCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherUserCorrectAnswers == null) {
                break missingId;
            }
            id = R.id.tvOtherUserLevel;
            TextView tvOtherUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherUserLevel == null) {
                break missingId;
            }
            id = R.id.tvOtherUserName1;
            TextView tvOtherUserName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherUserName1 == null) {
                break missingId;
            }
            id = R.id.tvOtherUserTotalStudyTime;
            TextView tvOtherUserTotalStudyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherUserTotalStudyTime == null) {
                break missingId;
            }
            id = R.id.tvOtherUserTotalUpvotes;
            TextView tvOtherUserTotalUpvotes = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherUserTotalUpvotes == null) {
                break missingId;
            }
            id = R.id.tvUserCorrectAnswers;
            TextView tvUserCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCorrectAnswers == null) {
                break missingId;
            }
            id = R.id.tvUserLevel;
            TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevel == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.tvUserName1;
            TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName1 == null) {
                break missingId;
            }
            id = R.id.tvUserTotalStudyTime;
            TextView tvUserTotalStudyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTotalStudyTime == null) {
                break missingId;
            }
            id = R.id.tvUserTotalUpvotes;
            TextView tvUserTotalUpvotes = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTotalUpvotes == null) {
                break missingId;
            }
            id = R.id.tvVIewMore;
            TextView tvVIewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvVIewMore == null) {
                break missingId;
            }
            id = R.id.tvVIewMoreRated5Star;
            TextView tvVIewMoreRated5Star = ViewBindings.findChildViewById(rootView, id);
            if (tvVIewMoreRated5Star == null) {
                break missingId;
            }
            id = R.id.tvViewMore1;
            TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore1 == null) {
                break missingId;
            }
            id = R.id.tvViewMoreConCreated;
            TextView tvViewMoreConCreated = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMoreConCreated == null) {
                break missingId;
            }
            id = R.id.tvViewMoreDisTimeLine;
            TextView tvViewMoreDisTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMoreDisTimeLine == null) {
                break missingId;
            }
            id = R.id.tvViewMoreEnrolCourse;
            TextView tvViewMoreEnrolCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMoreEnrolCourse == null) {
                break missingId;
            }
            id = R.id.tvViewMoreTeacherCourse;
            TextView tvViewMoreTeacherCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMoreTeacherCourse == null) {
                break missingId;
            }
            return new NewCompProfileBinding((androidx.core.widget.NestedScrollView) rootView, tvDescription, tvSeeMore, bioText, viewMoreText, viewMoreButton, showMoreListText, showLessGridText, showLessListText, byUser, cardLearnEarnBanner, cvVIewMoreCategories, enrolledCourseTv, ivClose, ivInfinity, ivMoreNew, ivMoreNew1, ivTrophyCorrectAns, ivTrophyLevel, ivTrophyStudyTime, ivTrophyUpVotes, ivUserImage, lLearnEarnBanner, llAllCourses, llBundle, llContentCreated, llCorrectAnswers, llLevel, llTotalStudyTime, llTotalUpvotes, parentCount, parentCurPrep, parentDisTimeLine, parentEnrolledCourse, parentFandF, parentMain, parentTopScoring, patrent5Start, profileParent, rlPlaceholder, rvAllCourses, rvBundlePackage, rvCatEnrolled, rvContentCreted, rvDiscussTimeLine, rvEnrolledCourseYouCanJoin, rvPopularCourses, rvRatedFiveStar, shimmerLayout, teacherParent, toolbar, topScoringByOther, topScoringUserName, tvAbout, tvAllCourse, tvBlocked, tvContentCretaedTv, tvCourseAndUsers, tvFollowersValue, tvFollowingValue, tvInfinityNew, tvOtherUserCorrectAnswers, tvOtherUserLevel, tvOtherUserName1, tvOtherUserTotalStudyTime, tvOtherUserTotalUpvotes, tvUserCorrectAnswers, tvUserLevel, tvUserName, tvUserName1, tvUserTotalStudyTime, tvUserTotalUpvotes, tvVIewMore, tvVIewMoreRated5Star, tvViewMore1, tvViewMoreConCreated, tvViewMoreDisTimeLine, tvViewMoreEnrolCourse, tvViewMoreTeacherCourse);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public TextView getCoursesToggle() {
        return tvViewMoreEnrolCourse;
    }

    public TextView getListToggle() {
        return tvViewMoreDisTimeLine;
    }

    public androidx.recyclerview.widget.RecyclerView getListRecyclerView() {
        return rvDiscussTimeLine;
    }

    public TextView getResultsToggle() {
        return tvViewMore1;
    }

    public TextView getUploadsToggle() {
        return tvViewMoreConCreated;
    }
}
