package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Runnable that reveals a hidden text view when posted.
 */
public final class QuizPagerAdapter$ShowTextRunnable3 implements Runnable {
  public final TextView textView;

  public QuizPagerAdapter$ShowTextRunnable3(TextView textView) {
    this.textView = textView;
  }

  @Override
  public final void run() {
    textView.setVisibility(View.VISIBLE);
  }
}
