/*
 * Binds a promo card layout and records in layoutType which of two constructors built it. bind()
 * requires rlPromo, tvPromo and tvPromoBuyNow under the root, throwing NullPointerException that
 * names the first absent ID, and builds layout 0 with the root cast to CardView. Layout 1, from
 * the second constructor, holds a NestedScrollView root with a ProgressBar and a RecyclerView in
 * the same fields. getRoot() casts rootView back to the class that matches layoutType.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class PromoCardBinding implements ViewBinding {
  // Which of the two layouts this binding holds: 0 for the promo card, 1 for the scrolling list
  public final int layoutType;

  /**
   * Typed FrameLayout because CardView and NestedScrollView both extend it, which lets one field
   * hold either root.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A RelativeLayout in layout 0 and a ProgressBar in layout 1. promoLayout is likewise a TextView
   * or a RecyclerView.
   */
  @NonNull
  public final View promoButton;

  @NonNull
  public final View promoLayout;

  @NonNull
  public final TextView promoTitle;

  /**
   * Takes the title before promoLayout, the reverse of the second constructor. From bind(),
   * promoLayout is the TextView with ID tvPromoBuyNow.
   */
  public PromoCardBinding(@NonNull CardView rootView, @NonNull RelativeLayout promoButton,
      @NonNull TextView promoTitle, @NonNull TextView promoLayout) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.promoButton = promoButton;
    this.promoTitle = promoTitle;
    this.promoLayout = promoLayout;
  }

  public PromoCardBinding(@NonNull NestedScrollView rootView, @NonNull ProgressBar promoButton,
      @NonNull RecyclerView promoLayout, @NonNull TextView promoTitle) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.promoButton = promoButton;
    this.promoLayout = promoLayout;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutType) {
      case 0:
        // Cannot fail, because layout 0 only comes from the constructor that takes a CardView.
        return (CardView) rootView;
      default:
        return (NestedScrollView) rootView;
    }
  }

  @NonNull
  public static PromoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlPromo;
      RelativeLayout promoButton =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoBuyNow;
      TextView promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      // Casts the root to CardView, so a root of another class throws ClassCastException once all
      // three IDs are found.
      return new PromoCardBinding((CardView) rootView, promoButton, promoTitle, promoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
