/*
 * Inflates the how-gifting-works layout and binds five of its views: actIv, the close image,
 * imageView18, shareIv and tvOkay. inflate checks that sixteen child IDs exist before building the
 * binding, so the eleven views it does not keep must still be present in the layout. A missing one
 * ends the lookup and raises a NullPointerException naming that ID. getRoot returns the
 * RelativeLayout root that inflate casts to.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class HowGiftingWorksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView actIv;

  /**
   * Filled from the view with ID crossGiftExpilainIv; this field and the constructor parameter are
   * named differently from that layout ID.
   */
  @NonNull
  public final ImageView crossExpilainIv;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView tvOkay;

  /**
   * Stores the given views without checking them; inflate is the path that verifies they exist in
   * the layout.
   */
  public HowGiftingWorksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actIv,
      @NonNull ImageView crossExpilainIv, @NonNull ImageView imageView18,
      @NonNull ImageView shareIv, @NonNull TextView tvOkay) {
    this.rootView = rootView;
    this.actIv = actIv;
    this.crossExpilainIv = crossExpilainIv;
    this.imageView18 = imageView18;
    this.shareIv = shareIv;
    this.tvOkay = tvOkay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used for addView.
   */
  @NonNull
  public static HowGiftingWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated layout root itself rather than the
    // parent, and the binding needs that root. The parent is still passed so the root's layout
    // parameters are built for it, and attaching is done by hand just below.
    View rootView = inflater.inflate(R.layout.layout_how_gifting_works, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was not found; getting through every check ends in the return.
    missingId: {
      id = R.id.actIv;
      ImageView actIv = ViewBindings.findChildViewById(rootView, id);
      if (actIv == null) {
        break missingId;
      }

      // constraintLayout5, constraintLayout6, constraintLayout7, enterCodeTV, mainl, shareLinkTV
      // and textView9, 12, 13, 14 and 16 are looked up only to confirm they exist; none is passed
      // to the constructor.
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.crossGiftExpilainIv;
      ImageView crossGiftExpilainIv = ViewBindings.findChildViewById(rootView, id);
      if (crossGiftExpilainIv == null) {
        break missingId;
      }

      id = R.id.enterCodeTV;
      MaterialTextView enterCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTV == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.mainl;
      LinearLayout mainl = ViewBindings.findChildViewById(rootView, id);
      if (mainl == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.shareLinkTV;
      MaterialTextView shareLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkTV == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      MaterialTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView9;
      MaterialTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvOkay;
      TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // a ClassCastException.
      return new HowGiftingWorksBinding((RelativeLayout) rootView, actIv, crossGiftExpilainIv,
          imageView18, shareIv, tvOkay);
    }
    // id was assigned just before the lookup that failed, so this names the missing view. For
    // example, if enterCodeTV is absent, every earlier check passed and the message ends with that
    // ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
