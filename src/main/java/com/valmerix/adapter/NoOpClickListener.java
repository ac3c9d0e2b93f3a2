package com.valmerix.adapter;

import android.view.View;

/**
 * Ignores clicks, but installing it makes a view clickable, so it swallows taps.
 */
public final class NoOpClickListener implements View.OnClickListener {
  @Override
  public void onClick(View v) {}
}
