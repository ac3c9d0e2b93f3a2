/*
 * Holds the views of a payment-options layout in one of two shapes, tagged by layoutType. bind()
 * checks eleven child IDs under the root, keeps seven of them and builds the first shape with a
 * ConstraintLayout root. The second constructor, which bind() does not call, takes a RecyclerView
 * root and list instead. Fields used by both shapes are declared with common supertypes, and
 * getRoot() uses layoutType to choose what to return.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class PaymentOptionsBinding2 implements ViewBinding {
  // Which of the two layouts this binding holds: 0 for the international options, 1 for the list layout
  public final int layoutType;

  /**
   * Declared as ViewGroup so it can hold the ConstraintLayout of shape 0 or the RecyclerView of
   * shape 1.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout otherLayout;

  /**
   * A LinearLayout in shape 0 (the view with ID llPaypal when built by bind()) and a RecyclerView
   * in shape 1.
   */
  @NonNull
  public final ViewGroup paymentContainer;

  @NonNull
  public final ImageView paypalIcon;

  /**
   * A plain View in shape 0 and a TextView in shape 1.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments arrive in a different order from the fields. In bind()'s call, titleText is the view
   * with ID tvOtherOptions and subtitleText the one with ID tvPaypal.
   */
  public PaymentOptionsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paypalIcon, @NonNull LinearLayout cardLayout,
      @NonNull LinearLayout otherLayout, @NonNull LinearLayout paymentContainer,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View separator) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.otherLayout = otherLayout;
    this.paymentContainer = paymentContainer;
    this.paypalIcon = paypalIcon;
    this.separator = separator;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Shape 1 takes cardLayout first and the RecyclerView root fourth. rootView and paymentContainer
   * are separate RecyclerView parameters, so swapping them compiles without complaint.
   */
  public PaymentOptionsBinding2(@NonNull LinearLayout cardLayout, @NonNull ImageView paypalIcon,
      @NonNull LinearLayout otherLayout, @NonNull RecyclerView rootView,
      @NonNull RecyclerView paymentContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView separator) {
    this.layoutType = 1;
    this.cardLayout = cardLayout;
    this.paypalIcon = paypalIcon;
    this.otherLayout = otherLayout;
    this.rootView = rootView;
    this.paymentContainer = paymentContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutType) {
      case 0:
        // The cast cannot fail for shape 0, since only the first constructor sets layoutType to 0
        // and it accepts only a ConstraintLayout root.
        return (ConstraintLayout) rootView;
      default:
        // Any other layoutType, which only the second constructor sets, returns cardLayout rather
        // than the RecyclerView stored in rootView.
        return cardLayout;
    }
  }

  @NonNull
  public static PaymentOptionsBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. When a lookup returns null, the break leaves id naming
    // that view and skips every later lookup.
    missingId: {
      id = R.id.ivPaypal;
      ImageView paypalIcon = ViewBindings.findChildViewById(rootView, id);
      if (paypalIcon == null) {
        break missingId;
      }

      id = R.id.llCardInternational;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.llInternationalOption;
      // Only the presence of this view is required; the view itself is not kept. The same holds
      // for tvCardInternational, tvContentTitle and tvOtherInternational below.
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llOtherInternational;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.llPaypal;
      LinearLayout paymentContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.tvCardInternational;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvOtherInternational;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvOtherOptions;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvPaypal;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // All eleven IDs were found. The root cast throws ClassCastException if the view passed in
      // is not a ConstraintLayout.
      return new PaymentOptionsBinding2((ConstraintLayout) rootView, paypalIcon, cardLayout,
          otherLayout, paymentContainer, titleText, subtitleText, separator);
    }
    // getResourceName turns the numeric ID of the missing view into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
