/*
 * Binds a small offer banner layout whose root type depends on an integer variant that is fixed at
 * construction. bind supports only the LinearLayout form. It casts the given root, requires three
 * text views under it, and builds the binding with variant 0. getRoot later reads the variant back
 * to decide which root type to return.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


public final class OfferBannerBinding implements androidx.viewbinding.ViewBinding {

  /**
   * 0 marks the LinearLayout root that bind produces. Any other value makes getRoot cast the root
   * to CardView, so a direct caller must pair a nonzero variant with a CardView root or getRoot
   * throws ClassCastException.
   */
  public final int variant;

  @androidx.annotation.NonNull
  public final ViewGroup rootView;

  @androidx.annotation.NonNull
  public final ViewGroup rootLayout;

  @androidx.annotation.NonNull
  public final TextView tvClaimOffer;

  @androidx.annotation.NonNull
  public final TextView tvWaterMark;

  @androidx.annotation.NonNull
  public final TextView tvWaterMarkTitle;

  public OfferBannerBinding(@androidx.annotation.NonNull ViewGroup rootView,
      @androidx.annotation.NonNull ViewGroup rootLayout, @androidx.annotation.NonNull TextView tvClaimOffer,
      @androidx.annotation.NonNull TextView tvWaterMark,
      @androidx.annotation.NonNull TextView tvWaterMarkTitle, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvClaimOffer = tvClaimOffer;
    this.tvWaterMark = tvWaterMark;
    this.tvWaterMarkTitle = tvWaterMarkTitle;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    // Variant 0 has a LinearLayout root, any other variant a CardView root.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (CardView) rootView;
    }
  }

  @androidx.annotation.NonNull
  public static OfferBannerBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout nullableRootView = (LinearLayout) rootView;
      id = R.id.tvClaimOffer;
      TextView tvClaimOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimOffer == null) {
        break missingId;
      }

      id = R.id.tvWaterMark;
      TextView tvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMark == null) {
        break missingId;
      }

      id = R.id.tvWaterMarkTitle;
      TextView tvWaterMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMarkTitle == null) {
        break missingId;
      }

      // The same root object fills both rootView and rootLayout, and variant 0 keeps getRoot on
      // its LinearLayout branch.
      return new OfferBannerBinding(nullableRootView, nullableRootView, tvClaimOffer, tvWaterMark,
          tvWaterMarkTitle, 0);
    }
    // Reached only through a break, with id still holding the ID whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
