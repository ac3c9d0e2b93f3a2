/*
 * Carries the views of three list-item layouts in one class. Each constructor sets variant to 0, 1
 * or 2 and spreads its views over the shared fields, often under names that do not match the
 * view's own role. getRoot uses the variant to pick the field that holds the root: rootView for
 * variants 0 and 2, and firstView for variant 1.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemBinding implements ViewBinding {
  public final ImageView imageView;

  public final TextView actionView;

  public final TextView subtitleView;

  /**
   * Typed Object because it holds a ToolbarBinding in variant 0 and a TextView in variants 1 and
   * 2, so callers must check its type or cast it.
   */
  public final Object extraView;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public final ViewGroup rootView;

  public final TextView titleView;

  // Selects the root returned by getRoot.
  public final int variant;

  public ListItemBinding(RelativeLayout rootView, TextView titleView, Button secondView,
      ImageView imageView, LinearLayout firstView, View thirdView, TextView subtitleView,
      ToolbarBinding extraView, TextView actionView) {
    variant = 0;
    this.rootView = rootView;
    this.titleView = titleView;
    this.secondView = secondView;
    this.imageView = imageView;
    this.firstView = firstView;
    this.thirdView = thirdView;
    this.subtitleView = subtitleView;
    this.extraView = extraView;
    this.actionView = actionView;
  }

  /**
   * Variant 1: the root LinearLayout arrives as firstView, while rootView receives an inner
   * RelativeLayout, so rootView is not the item's root in this variant.
   */
  public ListItemBinding(LinearLayout firstView, RoundedImageView secondView,
      RoundedImageView imageView, CardView thirdView, RelativeLayout rootView, TextView titleView,
      TextView subtitleView, TextView actionView, TextView extraView) {
    variant = 1;
    this.firstView = firstView;
    this.secondView = secondView;
    this.imageView = imageView;
    this.thirdView = thirdView;
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.extraView = extraView;
  }

  /**
   * Variant 2: a ProgressBar fills firstView and a RecyclerView fills secondView, under a
   * ConstraintLayout root.
   */
  public ListItemBinding(ConstraintLayout rootView, RecyclerView secondView, ImageView imageView,
      ProgressBar firstView, TextView titleView, TextView subtitleView, TextView actionView,
      TextView thirdView, TextView extraView) {
    variant = 2;
    this.rootView = rootView;
    this.secondView = secondView;
    this.imageView = imageView;
    this.firstView = firstView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.thirdView = thirdView;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (this.variant) {
      case 0:
         return (RelativeLayout) rootView;
      case 1:
         return (LinearLayout) firstView;
      default:
         return (ConstraintLayout) rootView;
    }
  }

}
