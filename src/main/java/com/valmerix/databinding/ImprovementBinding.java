/*
 * Binds either a RelativeLayout-rooted form with four radio buttons, a text input and an image, or
 * a LinearLayout-rooted improvement section, behind one type whose layoutType records the
 * constructor used. Both constructors store views into the same generic fields, so what optionOne
 * or inputField holds depends on layoutType. bindImprovementLayout requires twelve child ids, then
 * passes eight of them by position to the LinearLayout constructor. getRoot casts the root back
 * using layoutType.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class ImprovementBinding implements androidx.viewbinding.ViewBinding {
  /**
   * 0 from the RelativeLayout constructor and 1 from the LinearLayout constructor; getRoot treats
   * any value other than 0 as LinearLayout.
   */
  public final int layoutType;

  public final ViewGroup rootView;

  public final View optionOne;

  public final View optionTwo;

  public final View optionThree;

  public final View optionFour;

  public final View inputField;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View extraView;

  /**
   * The radio buttons fill optionOne to optionFour in argument order, the EditText becomes
   * inputField and the ImageView becomes extraView.
   */
  public ImprovementBinding(RelativeLayout rootView, RadioButton optionOne, RadioButton optionTwo,
      RadioButton optionThree, RadioButton optionFour, EditText inputField, ImageView extraView,
      TextView titleText, TextView subtitleText, TextView rsChildText) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.inputField = inputField;
    this.extraView = extraView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Here optionOne to optionFour hold layout containers and inputField holds a RecyclerView, so
   * callers must check layoutType before casting these fields.
   */
  public ImprovementBinding(LinearLayout rootView, ConstraintLayout optionOne,
      CardView optionTwo, LinearLayout optionThree, LinearLayout optionFour,
      RecyclerView inputField, TextView titleText, TextView subtitleText, TextView extraText) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.inputField = inputField;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.extraView = extraText;
  }

  /**
   * Expects a LinearLayout root; each lookup sets id first, so a null result reports the right
   * name in the exception.
   */
  public static ImprovementBinding bindImprovementLayout(View view) {
    int id;
    missingId: {
      id = R.id.clImprovement;
      ConstraintLayout clImprovement = ViewBindings.findChildViewById(view, id);
      if (clImprovement == null) {
        break missingId;
      }

      id = R.id.cvViewAll;
      CardView cvViewAll = ViewBindings.findChildViewById(view, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(view, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.lrShimmerLayout;
      LinearLayout lrShimmerLayout = ViewBindings.findChildViewById(view, id);
      if (lrShimmerLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(view, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textView1 = ViewBindings.findChildViewById(view, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView textView2 = ViewBindings.findChildViewById(view, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView textView3 = ViewBindings.findChildViewById(view, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView textView4 = ViewBindings.findChildViewById(view, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView textView5 = ViewBindings.findChildViewById(view, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(view, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(view, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // By position, clImprovement becomes optionOne, cvViewAll optionTwo, llNext optionThree,
      // lrShimmerLayout optionFour, rvContent inputField, tv3 titleText, tv5 subtitleText and
      // tvNext extraView.
      return new ImprovementBinding((LinearLayout) view, clImprovement, cvViewAll, llNext, 
          lrShimmerLayout, rvContent, textView3, textView5, tvNext);
    }
    String missingId = view.getResources().getResourceName(id);
    // The message names the first id in lookup order that was missing, starting from
    // clImprovement.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        // Covers layoutType 1 and any other non-zero value.
        return (LinearLayout) rootView;
    }
  }

}
