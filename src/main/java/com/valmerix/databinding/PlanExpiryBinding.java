/*
 * Binds a plan expiry layout with a RelativeLayout root and exposes its two cards, timer icon and
 * the text views for days, hours, minutes and seconds. bind checks a fixed sequence of IDs under
 * the root, including ConstraintLayout barrier and guideline helpers. It stops at the first ID
 * with no matching view and reports it through a NullPointerException that carries the resource
 * name. Only when every ID is found does it cast the root and pass the views to the constructor,
 * which stores them unchanged.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;


public final class PlanExpiryBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final CardView cvPlanExpire;

  /**
   * Filled from R.id.cvplanTime, whose lowercase p differs from this field's name.
   */
  @androidx.annotation.NonNull
  public final CardView cvPlanTime;

  @androidx.annotation.NonNull
  public final ImageView ivTimer;

  @androidx.annotation.NonNull
  public final TextView tvDays;

  /**
   * Filled from R.id.tvEpired, an ID spelled differently from this field.
   */
  @androidx.annotation.NonNull
  public final TextView tvExpired;

  @androidx.annotation.NonNull
  public final TextView tvExpires;

  @androidx.annotation.NonNull
  public final TextView tvHours;

  @androidx.annotation.NonNull
  public final TextView tvMinutes;

  @androidx.annotation.NonNull
  public final TextView tvSeconds;

  /**
   * Parameters are matched by position, and six TextViews appear in a row. Swapping two of them
   * still compiles and silently binds the wrong view, so bind must keep passing them in
   * declaration order.
   */
  public PlanExpiryBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull CardView cvPlanExpire, @androidx.annotation.NonNull CardView cvPlanTime,
      @androidx.annotation.NonNull ImageView ivTimer, @androidx.annotation.NonNull TextView tvDays,
      @androidx.annotation.NonNull TextView tvExpired, @androidx.annotation.NonNull TextView tvExpires,
      @androidx.annotation.NonNull TextView tvHours, @androidx.annotation.NonNull TextView tvMinutes,
      @androidx.annotation.NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.cvPlanExpire = cvPlanExpire;
    this.cvPlanTime = cvPlanTime;
    this.ivTimer = ivTimer;
    this.tvDays = tvDays;
    this.tvExpired = tvExpired;
    this.tvExpires = tvExpires;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PlanExpiryBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the current lookup's ID, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      // Barrier and Guideline are ConstraintLayout helper views. They are looked up like any other
      // child, so the layout must contain them under these IDs or bind throws.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cvPlanExpire;
      CardView cvPlanExpire = ViewBindings.findChildViewById(rootView, id);
      if (cvPlanExpire == null) {
        break missingId;
      }

      id = R.id.cvplanTime;
      CardView cvplanTime = ViewBindings.findChildViewById(rootView, id);
      if (cvplanTime == null) {
        break missingId;
      }

      // The colon guidelines are checked in day, hour, minute order. For example, a layout lacking
      // both glHourColon and glMinColon reports glHourColon, because the first failed check ends
      // the block.
      id = R.id.glDayColon;
      Guideline glDayColon = ViewBindings.findChildViewById(rootView, id);
      if (glDayColon == null) {
        break missingId;
      }

      id = R.id.glHourColon;
      Guideline glHourColon = ViewBindings.findChildViewById(rootView, id);
      if (glHourColon == null) {
        break missingId;
      }

      id = R.id.glMinColon;
      Guideline glMinColon = ViewBindings.findChildViewById(rootView, id);
      if (glMinColon == null) {
        break missingId;
      }

      id = R.id.glPlan;
      Guideline glPlan = ViewBindings.findChildViewById(rootView, id);
      if (glPlan == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.tvDayColon;
      TextView tvDayColon = ViewBindings.findChildViewById(rootView, id);
      if (tvDayColon == null) {
        break missingId;
      }

      id = R.id.tvDayTitle;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // Each TextView lookup also requires that class or a subclass. A different widget under the
      // ID throws ClassCastException here instead of reaching the null check.
      id = R.id.tvEpired;
      TextView tvEpired = ViewBindings.findChildViewById(rootView, id);
      if (tvEpired == null) {
        break missingId;
      }

      id = R.id.tvExpires;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      id = R.id.tvExtend;
      TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
      if (tvExtend == null) {
        break missingId;
      }

      id = R.id.tvHourColon;
      TextView tvHourColon = ViewBindings.findChildViewById(rootView, id);
      if (tvHourColon == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinColon;
      TextView tvMinColon = ViewBindings.findChildViewById(rootView, id);
      if (tvMinColon == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvRenewDes;
      TextView tvRenewDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewDes == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every check has passed, so a wrong root type
      // throws ClassCastException only when all IDs were found.
      return new PlanExpiryBinding((RelativeLayout) rootView, cvPlanExpire, cvplanTime, ivTimer,
          tvDays, tvEpired, tvExpires, tvHours, tvMinutes, tvSeconds);
    }
    // Runs only after a break. The resource name of the last ID tried becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
