package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.fragment.CategoryFragment;
import com.valmerix.util.CustomTabLayout;

/**
 * One class for two uses. Built from the profile layout (layout/fragment_my_profile.xml) it holds
 * that screen's views; built from a CategoryFragment it is the delayed task that shows the
 * enrolling progress while the enroll request is still running.
 */
public final class ErrorStateBinding implements ViewBinding, Runnable {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final PromoCardBinding floatingPromo;
    public final RoundedImageView ivUserImage;
    public final LinearLayout llAbout;
    public final CustomTabLayout tabs;
    public final TextView tvEditProfile;
    public final TextView tvInfinity;
    public final TextView tvUpgrade;
    public final ViewPager viewPager;
    // The picture's tap (ProfilePicClickListener) clicks this: the profile's edit control, which opens the editor.
    public final View editPhotoButton;
    public final TextView greetingText;
    public final TextView subtitleText;
    // Set only for the delayed-task form.
    public final CategoryFragment fragment;

    public ErrorStateBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, PromoCardBinding floatingPromo,
            RoundedImageView ivUserImage, LinearLayout llAbout, CustomTabLayout tabs, TextView tvEditProfile,
            TextView tvInfinity, TextView tvUpgrade, ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.floatingPromo = floatingPromo;
        this.ivUserImage = ivUserImage;
        this.llAbout = llAbout;
        this.tabs = tabs;
        this.tvEditProfile = tvEditProfile;
        this.tvInfinity = tvInfinity;
        this.tvUpgrade = tvUpgrade;
        this.viewPager = viewPager;
        this.editPhotoButton = tvEditProfile;
        this.greetingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.greetingText);
        this.subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
        this.fragment = null;
    }

    /** Binds the learn tab's greeting (layout/learn_greeting.xml), which holds none of the profile's views. */
    public static ErrorStateBinding bind(View rootView) {
        return new ErrorStateBinding((CoordinatorLayout) rootView, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The delayed-task form: it holds no views.
     */
    public ErrorStateBinding(CategoryFragment fragment) {
        this.rootView = null;
        this.appBarLayout = null;
        this.floatingPromo = null;
        this.ivUserImage = null;
        this.llAbout = null;
        this.tabs = null;
        this.tvEditProfile = null;
        this.tvInfinity = null;
        this.tvUpgrade = null;
        this.viewPager = null;
        this.editPhotoButton = null;
        this.greetingText = null;
        this.subtitleText = null;
        this.fragment = fragment;
    }

    /**
     * Runs when the enroll request has not answered within its delay: shows the loading dialog,
     * unless one is already up.
     */
    @Override
    public void run() {
        if (fragment != null && fragment.getActivity() != null && !ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.showLoading(fragment.getActivity(), "Adding your Courses");
        }
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public android.widget.LinearLayout getEmptyStateLayout() {
        return rootView.findViewById(R.id.emptyStateLayout);
    }

}
