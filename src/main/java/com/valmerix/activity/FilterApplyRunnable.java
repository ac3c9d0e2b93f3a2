package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CommonUtil;

/**
 * Resets to the first page and reloads with the chosen filter.
 */
public final class FilterApplyRunnable implements Runnable {
  public final FilterConfirmListener listener;

  public FilterApplyRunnable(FilterConfirmListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    ForumActivity1 activity = this.listener.activity;
    // Page 0 makes loadQuestions replace the list rather than append.
    activity.pageNumber = 0;
    activity.binding.tvQuotes.setText(CommonUtil.Companion.getForumTitle(activity.activity));
    CommonUtil.Companion.showShimmer(this.listener.activity.binding.shimmerLayout);
    this.listener.activity.binding.rvQuestions.setVisibility(View.GONE);
    this.listener.activity.loadQuestions();

  }
}
