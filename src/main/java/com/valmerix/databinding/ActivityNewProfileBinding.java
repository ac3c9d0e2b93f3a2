package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout/activity_new_profile.xml.
 */
public final class ActivityNewProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager viewPager;
    public final TextView tvFollow;
    public final TextView tvInfinity;
    public final LinearLayout llLevel;
    public final ActivityNewProfilePlaceholderBinding rlPlaceholder;
    public final TextView bioText;
    public final Button expandButton;
    public final LinearLayout countsLayout;
    public final ProgressBar countsProgress;
    public final LinearLayout coursesLayout;
    public final TextView tvCoursesCount;
    public final LinearLayout documentsLayout;
    public final TextView tvDocumentsCount;
    public final LinearLayout videosLayout;
    public final TextView tvVideosCount;
    public final LinearLayout testsLayout;
    public final TextView tvTestsCount;
    public final LinearLayout followersLayout;
    public final TextView tvFollowersCount;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final TextView minutesText;
    public final TextView countText;
    public final TextView tvAbout;
    public final TextView tvReadMore;
    public final TextView tvUserName;
    public final TextView tvBlocked;
    public final TextView tvLevel;
    public final LinearLayout llAbout;
    public final TextView tvSeeMore;
    public final ImageView ivUserImage;
    public final TabLayout tabLayout;

    public ActivityNewProfileBinding(
            LinearLayout rootView,
            ViewPager viewPager,
            TextView tvFollow,
            TextView tvInfinity,
            LinearLayout llLevel,
            ActivityNewProfilePlaceholderBinding rlPlaceholder,
            TextView bioText,
            Button expandButton,
            LinearLayout countsLayout,
            ProgressBar countsProgress,
            LinearLayout coursesLayout,
            TextView tvCoursesCount,
            LinearLayout documentsLayout,
            TextView tvDocumentsCount,
            LinearLayout videosLayout,
            TextView tvVideosCount,
            LinearLayout testsLayout,
            TextView tvTestsCount,
            LinearLayout followersLayout,
            TextView tvFollowersCount,
            ProgressBar progressBar,
            LinearLayout contentLayout,
            TextView minutesText,
            TextView countText,
            TextView tvAbout,
            TextView tvReadMore,
            TextView tvUserName,
            TextView tvBlocked,
            TextView tvLevel,
            LinearLayout llAbout,
            TextView tvSeeMore,
            ImageView ivUserImage,
            TabLayout tabLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tvFollow = tvFollow;
        this.tvInfinity = tvInfinity;
        this.llLevel = llLevel;
        this.rlPlaceholder = rlPlaceholder;
        this.bioText = bioText;
        this.expandButton = expandButton;
        this.countsLayout = countsLayout;
        this.countsProgress = countsProgress;
        this.coursesLayout = coursesLayout;
        this.tvCoursesCount = tvCoursesCount;
        this.documentsLayout = documentsLayout;
        this.tvDocumentsCount = tvDocumentsCount;
        this.videosLayout = videosLayout;
        this.tvVideosCount = tvVideosCount;
        this.testsLayout = testsLayout;
        this.tvTestsCount = tvTestsCount;
        this.followersLayout = followersLayout;
        this.tvFollowersCount = tvFollowersCount;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.minutesText = minutesText;
        this.countText = countText;
        this.tvAbout = tvAbout;
        this.tvReadMore = tvReadMore;
        this.tvUserName = tvUserName;
        this.tvBlocked = tvBlocked;
        this.tvLevel = tvLevel;
        this.llAbout = llAbout;
        this.tvSeeMore = tvSeeMore;
        this.ivUserImage = ivUserImage;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNewProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNewProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityNewProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }
            id = R.id.tvInfinity;
            TextView tvInfinity = ViewBindings.findChildViewById(rootView, id);
            if (tvInfinity == null) {
                break missingId;
            }
            id = R.id.llLevel;
            LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
            if (llLevel == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            View rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceholder == null) {
                break missingId;
            }
            ActivityNewProfilePlaceholderBinding binding_rlPlaceholder = ActivityNewProfilePlaceholderBinding.bind(rlPlaceholder);
            id = R.id.bioText;
            TextView bioText = ViewBindings.findChildViewById(rootView, id);
            if (bioText == null) {
                break missingId;
            }
            id = R.id.expandButton;
            Button expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }
            id = R.id.countsLayout;
            LinearLayout countsLayout = ViewBindings.findChildViewById(rootView, id);
            if (countsLayout == null) {
                break missingId;
            }
            id = R.id.countsProgress;
            ProgressBar countsProgress = ViewBindings.findChildViewById(rootView, id);
            if (countsProgress == null) {
                break missingId;
            }
            id = R.id.coursesLayout;
            LinearLayout coursesLayout = ViewBindings.findChildViewById(rootView, id);
            if (coursesLayout == null) {
                break missingId;
            }
            id = R.id.tvCoursesCount;
            TextView tvCoursesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoursesCount == null) {
                break missingId;
            }
            id = R.id.documentsLayout;
            LinearLayout documentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (documentsLayout == null) {
                break missingId;
            }
            id = R.id.tvDocumentsCount;
            TextView tvDocumentsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentsCount == null) {
                break missingId;
            }
            id = R.id.videosLayout;
            LinearLayout videosLayout = ViewBindings.findChildViewById(rootView, id);
            if (videosLayout == null) {
                break missingId;
            }
            id = R.id.tvVideosCount;
            TextView tvVideosCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVideosCount == null) {
                break missingId;
            }
            id = R.id.testsLayout;
            LinearLayout testsLayout = ViewBindings.findChildViewById(rootView, id);
            if (testsLayout == null) {
                break missingId;
            }
            id = R.id.tvTestsCount;
            TextView tvTestsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTestsCount == null) {
                break missingId;
            }
            id = R.id.followersLayout;
            LinearLayout followersLayout = ViewBindings.findChildViewById(rootView, id);
            if (followersLayout == null) {
                break missingId;
            }
            id = R.id.tvFollowersCount;
            TextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowersCount == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.minutesText;
            TextView minutesText = ViewBindings.findChildViewById(rootView, id);
            if (minutesText == null) {
                break missingId;
            }
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.tvAbout;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }
            id = R.id.tvReadMore;
            TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvReadMore == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.tvBlocked;
            TextView tvBlocked = ViewBindings.findChildViewById(rootView, id);
            if (tvBlocked == null) {
                break missingId;
            }
            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }
            id = R.id.llAbout;
            LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
            if (llAbout == null) {
                break missingId;
            }
            id = R.id.tvSeeMore;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }
            id = R.id.ivUserImage;
            ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new ActivityNewProfileBinding((LinearLayout) rootView, viewPager, tvFollow, tvInfinity, llLevel, binding_rlPlaceholder, bioText, expandButton, countsLayout, countsProgress, coursesLayout, tvCoursesCount, documentsLayout, tvDocumentsCount, videosLayout, tvVideosCount, testsLayout, tvTestsCount, followersLayout, tvFollowersCount, progressBar, contentLayout, minutesText, countText, tvAbout, tvReadMore, tvUserName, tvBlocked, tvLevel, llAbout, tvSeeMore, ivUserImage, tabLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
