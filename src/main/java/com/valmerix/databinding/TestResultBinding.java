package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout/test_result.xml.
 */
public final class TestResultBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvDone;
    public final ImageView ivBackButton;
    public final TextView tvTitle;
    public final ViewPager viewPager;
    public final TabLayout tabs;
    public final RelativeLayout rlBottomBar;
    public final ImageView ivShare;
    public final TextView tvTitleItem;
    public final LinearLayout flameContainer;
    public final LottieAnimationView flameView;
    public final TextView tvFlame;
    public final ConstraintLayout overlayLayout;

    public TestResultBinding(
            LinearLayout rootView,
            TextView tvDone,
            ImageView ivBackButton,
            TextView tvTitle,
            ViewPager viewPager,
            TabLayout tabs,
            RelativeLayout rlBottomBar,
            ImageView ivShare,
            TextView tvTitleItem,
            LinearLayout flameContainer,
            LottieAnimationView flameView,
            TextView tvFlame,
            ConstraintLayout overlayLayout) {
        this.rootView = rootView;
        this.tvDone = tvDone;
        this.ivBackButton = ivBackButton;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.tabs = tabs;
        this.rlBottomBar = rlBottomBar;
        this.ivShare = ivShare;
        this.tvTitleItem = tvTitleItem;
        this.flameContainer = flameContainer;
        this.flameView = flameView;
        this.tvFlame = tvFlame;
        this.overlayLayout = overlayLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TestResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TestResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.test_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static TestResultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.rlBottomBar;
            RelativeLayout rlBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomBar == null) {
                break missingId;
            }
            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.tvTitleItem;
            TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleItem == null) {
                break missingId;
            }
            id = R.id.flameContainer;
            LinearLayout flameContainer = ViewBindings.findChildViewById(rootView, id);
            if (flameContainer == null) {
                break missingId;
            }
            id = R.id.flameView;
            LottieAnimationView flameView = ViewBindings.findChildViewById(rootView, id);
            if (flameView == null) {
                break missingId;
            }
            id = R.id.tvFlame;
            TextView tvFlame = ViewBindings.findChildViewById(rootView, id);
            if (tvFlame == null) {
                break missingId;
            }
            id = R.id.overlayLayout;
            ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }
            return new TestResultBinding((LinearLayout) rootView, tvDone, ivBackButton, tvTitle, viewPager, tabs, rlBottomBar, ivShare, tvTitleItem, flameContainer, flameView, tvFlame, overlayLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The bottom bar, as the score tab hides and shows it. */
    public RelativeLayout getBottomBar() {
        return rlBottomBar;
    }

}
