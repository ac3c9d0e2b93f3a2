/*
 * Binds the views of the activity_test layout to typed fields so an activity can reach them
 * without its own lookups. The static inflate method inflates the layout and looks up each
 * required view by id in a fixed order. It also builds the nested ScoreChartBinding for the
 * included quesCount layout and passes the results to the constructor. The first missing view ends
 * the lookup with a NullPointerException naming its resource. The constructor stores the views and
 * then calls bindExtraViews, which fills a second set of public fields by fresh lookups or by
 * pointing at views already bound.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.activity.NonSwipeableViewPager;
import com.valmerix.util.CustomTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; the final
 * view fields are set once in the constructor and never replaced.
 */
public final class ActivityTestBinding implements ViewBinding {

  /**
   * Root of the inflated tree; inflate passes the same SlidingUpPanelLayout object here and to
   * slidingPanel, so the two fields refer to one view when the binding is built that way.
   */
  @NonNull
  public final SlidingUpPanelLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clAnimation;

  @NonNull
  public final View corrSeparator;

  @NonNull
  public final CardView cvContinue;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LottieAnimationView lavFlame;

  @NonNull
  public final View line;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llTimeLeftOption;

  @NonNull
  public final ConstraintLayout lrCorrectIncorrect;

  @NonNull
  public final ScrollView mScroll;

  /**
   * Nested binding for the included chart layout rather than a plain view; its own fields give the
   * pie chart and count texts found inside the quesCount view.
   */
  @NonNull
  public final ScoreChartBinding quesCount;

  @NonNull
  public final RelativeLayout rlLeftSideIcon;

  @NonNull
  public final RecyclerView sectionView;

