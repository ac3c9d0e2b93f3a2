package com.valmerix.adapter;

import android.view.View;

/**
 * Consumes long clicks so the default long-press action never runs.
 */
public final class QuizPagerAdapter$LongClickBlocker6 implements View.OnLongClickListener {
  @Override
  public final boolean onLongClick(View v) {
    return true;
  }
}
