package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout/error_state.xml.
 */
public final class ErrorStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvUpgrade;
    public final ImageView ivUserImage;
    public final LinearLayout llAbout;
    public final AppBarLayout appBarLayout;
    public final View floatingPromo;
    public final TextView tvEditProfile;
    public final TextView tvInfinity;
    public final ViewPager viewPager;
    public final TabLayout tabs;
    public final TextView greetingText;
    public final TextView subtitleText;
    public final Button editPhotoButton;

    public ErrorStateBinding(
            LinearLayout rootView,
            TextView tvUpgrade,
            ImageView ivUserImage,
            LinearLayout llAbout,
            AppBarLayout appBarLayout,
            View floatingPromo,
            TextView tvEditProfile,
            TextView tvInfinity,
            ViewPager viewPager,
            TabLayout tabs,
            TextView greetingText,
            TextView subtitleText,
            Button editPhotoButton) {
        this.rootView = rootView;
        this.tvUpgrade = tvUpgrade;
        this.ivUserImage = ivUserImage;
        this.llAbout = llAbout;
        this.appBarLayout = appBarLayout;
        this.floatingPromo = floatingPromo;
        this.tvEditProfile = tvEditProfile;
        this.tvInfinity = tvInfinity;
        this.viewPager = viewPager;
        this.tabs = tabs;
        this.greetingText = greetingText;
        this.subtitleText = subtitleText;
        this.editPhotoButton = editPhotoButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ErrorStateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvUpgrade;
            TextView tvUpgrade = (TextView) r.o(id, rootView);
            if (tvUpgrade == null) {
                break missingId;
            }
            id = R.id.ivUserImage;
            ImageView ivUserImage = (ImageView) r.o(id, rootView);
            if (ivUserImage == null) {
                break missingId;
            }
            id = R.id.llAbout;
            LinearLayout llAbout = (LinearLayout) r.o(id, rootView);
            if (llAbout == null) {
                break missingId;
            }
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) r.o(id, rootView);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.floatingPromo;
            View floatingPromo = r.o(id, rootView);
            if (floatingPromo == null) {
                break missingId;
            }
            id = R.id.tvEditProfile;
            TextView tvEditProfile = (TextView) r.o(id, rootView);
            if (tvEditProfile == null) {
                break missingId;
            }
            id = R.id.tvInfinity;
            TextView tvInfinity = (TextView) r.o(id, rootView);
            if (tvInfinity == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) r.o(id, rootView);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = (TabLayout) r.o(id, rootView);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.greetingText;
            TextView greetingText = (TextView) r.o(id, rootView);
            if (greetingText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = (TextView) r.o(id, rootView);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.editPhotoButton;
            Button editPhotoButton = (Button) r.o(id, rootView);
            if (editPhotoButton == null) {
                break missingId;
            }
            return new ErrorStateBinding((LinearLayout) rootView, tvUpgrade, ivUserImage, llAbout, appBarLayout, floatingPromo, tvEditProfile, tvInfinity, viewPager, tabs, greetingText, subtitleText, editPhotoButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