  /**
   * Same object as rootView when built by inflate; no id lookup is made for it.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomTabLayout tabsGridList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbar2;

  @NonNull
  public final TextView tvCorrectIncorrect;

  @NonNull
  public final TextView tvEndTest;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResumeTest;

  @NonNull
  public final TextView tvResumeTest1;

  @NonNull
  public final TextView tvSubmitTest;

  @NonNull
  public final TextView tvSubmitTest1;

  @NonNull
  public final TextView tvTextInRow;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final View v1;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  @NonNull
  public final View viewSeparator;

  public ActivityTestBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clAnimation,
      @NonNull View corrSeparator, @NonNull CardView cvContinue, @NonNull RecyclerView gridView,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivOpen, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivSettings, @NonNull ImageView ivShowMore, @NonNull ImageView ivSubmit,
      @NonNull LottieAnimationView lavFlame, @NonNull View line, @NonNull View lineSeparator,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSec,
      @NonNull LinearLayout llTimeLeftOption, @NonNull ConstraintLayout lrCorrectIncorrect,
      @NonNull ScrollView mScroll, @NonNull ScoreChartBinding quesCount,
      @NonNull RelativeLayout rlLeftSideIcon, @NonNull RecyclerView sectionView,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull TabLayout tabs,
      @NonNull CustomTabLayout tabsGridList, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout toolbar2, @NonNull TextView tvCorrectIncorrect,
      @NonNull TextView tvEndTest, @NonNull TextView tvGrid, @NonNull TextView tvList,
      @NonNull TextView tvNext, @NonNull TextView tvResumeTest, @NonNull TextView tvResumeTest1,
      @NonNull TextView tvSubmitTest, @NonNull TextView tvSubmitTest1,
      @NonNull TextView tvTextInRow, @NonNull TextView tvTimeLeft, @NonNull View v1,
      @NonNull NonSwipeableViewPager viewPager, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clAnimation = clAnimation;
    this.corrSeparator = corrSeparator;
    this.cvContinue = cvContinue;
    this.gridView = gridView;
    this.ivBackButton = ivBackButton;
    this.ivOpen = ivOpen;
    this.ivPrevious = ivPrevious;
    this.ivSettings = ivSettings;
    this.ivShowMore = ivShowMore;
    this.ivSubmit = ivSubmit;
    this.lavFlame = lavFlame;
    this.line = line;
    this.lineSeparator = lineSeparator;
    this.llMain = llMain;
    this.llSec = llSec;
    this.llTimeLeftOption = llTimeLeftOption;
    this.lrCorrectIncorrect = lrCorrectIncorrect;
    this.mScroll = mScroll;
    this.quesCount = quesCount;
    this.rlLeftSideIcon = rlLeftSideIcon;
    this.sectionView = sectionView;
    this.slidingPanel = slidingPanel;
    this.tabs = tabs;
    this.tabsGridList = tabsGridList;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.tvCorrectIncorrect = tvCorrectIncorrect;
    this.tvEndTest = tvEndTest;
    this.tvGrid = tvGrid;
    this.tvList = tvList;
    this.tvNext = tvNext;
    this.tvResumeTest = tvResumeTest;
    this.tvResumeTest1 = tvResumeTest1;
    this.tvSubmitTest = tvSubmitTest;
    this.tvSubmitTest1 = tvSubmitTest1;
    this.tvTextInRow = tvTextInRow;
    this.tvTimeLeft = tvTimeLeft;
    this.v1 = v1;
    this.viewPager = viewPager;
    this.viewSeparator = viewSeparator;
      // Must stay after the assignments above, because it reads rootView, tvSubmitTest and tvNext;
      // called earlier, rootView.findViewById would throw a NullPointerException on the still-null
      // field.
      bindExtraViews();
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the sliding panel itself, not a child, so this is the view to hand to setContentView
    // or to attach to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root gets no LayoutParams from a parent
    // here; the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_test, null, false);
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // The success path returns from inside this block, so the statements after it run only when a
    // lookup broke out.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // cTimeTaken, like clViewChange, dragView, lavBackground and several others below, is looked
      // up only to require its presence and is not passed to the constructor; removing it from the
      // layout still makes inflate throw.
      id = R.id.cTimeTaken;
      Chronometer cTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (cTimeTaken == null) {
        break missingId;
      }

      id = R.id.clAnimation;
      ConstraintLayout clAnimation = ViewBindings.findChildViewById(rootView, id);
      if (clAnimation == null) {
        break missingId;
      }

      id = R.id.clViewChange;
      ConstraintLayout clViewChange = ViewBindings.findChildViewById(rootView, id);
      if (clViewChange == null) {
        break missingId;
      }

      id = R.id.corrSeparator;
      View corrSeparator = ViewBindings.findChildViewById(rootView, id);
      if (corrSeparator == null) {
        break missingId;
      }

      id = R.id.cvContinue;
      CardView cvContinue = ViewBindings.findChildViewById(rootView, id);
      if (cvContinue == null) {
        break missingId;
      }

      id = R.id.drag_view;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivShowMore;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.lavBackground;
      LottieAnimationView lavBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      id = R.id.lavFlame;
      LottieAnimationView lavFlame = ViewBindings.findChildViewById(rootView, id);
      if (lavFlame == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.llAttempted;
      LinearLayout llAttempted = ViewBindings.findChildViewById(rootView, id);
      if (llAttempted == null) {
        break missingId;
      }

      id = R.id.llCorrect;
      LinearLayout llCorrect = ViewBindings.findChildViewById(rootView, id);
      if (llCorrect == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.llSec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.llStats;
      LinearLayout llStats = ViewBindings.findChildViewById(rootView, id);
      if (llStats == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.llTimeLeft;
      LinearLayout llTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLeft == null) {
        break missingId;
      }

      id = R.id.llTimeLeftOption;
      LinearLayout llTimeLeftOption = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLeftOption == null) {
        break missingId;
      }

      id = R.id.llTimeTaken;
      LinearLayout llTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTaken == null) {
        break missingId;
      }

      id = R.id.lrCorrectIncorrect;
      ConstraintLayout lrCorrectIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (lrCorrectIncorrect == null) {
        break missingId;
      }

      id = R.id.lrPreviousNext;
      ConstraintLayout lrPreviousNext = ViewBindings.findChildViewById(rootView, id);
      if (lrPreviousNext == null) {
        break missingId;
      }

      id = R.id.mScroll;
      ScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; its children are
      // bound into a ScoreChartBinding below, and it is cast to ConstraintLayout in that
      // constructor call.
      id = R.id.quesCount;
      View quesCount = ViewBindings.findChildViewById(rootView, id);
      if (quesCount == null) {
        break missingId;
      }

      // The included chart layout's own views are looked up inside quesCount;
      // a missing one is reported with that view's resources.
      ScoreChartBinding binding_quesCount = null;
      // Kept apart from id so the inner failure names the chart view that was missing.
      int chartId;
      missingChartId: {
        chartId = R.id.pieChart;
        PieChart pieChart = ViewBindings.findChildViewById(quesCount, chartId);
        if (pieChart == null) {
          break missingChartId;
        }

        chartId = R.id.tvCorrect;
        TextView tvCorrect = ViewBindings.findChildViewById(quesCount, chartId);
        if (tvCorrect == null) {
          break missingChartId;
        }

        chartId = R.id.tvCorrectCount;
        TextView tvCorrectCount = ViewBindings.findChildViewById(quesCount, chartId);
        if (tvCorrectCount == null) {
          break missingChartId;
        }

        chartId = R.id.tvIncorrect;
        TextView tvIncorrect = ViewBindings.findChildViewById(quesCount, chartId);
        if (tvIncorrect == null) {
          break missingChartId;
        }

        chartId = R.id.tvIncorrectCount;
        TextView tvIncorrectCount = ViewBindings.findChildViewById(quesCount, chartId);
        if (tvIncorrectCount == null) {
          break missingChartId;
        }

        chartId = R.id.tvMarked;
        TextView tvMarked = ViewBindings.findChildViewById(quesCount, chartId);
        if (tvMarked == null) {
          break missingChartId;
        }

        chartId = R.id.tvMarkedText;
        TextView tvMarkedText = ViewBindings.findChildViewById(quesCount, chartId);
        if (tvMarkedText == null) {
          break missingChartId;
        }

        chartId = R.id.tvUnattempted;
        TextView tvUnattempted = ViewBindings.findChildViewById(quesCount, chartId);
        if (tvUnattempted == null) {
          break missingChartId;
        }

        chartId = R.id.tvUnattemptedCount;
        TextView tvUnattemptedCount = ViewBindings.findChildViewById(quesCount, chartId);
        if (tvUnattemptedCount == null) {
          break missingChartId;
        }

        // Reached only when all nine chart views exist; the cast throws ClassCastException if the
        // included layout's root is not a ConstraintLayout.
        binding_quesCount = new ScoreChartBinding((ConstraintLayout) quesCount, pieChart,
            tvCorrect, tvCorrectCount, tvIncorrect, tvIncorrectCount, tvMarked, tvMarkedText,
            tvUnattempted, tvUnattemptedCount);
      }
      // Still null exactly when the inner block broke out; this throws directly instead of using
      // the outer path, so the message names, for example, tvMarkedText rather than quesCount.
      if (binding_quesCount == null) {
        String missingChartId = quesCount.getResources().getResourceName(chartId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingChartId));
      }

      // Required here but not stored; bindExtraViews finds it again by id for bottomBar.
      id = R.id.rlBottomBar;
      RelativeLayout rlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.rlLeftSideIcon;
      RelativeLayout rlLeftSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftSideIcon == null) {
        break missingId;
      }

      id = R.id.rlMainLayout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.sectionView;
      RecyclerView sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      // The panel is the inflated root itself, so it is cast instead of looked up and cannot
      // trigger a break; a layout with another root type would throw ClassCastException here.
      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsGridList;
      CustomTabLayout tabsGridList = ViewBindings.findChildViewById(rootView, id);
      if (tabsGridList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      RelativeLayout toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tvAskAi;
      TextView tvAskAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAskAi == null) {
        break missingId;
      }

      id = R.id.tvAttemptedCount;
      TextView tvAttemptedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptedCount == null) {
        break missingId;
      }

      id = R.id.tvAttemptedCountTestOption;
      TextView tvAttemptedCountTestOption = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptedCountTestOption == null) {
        break missingId;
      }

      id = R.id.tvAttemptedLabel;
      TextView tvAttemptedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptedLabel == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // findChildViewById searches every child subtree of the root, and quesCount is one of those
      // descendants. The tvCorrectCount inside the included chart layout, already required above,
      // can therefore satisfy this check too.
      id = R.id.tvCorrectCount;
      TextView tvCorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = R.id.tvCorrectIncorrect;
      TextView tvCorrectIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectIncorrect == null) {
        break missingId;
      }

      id = R.id.tvCorrectLabel;
      TextView tvCorrectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectLabel == null) {
        break missingId;
      }

      id = R.id.tvEndTest;
      TextView tvEndTest = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTest == null) {
        break missingId;
      }

      id = R.id.tvEndingOnLabel;
      TextView tvEndingOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndingOnLabel == null) {
        break missingId;
      }

      id = R.id.tvGrid;
      TextView tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvMarkedCountTestOption;
      TextView tvMarkedCountTestOption = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedCountTestOption == null) {
        break missingId;
      }

      id = R.id.tvMarkedLabel;
      TextView tvMarkedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedLabel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNextItem;
      TextView tvNextItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNextItem == null) {
        break missingId;
      }

      id = R.id.tvResetTest;
      TextView tvResetTest = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTest == null) {
        break missingId;
      }

      id = R.id.tvResumeTest;
      TextView tvResumeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeTest == null) {
        break missingId;
      }

      id = R.id.tvResumeTest1;
      TextView tvResumeTest1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeTest1 == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStartingOnLabel;
      TextView tvStartingOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingOnLabel == null) {
        break missingId;
      }

      id = R.id.tvSubmitTest;
      TextView tvSubmitTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTest == null) {
        break missingId;
      }

      id = R.id.tvSubmitTest1;
      TextView tvSubmitTest1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTest1 == null) {
        break missingId;
      }

      id = R.id.tvSwipe;
      TextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      id = R.id.tvTextInRow;
      TextView tvTextInRow = ViewBindings.findChildViewById(rootView, id);
      if (tvTextInRow == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeLeftLabel;
      TextView tvTimeLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeftLabel == null) {
        break missingId;
      }

      // Required but not stored; bindExtraViews looks it up again for tvTime.
      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvUpNext;
      TextView tvUpNext = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNext == null) {
        break missingId;
      }

      id = R.id.tvunAttemptedCountTestOption;
      TextView tvunAttemptedCountTestOption = ViewBindings.findChildViewById(rootView, id);
      if (tvunAttemptedCountTestOption == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // slidingPanel is passed twice, once as rootView and once as its own field; quesCount goes
      // in as the nested binding, not as the raw view.
      return new ActivityTestBinding(slidingPanel, animationView, clAnimation,
          corrSeparator, cvContinue, gridView, ivBackButton, ivOpen, ivPrevious, ivSettings,
          ivShowMore, ivSubmit, lavFlame, line, lineSeparator, llMain, llSec, llTimeLeftOption,
          lrCorrectIncorrect, mScroll, binding_quesCount, rlLeftSideIcon, sectionView, slidingPanel,
          tabs, tabsGridList, toolbar, toolbar2, tvCorrectIncorrect, tvEndTest, tvGrid, tvList,
          tvNext, tvResumeTest, tvResumeTest1, tvSubmitTest, tvSubmitTest1, tvTextInRow, tvTimeLeft,
          v1, viewPager, viewSeparator);
    }
    // Example: if ivOpen is absent, id still equals R.id.ivOpen and the message is the fixed
    // prefix followed by a resource name of the form package:id/ivOpen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    // Views the screens read under other names than the ones bound above; found after construction.
    public android.view.View emptyView;
    public android.view.View loadingView;
    public android.widget.TextView showResultButton;
    public android.widget.TextView submitButton;
    public android.widget.LinearLayout questionLayout;
    public android.widget.TextView tvTime;
    public android.widget.TextView nextButton;
    public android.widget.LinearLayout progressLayout;
    public android.widget.LinearLayout emptyLayout;

    /**
     * These four and the fields above are mutable and unchecked, and several are copies of another
     * field's reference. Reassigning one later does not change its alias.
     */
    public android.view.View bottomBar;
    public android.view.View optionsLayout;
    public android.view.View contentLayout;
    public android.view.View sectionHintLayout;

