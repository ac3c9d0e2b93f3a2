/*
 * Consumes every long click by returning true, so no further long-press handling runs on the view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class LongClickBlocker implements View.OnLongClickListener {
  @Override
  public final boolean onLongClick(View v) {
    return true;
  }
}
