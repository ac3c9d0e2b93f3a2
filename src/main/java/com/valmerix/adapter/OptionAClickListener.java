/*
 * Handles a tap on the quiz option that is stored as answer "A" and drawn through layoutOptionE,
 * tvOptionELabel and tvOptionESecond. When selectable is true, it first clears the question's
 * answers and resets the other rows to regular fonts, gray text and an unselected state, so only
 * one pick stays. It then toggles answer "A" based on the selected state of layoutOptionE,
 * restyles that row and tells the pager's listener. In difficulty-level mode, a new pick also
 * clicks tvCheckTrigger and can restart the pager's delayed refreshRunnable.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.TapAwareLinearLayout;

public final class OptionAClickListener implements View.OnClickListener {
  /**
   * Background drawable put back on layoutOptionE when the option is deselected.
   */
  public final int backgroundRes;
  /**
   * Page position; the last page, getCount() - 1, gets no onAnswerChanged call.
   */
  public final int optionIndex;
  public final QuizQuestion question;
  public final TextView tvOptionA;
  public final TextView tvOptionALabel;
  public final TapAwareLinearLayout layoutOptionA;
  public final TextView tvOptionBLabel;
  public final TextView tvOptionBText;
  public final TextView tvOptionCLabel;
  public final TextView tvOptionCText;
  public final TapAwareLinearLayout layoutOptionB;
  public final TextView tvOptionDText;
  public final TapAwareLinearLayout layoutOptionC;
  public final TextView tvOptionEText;
  public final TapAwareLinearLayout layoutOptionD;
  public final TapAwareLinearLayout layoutOptionE;
  public final TextView tvOptionELabel;
  public final TextView tvOptionESecond;
  public final TextView tvCheckTrigger;
  /**
   * True when picking this option replaces earlier picks and, in difficulty-level mode, clicks
   * tvCheckTrigger.
   */
  public final boolean selectable;
  public final QuizPagerAdapter quizPager;

  public OptionAClickListener(
      int backgroundRes,
      int optionIndex,
      TextView tvOptionA,
      TextView tvOptionALabel,
      TextView tvOptionBLabel,
      TextView tvOptionBText,
      TextView tvOptionCLabel,
      TextView tvOptionCText,
      TextView tvOptionDText,
      TextView tvOptionEText,
      TextView tvOptionELabel,
      TextView tvOptionESecond,
      TextView tvCheckTrigger,
      QuizPagerAdapter quizPager,
      QuizQuestion question,
      TapAwareLinearLayout layoutOptionA,
      TapAwareLinearLayout layoutOptionB,
      TapAwareLinearLayout layoutOptionC,
      TapAwareLinearLayout layoutOptionD,
      TapAwareLinearLayout layoutOptionE,
      boolean selectable) {
    this.backgroundRes = backgroundRes;
    this.optionIndex = optionIndex;
    this.tvCheckTrigger = tvCheckTrigger;
    this.tvOptionESecond = tvOptionESecond;
    this.tvOptionELabel = tvOptionELabel;
    this.tvOptionEText = tvOptionEText;
    this.tvOptionDText = tvOptionDText;
    this.tvOptionCLabel = tvOptionCLabel;
    this.tvOptionCText = tvOptionCText;
    this.tvOptionBLabel = tvOptionBLabel;
    this.tvOptionBText = tvOptionBText;
    this.tvOptionALabel = tvOptionALabel;
    this.tvOptionA = tvOptionA;
    this.quizPager = quizPager;
    this.question = question;
    this.layoutOptionA = layoutOptionA;
    this.layoutOptionB = layoutOptionB;
    this.layoutOptionC = layoutOptionC;
    this.layoutOptionD = layoutOptionD;
    this.layoutOptionE = layoutOptionE;
    this.selectable = selectable;
  }

  @Override
  public final void onClick(View v) {
    // layoutOptionE is not deselected in this block, so the test below still sees whether this
    // option was already picked, and a repeat tap removes it.
    if (selectable) {
      question.clearAnswers();
      tvOptionA.setTypeface(QuizPagerAdapter.pickTypeface(quizPager, question.getOptionB()));
      tvOptionALabel.setTypeface(quizPager.latoRegular);
      layoutOptionA.setSelected(false);
      tvOptionALabel.setTextColor(
          ContextCompat.getColor(
              quizPager.activity, R.color.gray));
      tvOptionBLabel.setTextColor(
          ContextCompat.getColor(
              quizPager.activity, R.color.gray));
      tvOptionBText.setTextColor(
          ContextCompat.getColor(
              quizPager.activity, R.color.gray));
      tvOptionCLabel.setTextColor(
          ContextCompat.getColor(
              quizPager.activity, R.color.gray));
      tvOptionCText.setTypeface(QuizPagerAdapter.pickTypeface(quizPager, question.getOptionC()));
      tvOptionBLabel.setTypeface(quizPager.latoRegular);
      layoutOptionB.setSelected(false);
      tvOptionDText.setTypeface(QuizPagerAdapter.pickTypeface(quizPager, question.getOptionD()));
      tvOptionBText.setTypeface(quizPager.latoRegular);
      layoutOptionC.setSelected(false);
      tvOptionEText.setTypeface(QuizPagerAdapter.pickTypeface(quizPager, question.getOptionE()));
      tvOptionCLabel.setTypeface(quizPager.latoRegular);
      layoutOptionD.setSelected(false);
    }

    // Already picked: remove answer "A" and return the row to a regular font, gray text and
    // backgroundRes.
    if (layoutOptionE.isSelected()) {
      question.removeAnswer("A");
      tvOptionELabel.setTypeface(QuizPagerAdapter.pickTypeface(quizPager, question.getOptionA()));
      tvOptionESecond.setTextColor(
          ContextCompat.getColor(
              quizPager.activity, R.color.gray));
      tvOptionESecond.setTypeface(quizPager.latoRegular);
      layoutOptionE.setBackgroundResource(backgroundRes);
      layoutOptionE.setSelected(false);
      // Only when selectable is set outside difficulty-level mode is the listener told that no
      // answer is selected.
      if (!quizPager.showDifficultyLevel && selectable) {
        quizPager.listener.setAnswerSelected(false);
      }
    } else {
      question.addAnswer("A");
      tvOptionELabel.setTypeface(quizPager.pickQuestionTypeface(question.getOptionA()));
      tvOptionESecond.setTypeface(quizPager.latoBlack);
      androidx.compose.ui.layout.x.l(quizPager.activity,
          R.color.pure_black, tvOptionESecond, layoutOptionE, true);
      // Outside difficulty-level mode, any pick marks an answer as selected, whether or not
      // selectable is set.
      if (!quizPager.showDifficultyLevel) {
        quizPager.listener.setAnswerSelected(true);
      }
      if (selectable && quizPager.showDifficultyLevel) {
        // Fires the click handler set on tvCheckTrigger as if the user had tapped it.
        tvCheckTrigger.performClick();
        if (quizPager.disabledFlag) {
          // Removing before posting keeps a single pending refreshRunnable, so each tap pushes the
          // refresh back by delayMs.
          quizPager.handler.removeCallbacks(quizPager.refreshRunnable);
          quizPager.handler.postDelayed(quizPager.refreshRunnable, quizPager.delayMs);
        }
      }
      // Reschedules the same refresh for picks whose question state is not 55. If both blocks run,
      // the removal still leaves only one pending post.
      if (selectable && quizPager.listener != null && question.getState() != 55) {
        if (quizPager.disabledFlag) {
          quizPager.handler.removeCallbacks(quizPager.refreshRunnable);
          quizPager.handler.postDelayed(quizPager.refreshRunnable, quizPager.delayMs);
        }
      }
    }
    // Example: with getCount() of 10, a tap at optionIndex 9 sends no onAnswerChanged; none is
    // sent at all while disabledFlag is set.
    if (quizPager.listener != null && optionIndex != quizPager.getCount() - 1) {
      if (!quizPager.disabledFlag) {
        quizPager.listener.onAnswerChanged();
      }
    }
  }
}
