/*
 * Wraps a coupon-code section whose root can be either a RelativeLayout or a CardView; layoutType
 * records which constructor built the instance and getRoot uses it to pick the matching field.
 * bind looks up children of an already inflated view in a fixed order and always calls the
 * CardView constructor, so every binding it returns has layoutType 1. A missing child stops bind
 * with an exception naming its id. The three profile getters search the current root on each call
 * instead of holding references.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;


public final class CouponCodeBinding implements ViewBinding {


  public final TextView boxCouponCodeText;


  public final TextView boxEarnText;

/**
 * In layout 0 this is the RelativeLayout root itself; in layout 1 it is the rlCouponCode child
 * inside the card.
 */
public final RelativeLayout couponCodeLayout;
  public final ImageView moreCouponIcon;
  public final TextView learnEarnText;
    /**
     * Typed as View because the two constructors pass different types: an ImageView in layout 0
     * and a ConstraintLayout in layout 1.
     */
    public final View todayLayout;
  /**
   * In layout 1 this is the CardView root; in layout 0 it holds the rlCouponCode RelativeLayout,
   * so it is the root only when layoutType is 1.
   */
  public final ViewGroup rootCard;
  // 0: RelativeLayout root, 1: CardView root
  public final int layoutType;

  /**
   * Sets layoutType 0; the EditText arguments fit the TextView fields because EditText extends
   * TextView.
   */
  public CouponCodeBinding(RelativeLayout rootView, CardView couponCard, ImageView moreCoupon, ImageView todayLayout, RelativeLayout rlCouponCode, TextView couponCodeText, EditText boxCouponCode, EditText boxEarn, EditText learnEarn) {
      this.layoutType = 0;
      this.couponCodeLayout = rootView;
      this.moreCouponIcon = moreCoupon;
      this.todayLayout = todayLayout;
      this.rootCard = rlCouponCode;
      this.boxCouponCodeText = boxCouponCode;
      this.boxEarnText = boxEarn;
      this.learnEarnText = learnEarn;
  }

  /**
   * Sets layoutType 1, the form that bind produces.
   */
  public CouponCodeBinding(CardView rootView, ImageView ivMoreCoupon, ConstraintLayout llToday, RelativeLayout rlCouponCode,
                               TextView tvBoxCouponCode, TextView tvBoxEarn, TextView tvLearnEarn) {
      this.layoutType = 1;
      this.rootCard = rootView;
      this.moreCouponIcon = ivMoreCoupon;
      this.todayLayout = llToday;
      this.couponCodeLayout = rlCouponCode;
      this.boxCouponCodeText = tvBoxCouponCode;
      this.boxEarnText = tvBoxEarn;
      this.learnEarnText = tvLearnEarn;
  }



  /**
   * rootView must already be inflated and must be a CardView; the cast at the end throws
   * ClassCastException otherwise, but only after every lookup has succeeded.
   */
  public static CouponCodeBinding bind(View rootView) {

    int viewId;
    missingId: {
      // viewId is updated before each lookup so that a break leaves it naming the view that was
      // not found.
      viewId = R.id.glReward;
      Guideline guideline = ViewBindings.findChildViewById(rootView, viewId);
      if (guideline == null) {
        break missingId;
      }

      viewId = R.id.ivMoreCoupon;
      ImageView moreCouponIcon = ViewBindings.findChildViewById(rootView, viewId);
      if (moreCouponIcon == null) {
        break missingId;
      }

      viewId = R.id.llToday;
      ConstraintLayout todayLayout = ViewBindings.findChildViewById(rootView, viewId);
      if (todayLayout == null) {
        break missingId;
      }

      viewId = R.id.rlCouponCode;
      RelativeLayout couponCodeLayout = ViewBindings.findChildViewById(rootView, viewId);
      if (couponCodeLayout == null) {
        break missingId;
      }

      viewId = R.id.tvBoxCouponCode;
      TextView boxCouponCodeText = ViewBindings.findChildViewById(rootView, viewId);
      if (boxCouponCodeText == null) {
        break missingId;
      }

      viewId = R.id.tvBoxEarn;
      TextView boxEarnText = ViewBindings.findChildViewById(rootView, viewId);
      if (boxEarnText == null) {
        break missingId;
      }

      viewId = R.id.tvCouponCode;
      TextView couponCodeText = ViewBindings.findChildViewById(rootView, viewId);
      if (couponCodeText == null) {
        break missingId;
      }

      viewId = R.id.tvValmerixCoupon;
      TextView couponHeaderText = ViewBindings.findChildViewById(rootView, viewId);
      if (couponHeaderText == null) {
        break missingId;
      }

      viewId = R.id.tvLearnEarn;
      TextView learnEarnText = ViewBindings.findChildViewById(rootView, viewId);
      if (learnEarnText == null) {
        break missingId;
      }

      // The root cast to CardView plus six of the looked-up views fill the layout-1 constructor,
      // in its parameter order.
      CouponCodeBinding binding = new CouponCodeBinding((CardView) rootView,
          moreCouponIcon,todayLayout,
          couponCodeLayout,boxCouponCodeText,
          boxEarnText,learnEarnText);
    return binding;
    }
    // Reached only through a break; getResourceName converts viewId into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
      // layoutType 0 returns the RelativeLayout root; any other value returns rootCard cast to
      // CardView.
      switch (layoutType){
          case 0: return couponCodeLayout;
          default: return (CardView) rootCard;
      }
  }

  /** The profile edit fields, when the inflated layout has them. */
  public final View getTvName() {
    // findViewById searches getRoot() and its descendants on every call and returns null when no
    // view has the id, so callers must handle null.
    return getRoot().findViewById(R.id.tvName);
  }

  public final View getTvPhoneNumber() {
    // Same per-call lookup as getTvName, for tvPhoneNumber; null when absent.
    return getRoot().findViewById(R.id.tvPhoneNumber);
  }

  public final View getTvEmail() {
    // Same per-call lookup as getTvName, for tvEmail; null when absent.
    return getRoot().findViewById(R.id.tvEmail);
  }
}
