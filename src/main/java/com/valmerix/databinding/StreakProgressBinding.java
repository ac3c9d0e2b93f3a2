/*
 * Binds the streak card: flame animation and image, a progress bar, and text for the streak length
 * and the time left. bind checks ten required child ids in order and throws a NullPointerException
 * naming the first one missing. It passes the root LinearLayout twice, so rootView and rootLayout
 * hold the same object. Three getters expose the root, the progress bar and the time-left text
 * under the names another screen uses.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class StreakProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvStreak;

  @NonNull
  public final LottieAnimationView fireAnimation;

  @NonNull
  public final ImageView ivBgFlames;

  /**
   * Always the same object as rootView when built by bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar pbStreakProgress;

  @NonNull
  public final TextView tvStreakDays;

  @NonNull
  public final TextView tvTimeLeft;

  // llProgressLayout is accepted but not stored.
  public StreakProgressBinding(@NonNull LinearLayout rootView, @NonNull CardView cvStreak,
      @NonNull LottieAnimationView fireAnimation, @NonNull ImageView ivBgFlames,
      @NonNull LinearLayout llProgressLayout, @NonNull LinearLayout rootLayout,
      @NonNull ProgressBar pbStreakProgress, @NonNull TextView tvStreakDays,
      @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.cvStreak = cvStreak;
    this.fireAnimation = fireAnimation;
    this.ivBgFlames = ivBgFlames;
    this.rootLayout = rootLayout;
    this.pbStreakProgress = pbStreakProgress;
    this.tvStreakDays = tvStreakDays;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Nothing is stored until every lookup succeeds, so a missing id never yields a half-filled
   * binding.
   */
  @NonNull
  public static StreakProgressBinding bind(@NonNull View rootView) {
    int id;
    // A break exits to the throw with id set to the view that was not found.
    missingId: {
      id = R.id.cvStreak;
      CardView cvStreak = ViewBindings.findChildViewById(rootView, id);
      if (cvStreak == null) {
        break missingId;
      }

      // This resource name uses underscores, unlike the camel-case ids around it.
      id = R.id.fire_animation;
      LottieAnimationView fireAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fireAnimation == null) {
        break missingId;
      }

      id = R.id.ivBgFlames;
      ImageView ivBgFlames = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFlames == null) {
        break missingId;
      }

      id = R.id.llProgressLayout;
      LinearLayout llProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLayout == null) {
        break missingId;
      }

      // Cast after four lookups; a root of another type throws ClassCastException here rather than
      // through the missing-id path.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.pbStreakProgress;
      ProgressBar pbStreakProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbStreakProgress == null) {
        break missingId;
      }

      // rlProgressAndText, rlTimeText and tvProgress must exist for bind to succeed but are not
      // kept.
      id = R.id.rlProgressAndText;
      RelativeLayout rlProgressAndText = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressAndText == null) {
        break missingId;
      }

      id = R.id.rl_timeText;
      RelativeLayout rlTimeText = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeText == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStreakDays;
      TextView tvStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakDays == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // rootLayout appears twice, as both the root argument and the rootLayout argument;
      // llProgressLayout is passed but only its presence was checked.
      return new StreakProgressBinding(rootLayout, cvStreak, fireAnimation, ivBgFlames,
          llProgressLayout, rootLayout, pbStreakProgress, tvStreakDays, tvTimeLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The streak card's views under the names the learn tab's study progress reads them by.
  public LinearLayout getLayoutProgress() {
    // This is the card's root view itself, not an inner progress layout.
    return rootLayout;
  }

  public ProgressBar getProgressBar() {
    return pbStreakProgress;
  }

  public TextView getTvMinutes() {
    // The minutes text is the same view as tvTimeLeft.
    return tvTimeLeft;
  }

}
