/*
 * Binds the course-planner reschedule dialog: three radio choices in a group, an image, and cancel
 * and done labels. inflate builds the layout with no parent, then checks each of eleven required
 * child ids in order and throws a NullPointerException naming the first one missing. When all are
 * found, it casts the root to ConstraintLayout and keeps eight of the found views; llAsk, tv1 and
 * tvInCorrect must exist but are not stored.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class CoursePlannerRescheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbContinue;

  @NonNull
  public final RadioButton rbExtend;

  @NonNull
  public final RadioButton rbNewPlan;

  /**
   * The group that holds rbContinue, rbExtend and rbNewPlan, so checking it tells which of the
   * three is selected.
   */
  @NonNull
  public final RadioGroup rgDesignation;

  @NonNull
  public final ImageView ivGroupRules;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCanecl;

  @NonNull
  public final TextView tvDone;

  /**
   * ivGroupRules comes second in the parameter list but after the radio fields in the field order,
   * so callers must follow this parameter order.
   */
  public CoursePlannerRescheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroupRules, @NonNull RadioButton rbContinue,
      @NonNull RadioButton rbExtend, @NonNull RadioButton rbNewPlan,
      @NonNull RadioGroup rgDesignation, @NonNull TextView tv2, @NonNull TextView tvCanecl,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.rbContinue = rbContinue;
    this.rbExtend = rbExtend;
    this.rbNewPlan = rbNewPlan;
    this.rgDesignation = rgDesignation;
    this.ivGroupRules = ivGroupRules;
    this.tv2 = tv2;
    this.tvCanecl = tvCanecl;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only way shown to create this binding; a caller with a view that is already inflated has
   * no bind method here.
   */
  @NonNull
  public static CoursePlannerRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes of the root element are not resolved against any
    // container, and because attachToRoot is false the caller has to add the returned root to a
    // window or parent.
    View root = inflater.inflate(R.layout.course_planner_reschedule, null, false);

    int id;
    // A break leaves id set to the missing view's id for the message below.
    missingId: {
      id = R.id.ivGroupRules;
      ImageView ivGroupRules = ViewBindings.findChildViewById(root, id);
      if (ivGroupRules == null) {
        break missingId;
      }

      // Required, but used only as a presence check, the same as tv1 and tvInCorrect.
      id = R.id.llAsk;
      LinearLayout llAsk = ViewBindings.findChildViewById(root, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.rbContinue;
      RadioButton rbContinue = ViewBindings.findChildViewById(root, id);
      if (rbContinue == null) {
        break missingId;
      }

      id = R.id.rbExtend;
      RadioButton rbExtend = ViewBindings.findChildViewById(root, id);
      if (rbExtend == null) {
        break missingId;
      }

      id = R.id.rbNewPlan;
      RadioButton rbNewPlan = ViewBindings.findChildViewById(root, id);
      if (rbNewPlan == null) {
        break missingId;
      }

      id = R.id.rgDesignation;
      RadioGroup rgDesignation = ViewBindings.findChildViewById(root, id);
      if (rgDesignation == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(root, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(root, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCanecl;
      TextView tvCanecl = ViewBindings.findChildViewById(root, id);
      if (tvCanecl == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(root, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvInCorrect;
      TextView tvInCorrect = ViewBindings.findChildViewById(root, id);
      if (tvInCorrect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CoursePlannerRescheduleBinding((ConstraintLayout) root, ivGroupRules, rbContinue,
          rbExtend, rbNewPlan, rgDesignation, tv2, tvCanecl, tvDone);
    }
    // getResourceName turns the failing id into a readable name for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
