/*
 * Binds one of three layouts, each with a title and two action views, behind a single type. Each
 * constructor fixes layoutType for its root class and ends by calling bindExtraViews, which copies
 * rootView into root. inflate builds only dialog_dynamic_test_demo and uses the LinearLayout
 * constructor.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class DynamicTestDemoBinding implements androidx.viewbinding.ViewBinding {
  /**
   * 0 for a CoordinatorLayout root, 1 for a LinearLayout root and 2 for a CardView root; getRoot
   * picks its cast from this value.
   */
  public final int layoutType;

  public final ViewGroup rootView;

  public final TextView titleText;

  public final View actionOne;

  public final View actionTwo;

  public DynamicTestDemoBinding(LinearLayout rootView, TextView titleText, TextView actionOne,
      TextView actionTwo) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
      // Called last so that rootView is already set when root copies it.
      bindExtraViews();
  }

  public DynamicTestDemoBinding(CoordinatorLayout rootView, ImageView imageView,
      ImageView ivAudioGifPlaceholder, TextView myTextView) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.actionOne = imageView;
    this.actionTwo = ivAudioGifPlaceholder;
    this.titleText = myTextView;
      bindExtraViews();
  }

  public DynamicTestDemoBinding(CardView rootView, RoundedImageView actionOne, TextView titleText,
      TextView actionTwo) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.actionOne = actionOne;
    this.titleText = titleText;
    this.actionTwo = actionTwo;
      bindExtraViews();
  }

  public static DynamicTestDemoBinding inflate(LayoutInflater inflater) {
    // The layout is inflated detached with a null parent, and every binding from this method has
    // layoutType 1.
    View view = inflater.inflate(com.valmerix.R.layout.dialog_dynamic_test_demo, null, false);
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(view, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOkay;
      TextView tvOkay = ViewBindings.findChildViewById(view, id);
      if (tvOkay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments fill fields by position: tvMessage becomes titleText, tvOkay becomes actionOne
      // and tvTitle becomes actionTwo.
      return new DynamicTestDemoBinding((LinearLayout) view, tvMessage, tvOkay, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return (CoordinatorLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      default:
        // Reached for layoutType 2 and for any other value that is not 0 or 1.
        return (CardView) rootView;
    }
  }


    // Views the screens read that the binding above does not bind; found after construction.
    public android.view.ViewGroup root;

    /**
     * Once any constructor returns, root and rootView refer to the same ViewGroup.
     */
    private void bindExtraViews() {
        root = rootView;
    }
}
