/*
 * Gives one binding class to two layouts. bind reads the views of an already inflated
 * RelativeLayout tree, while inflate creates the dialog_slider_back layout and reads a different
 * set of IDs from a LinearLayout root. Both methods walk their IDs in order inside a labeled block
 * and throw NullPointerException naming the first one that is missing. The variant passed to the
 * constructor, 0 or 1, tells getRoot which root type to cast to, and the same four public view
 * fields carry different views depending on which path built the binding.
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
import androidx.viewbinding.ViewBinding;


public final class DialogSliderBackBinding implements ViewBinding {
  /**
   * When built by bind, this is the hide ImageView; when built by inflate, it is the LinearLayout
   * with ID cvDialogGoogleButton.
   */
  public final View ivHideDialog;

  public final View ivImage;

  /**
   * When built by inflate, tvAdMainText holds tvDialogGoogleButton and tvTimer holds tvExit.
   */
  public final TextView tvAdMainText;

  public final TextView tvTimer;

  public final ViewGroup rootView;

  // 0 when created by bind (RelativeLayout root), 1 when created by inflate (LinearLayout root).
  public final int variant;

  public DialogSliderBackBinding(ViewGroup rootView, View ivHideDialog, View ivImage,
      TextView tvAdMainText, TextView tvTimer, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.ivHideDialog = ivHideDialog;
    this.ivImage = ivImage;
    this.tvAdMainText = tvAdMainText;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (this.variant) {
      case 0:
         return (RelativeLayout) rootView;
      default:
         return (LinearLayout) rootView;
    }
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the return throws ClassCastException, and it
   * must contain all eight IDs below. Only four of the views it finds are kept; the rest are
   * checked for presence only.
   */
  public static DialogSliderBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHideDialog2;
      ImageView ivHideDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivHideDialog  == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage  == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout  == null) {
        break missingId;
      }

      id = R.id.llInfinity2;
      RelativeLayout llInfinity2 = ViewBindings.findChildViewById(rootView, id);
      if (llInfinity2  == null) {
        break missingId;
      }

      id = R.id.tvAdMainText2;
      TextView tvAdMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdMainText  == null) {
        break missingId;
      }

      id = R.id.tvAdSubText2;
      TextView tvAdSubText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSubText2  == null) {
        break missingId;
      }

      id = R.id.tvJoinNow;
      TextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow  == null) {
        break missingId;
      }

      id = R.id.tvTimer2;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer  == null) {
        break missingId;
      }

      return new DialogSliderBackBinding((RelativeLayout) rootView, ivHideDialog, ivImage,
          tvAdMainText, tvTimer, 0);
    }
    // Reached only through a break, while id still holds the ID whose lookup returned null.
    // getResourceName turns that ID into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogSliderBackBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated layout is not attached to any parent, and its root must be a LinearLayout for
    // the cast at the return to succeed.
    View root = inflater.inflate(R.layout.dialog_slider_back, null, false);
    int id;
    missingId: {
      id = R.id.cvDialogGoogleButton;
      LinearLayout cvDialogGoogleButton = ViewBindings.findChildViewById(root, id);
      if (cvDialogGoogleButton  == null) {
        break missingId;
      }

      id = R.id.cvDialogOTp;
      LinearLayout cvDialogOTp = ViewBindings.findChildViewById(root, id);
      if (cvDialogOTp  == null) {
        break missingId;
      }

      id = R.id.tvDialogGoogleButton;
      TextView tvDialogGoogleButton = ViewBindings.findChildViewById(root, id);
      if (tvDialogGoogleButton  == null) {
        break missingId;
      }

      // tvDialogTitle and tvLoginWithOTP1 are required to be present but are not stored.
      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(root, id);
      if (tvDialogTitle  == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(root, id);
      if (tvExit  == null) {
        break missingId;
      }

      id = R.id.tvLoginWithOTP1;
      TextView tvLoginWithOTP1 = ViewBindings.findChildViewById(root, id);
      if (tvLoginWithOTP1  == null) {
        break missingId;
      }

      return new DialogSliderBackBinding((LinearLayout) root, cvDialogGoogleButton, cvDialogOTp,
          tvDialogGoogleButton, tvExit, 1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
