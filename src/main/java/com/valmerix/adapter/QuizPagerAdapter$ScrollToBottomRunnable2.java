package com.valmerix.adapter;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls to content height plus 200, so it must run after the content is laid out.
 */
public final class QuizPagerAdapter$ScrollToBottomRunnable2 implements Runnable {
  public final NestedScrollView scrollView;
  public final LinearLayout content;

  public QuizPagerAdapter$ScrollToBottomRunnable2(NestedScrollView scrollView, LinearLayout content) {
    this.scrollView = scrollView;
    this.content = content;
  }

  @Override
  public final void run() {
    int contentHeight = content.getHeight();
    scrollView.smoothScrollTo(0, contentHeight + 200);
  }
}
