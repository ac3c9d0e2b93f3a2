/*
 * Holds the views of three different layouts in one class. The constructor that runs decides which
 * views fill the shared firstView, secondView and titleView slots, and which integer variant is
 * recorded. getRoot reads that variant to cast rootView back to the layout type the matching
 * constructor took.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentPanelBinding implements ViewBinding {
  public final View firstView;

  public final View secondView;

  public final TextView titleView;

  // Selects the root type returned by getRoot.
  public final int variant;

  public final ViewGroup rootView;

  public ContentPanelBinding(NestedScrollView rootView, ProgressBar firstView, RecyclerView secondView,
      TextView titleView) {
    variant = 1;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.titleView = titleView;
  }

  // The two middle text views are not kept.
  public ContentPanelBinding(LinearLayout rootView, CardView firstView, ImageView secondView,
      TextView firstTextView, TextView secondTextView, TextView titleView) {
    variant = 0;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.titleView = titleView;
  }

  public ContentPanelBinding(ConstraintLayout rootView, TextView titleView, TextView firstView,
      TextView secondView) {
    variant = 2;
    this.rootView = rootView;
    this.titleView = titleView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // 0 is the LinearLayout card form, 1 the NestedScrollView form with a progress bar and list,
    // and 2 the ConstraintLayout text form. Any value other than 0 or 1 falls through to the
    // ConstraintLayout cast.
    switch (this.variant) {
      case 0:
         return (LinearLayout) rootView;
      case 1:
         return (NestedScrollView) rootView;
      default:
         return (ConstraintLayout) rootView;
    }
  }



  /** The offer banner's claim image (the image of the card variant). */
  public View getClaimView() {
    // Returns whatever secondView holds: an ImageView in variant 0, a RecyclerView in variant 1
    // and a TextView in variant 2.
    return secondView;
  }
}
