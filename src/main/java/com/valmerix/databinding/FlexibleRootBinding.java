/*
 * Gives two differently shaped layouts one binding type that shares a RelativeLayout root. Each
 * constructor fixes variant to 0 or 1 and stores objects of different classes in the same fields.
 * tabLayout, for example, is a CustomTabLayout in variant 0 but a TextView in variant 1, and
 * imageView and animationView hold nested bindings or views. Callers must check variant before
 * casting those fields. getRoot returns rootLayout for both variants, and getTvChapters searches
 * the root's tree by id on every call.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.util.CustomTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FlexibleRootBinding implements androidx.viewbinding.ViewBinding {
  public final int variant;
  public final RelativeLayout rootLayout;
  public final TextView subtitleText, titleText;
  public final View footerView;
  /**
   * Object because variant 0 stores a CoursePackageBinding here and variant 1 a RoundedImageView.
   */
  public final Object imageView;
  public final View tabLayout;
  /**
   * Variant 0 stores a NoInternetBinding here and variant 1 a LottieAnimationView.
   */
  public final Object animationView;
  /**
   * A WebView in variant 0 and a CardView in variant 1.
   */
  public final ViewGroup container;
  public final LinearLayout leftLayout, rightLayout;
  public final View progressBar;

  public FlexibleRootBinding(RelativeLayout rootLayout, LinearLayout leftLayout,
      NoInternetBinding animationView, LinearLayout rightLayout, CoursePackageBinding imageView,
      WebView container, View progressBar, CustomTabLayout tabLayout, TextView titleText,
      TextView subtitleText, ViewPager2 footerView) {
    variant = 0;
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.animationView = animationView;
    this.rightLayout = rightLayout;
    this.imageView = imageView;
    this.container = container;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
  }

  public FlexibleRootBinding(RelativeLayout rootLayout, LottieAnimationView animationView,
      RoundedImageView imageView, LinearLayout leftLayout, CardView container,
      LinearLayout rightLayout, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      TextView tabLayout, TextView footerView) {
    variant = 1;
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.container = container;
    this.rightLayout = rightLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
    this.footerView = footerView;
  }

  @Override public View getRoot() {
    switch (variant) {
      case 0: return rootLayout;
      default: return rootLayout;
    }
  }

  /** The chapters toggle in the header, when the inflated layout has one (R.id.tvChapters). */
  public TextView getTvChapters() {
    // findViewById returns null when the inflated layout has no view with this id, so callers must
    // handle a null result.
    return rootLayout.findViewById(com.valmerix.R.id.tvChapters);
  }
}
