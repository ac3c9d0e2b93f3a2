/*
 * Binds a referral code view into one type that also fits a second, tab-and-pager layout. bind
 * only produces variant 1. It checks nine child ids in order, throws a NullPointerException naming
 * the first missing one, and otherwise keeps five children with the root cast to ConstraintLayout.
 * The variant 0 constructor stores an EditText, a CustomTabLayout, a ViewPager and a nested
 * ToolbarBinding in the same fields, so field types depend on variant, and getRoot casts root to
 * match.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout;

public final class ReferralCodeBinding implements androidx.viewbinding.ViewBinding {
  public final int variant;
  public final ViewGroup root;
  public final ImageView icon;
  public final TextView codeText;
  /**
   * learnText is a CustomTabLayout in variant 0 and a TextView in variant 1; separator is a
   * ViewPager or a plain View.
   */
  public final View learnText, separator;
  /**
   * Object because variant 0 stores a ToolbarBinding and variant 1 a TextView.
   */
  public final Object likeText;

  public ReferralCodeBinding(LinearLayout root, EditText codeText, ImageView icon,
      CustomTabLayout learnText, ToolbarBinding likeText, ViewPager separator) {
    variant = 0;
    this.root = root; this.codeText = codeText; this.icon = icon; this.learnText = learnText;
    this.likeText = likeText; this.separator = separator;
  }
  public ReferralCodeBinding(ConstraintLayout root, ImageView icon, TextView codeText,
      TextView learnText, TextView likeText, View separator) {
    variant = 1;
    this.root = root; this.icon = icon; this.codeText = codeText; this.learnText = learnText;
    this.likeText = likeText; this.separator = separator;
  }

  @Override public View getRoot() {
    switch (variant) {
      case 0: return (LinearLayout) root;
      default: return (ConstraintLayout) root;
    }
  }

  public static ReferralCodeBinding bind(View v) {
    int id;
    // Stops at the first required view that is missing and reports its id.
    missing: {
      id = R.id.barrier;
      // barrier, clView and guideline must exist for bind to succeed, but none of them is stored.
      if ((Barrier) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.clView;
      if ((ConstraintLayout) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.guideline;
      if ((Guideline) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(v, id);
      if (ivIcon == null) break missing;
      id = R.id.tvCopyCode;
      TextView tvCopyCode = ViewBindings.findChildViewById(v, id);
      if (tvCopyCode == null) break missing;
      id = R.id.tvLearnEarn;
      TextView tvLearnEarn = ViewBindings.findChildViewById(v, id);
      if (tvLearnEarn == null) break missing;
      // tvLikeToUSe is checked but not kept; the likeText field receives tvShareCode instead.
      id = R.id.tvLikeToUSe;
      if ((TextView) ViewBindings.findChildViewById(v, id) == null) break missing;
      id = R.id.tvShareCode;
      TextView tvShareCode = ViewBindings.findChildViewById(v, id);
      if (tvShareCode == null) break missing;
      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(v, id);
      if (viewSeparator2 == null) break missing;
      // Mapping: tvCopyCode becomes codeText, tvLearnEarn becomes learnText, tvShareCode becomes
      // likeText and viewSeparator2 becomes separator.
      return new ReferralCodeBinding((ConstraintLayout) v, ivIcon, tvCopyCode, tvLearnEarn, tvShareCode, viewSeparator2);
    }
    String resourceName = v.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
