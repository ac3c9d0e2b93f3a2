/*
 * Smoothly scrolls to the content height plus 200 px, which the scroll view caps at its bottom. If
 * run before layout, getHeight() is 0 and it scrolls to 200.
 */
package com.valmerix.adapter;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public final class ScrollToBottomRunnable implements Runnable {
  public final NestedScrollView scrollView;
  public final LinearLayout content;

  public ScrollToBottomRunnable(NestedScrollView scrollView, LinearLayout content) {
    this.scrollView = scrollView;
    this.content = content;
  }

  @Override
  public final void run() {
    int contentHeight = content.getHeight();
    scrollView.smoothScrollTo(0, contentHeight + 200);
  }
}