    /**
     * Called once from the constructor. It uses View.findViewById on rootView, which returns null
     * for an id not in the tree, so any field filled that way can be null. Of the ids used here,
     * only rlBottomBar and tvTimer were required by inflate; questionLayout, progressLayout,
     * emptyLayout, showResultButton and sectionHintLayout are never checked. The other assignments
     * reuse views the constructor already stored.
     */
    private void bindExtraViews() {
        bottomBar = rootView.findViewById(com.valmerix.R.id.rlBottomBar);
        // Shares the reference, so optionsLayout is null exactly when bottomBar is.
        optionsLayout = bottomBar;
        questionLayout = rootView.findViewById(com.valmerix.R.id.questionLayout);
        // contentLayout mirrors questionLayout and is null if the layout has no questionLayout.
        contentLayout = questionLayout;
        progressLayout = rootView.findViewById(com.valmerix.R.id.progressLayout);
        emptyLayout = rootView.findViewById(com.valmerix.R.id.emptyLayout);
        // loadingView and emptyView copy progressLayout and emptyLayout, so these lines must
        // follow those lookups; placed earlier they would copy null.
        loadingView = progressLayout;
        emptyView = emptyLayout;
        showResultButton = rootView.findViewById(com.valmerix.R.id.showResultButton);
        // submitButton and, below, nextButton reuse the bound tvSubmitTest and tvNext, so they are
        // never null when the binding comes from inflate.
        submitButton = tvSubmitTest;
        // Same id that inflate required as a TextView; the generic findViewById result is cast on
        // assignment, so a different view type at that id would throw ClassCastException here.
        tvTime = rootView.findViewById(com.valmerix.R.id.tvTimer);
        nextButton = tvNext;
        // Looked up without any check, so sectionHintLayout may be null.
        sectionHintLayout = rootView.findViewById(com.valmerix.R.id.sectionHintLayout);
    }
}
