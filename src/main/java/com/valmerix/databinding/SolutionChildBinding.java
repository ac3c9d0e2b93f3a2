/*
 * Binds the item_view_solution_child layout: a RelativeLayout holding question and solution
 * WebViews, answer and timing text views, navigation text views and several container layouts.
 * inflate creates the tree detached, then looks up twenty-four children by id in a fixed order.
 * The first child not found stops the lookup and produces a NullPointerException naming it. When
 * all are found, they go in the same order to the constructor, which stores each in a public final
 * field. The binding only holds the views and sets none of their content.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


public final class SolutionChildBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView markForReview;

  /**
   * Bound from R.id.llBottoml.
   */
  public final LinearLayout bottomLayout;

  public final LinearLayout containerLayout;

  public final LinearLayout shimmerLayout;

  public final LinearLayout solutionLayout;

  /**
   * Bound from R.id.llVIewSPACE, spelled as in the layout.
   */
  public final LinearLayout spaceLayout;

  /**
   * Bound from R.id.lrReport, which must be a TextView.
   */
  public final TextView reportText;

  public final TextView averageTimeText;

  public final TextView correctAnswerText;

  public final TextView discussText;

  public final TextView negativeText;

  public final TextView nextText;

  public final TextView positiveText;

  public final TextView previousText;

  /**
   * Bound from R.id.tvQlevel.
   */
  public final TextView qLevelText;

  public final TextView questionNumberText;

  public final TextView questionStateText;

  public final TextView quotesText;

  public final TextView timeTakenText;

  public final TextView userAnswerText;

  /**
   * Bound from R.id.vSeparator and typed only as View, so any view class satisfies the lookup.
   */
  public final View separator;

  /**
   * Bound from R.id.view2, also typed only as View.
   */
  public final View secondView;

  public final WebView questionWebView;

  public final WebView solutionWebView;

  /**
   * Takes the root plus twenty-four views by position. Many share a type, so swapping two TextView
   * arguments such as nextText and previousText still compiles but binds the wrong views.
   */
  public SolutionChildBinding(RelativeLayout rootView, ImageView markForReview,
      LinearLayout bottomLayout, LinearLayout containerLayout, LinearLayout shimmerLayout,
      LinearLayout solutionLayout, LinearLayout spaceLayout, TextView reportText,
      TextView averageTimeText, TextView correctAnswerText, TextView discussText,
      TextView negativeText, TextView nextText, TextView positiveText, TextView previousText,
      TextView qLevelText, TextView questionNumberText, TextView questionStateText,
      TextView quotesText, TextView timeTakenText, TextView userAnswerText, View separator,
      View secondView, WebView questionWebView, WebView solutionWebView) {
    this.rootView = rootView;
    this.markForReview = markForReview;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.shimmerLayout = shimmerLayout;
    this.solutionLayout = solutionLayout;
    this.spaceLayout = spaceLayout;
    this.reportText = reportText;
    this.averageTimeText = averageTimeText;
    this.correctAnswerText = correctAnswerText;
    this.discussText = discussText;
    this.negativeText = negativeText;
    this.nextText = nextText;
    this.positiveText = positiveText;
    this.previousText = previousText;
    this.qLevelText = qLevelText;
    this.questionNumberText = questionNumberText;
    this.questionStateText = questionStateText;
    this.quotesText = quotesText;
    this.timeTakenText = timeTakenText;
    this.userAnswerText = userAnswerText;
    this.separator = separator;
    this.secondView = secondView;
    this.questionWebView = questionWebView;
    this.solutionWebView = solutionWebView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflation and binding happen together, so every binding wraps a fresh tree inflated with a
   * null parent, which the caller must attach itself.
   */
  public static SolutionChildBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(com.valmerix.R.layout.item_view_solution_child, null, false);
    int id;
    // Each step writes its id before searching, so a null result leaves id holding the missing
    // view's resource id for the message.
    missingId: {
      id = R.id.ivMarkForReview;
      ImageView markForReview = ViewBindings.findChildViewById(view, id);
      if (markForReview == null) {
        break missingId;
      }

      id = R.id.llBottoml;
      LinearLayout llBottoml = ViewBindings.findChildViewById(view, id);
      if (llBottoml == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(view, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llShimmerLayout;
      LinearLayout llShimmerLayout = ViewBindings.findChildViewById(view, id);
      if (llShimmerLayout == null) {
        break missingId;
      }

      id = R.id.llSolution;
      LinearLayout llSolution = ViewBindings.findChildViewById(view, id);
      if (llSolution == null) {
        break missingId;
      }

      id = R.id.llVIewSPACE;
      LinearLayout llViewSPACE = ViewBindings.findChildViewById(view, id);
      if (llViewSPACE == null) {
        break missingId;
      }

      id = R.id.lrReport;
      TextView lrReport = ViewBindings.findChildViewById(view, id);
      if (lrReport == null) {
        break missingId;
      }

      id = R.id.tvAverageTimeTaken;
      TextView tvAverageTimeTaken = ViewBindings.findChildViewById(view, id);
      if (tvAverageTimeTaken == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(view, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvDiscuss;
      TextView tvDiscuss = ViewBindings.findChildViewById(view, id);
      if (tvDiscuss == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(view, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(view, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(view, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(view, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvQlevel;
      TextView tvQlevel = ViewBindings.findChildViewById(view, id);
      if (tvQlevel == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(view, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestionState;
      TextView tvQuestionState = ViewBindings.findChildViewById(view, id);
      if (tvQuestionState == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = ViewBindings.findChildViewById(view, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvTimeTaken;
      TextView tvTimeTaken = ViewBindings.findChildViewById(view, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = R.id.tvUserAnswer;
      TextView tvUserAnswer = ViewBindings.findChildViewById(view, id);
      if (tvUserAnswer == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(view, id);
      if (vSeparator == null) {
        break missingId;
      }

      // view2 is requested as a plain View, so this check only confirms that some view with this
      // id exists.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(view, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      WebView wvQuestion = ViewBindings.findChildViewById(view, id);
      if (wvQuestion == null) {
        break missingId;
      }

      id = R.id.wvSolution;
      WebView wvSolution = ViewBindings.findChildViewById(view, id);
      if (wvSolution == null) {
        break missingId;
      }

      // Casts the inflated root to RelativeLayout and passes the locals in the order they were
      // looked up, which is also the constructor's parameter order.
      return new SolutionChildBinding((RelativeLayout) view, markForReview, llBottoml, llContainer,
          llShimmerLayout, llSolution, llViewSPACE, lrReport, tvAverageTimeTaken, tvCorrectAnswer, 
          tvDiscuss, tvNegative, tvNext, tvPositive, tvPrevious, tvQlevel, tvQuestionNumber, 
          tvQuestionState, tvQuotes, tvTimeTaken, tvUserAnswer, vSeparator, view2, wvQuestion, 
          wvSolution);
    }
    // getResourceName turns the int id into its full resource name, and only the first missing
    // view is reported.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
