/*
 * Makes textView visible when run, letting a caller delay showing it by posting this to a Handler
 * or view.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

public final class ShowTextRunnable implements Runnable {
  public final TextView textView;

  public ShowTextRunnable(TextView textView) {
    this.textView = textView;
  }

  @Override
  public final void run() {
    textView.setVisibility(View.VISIBLE);
  }
}
