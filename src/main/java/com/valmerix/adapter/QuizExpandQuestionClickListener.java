/*
 * Handles a read-more tap: passes contentText, the "maxLines" property, a value of 500 and 100 ms
 * to a helper. It then hides readMoreText with GONE so it frees its layout space.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

public final class QuizExpandQuestionClickListener implements View.OnClickListener {
  public final TextView contentText;
  public final TextView readMoreText;

  public QuizExpandQuestionClickListener(TextView contentText, TextView readMoreText) {
    this.contentText = contentText;
    this.readMoreText = readMoreText;
  }

  @Override
  public final void onClick(View v) {
    androidx.appcompat.widget.P.l(contentText, "maxLines", new int[] {500}, 100L);
    readMoreText.setVisibility(View.GONE);
  }
}
