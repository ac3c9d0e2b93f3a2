/*
 * Toggles answer option C on one quiz page and restyles the five option rows to match. When
 * showFeedback is set, the question's answers are cleared and options A, B, D and E are drawn
 * unselected first. Then C flips according to its row's isSelected state, adding or removing "C"
 * on the question and changing its typefaces, label colour and background. Selecting can also
 * click the action view, restart the adapter's delayed runnable and notify the adapter's listener,
 * and the last page does not get onOptionClicked.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.TapAwareLinearLayout;

public final class OptionCClickListener implements View.OnClickListener {
    public final QuizPagerAdapter adapter;
    /**
     * When true, a tap leaves C as the only answer; when false, C is added or removed alongside
     * any other letters already chosen.
     */
    public final boolean showFeedback;
    /**
     * Answer set changed by this listener: each tap adds or removes the letter "C".
     */
    public final QuizQuestion question;
    public final TextView textA;
    public final TextView labelA;
    public final TapAwareLinearLayout layoutA;
    public final TextView textB;
    public final TextView labelB;
    public final TapAwareLinearLayout layoutB;
    public final TextView textD;
    public final TextView labelD;
    public final TapAwareLinearLayout layoutD;
    public final TextView textE;
    public final TextView labelE;
    public final TapAwareLinearLayout layoutE;
    /**
     * C's row; its isSelected() flag alone decides whether this tap selects or deselects.
     */
    public final TapAwareLinearLayout layoutC;
    public final TextView textC;
    public final TextView labelC;
    /**
     * Background resource put back on C's row when a tap deselects it.
     */
    public final int backgroundRes;
    /**
     * Clicked from code after C is selected, but only when both showFeedback and the adapter's
     * showDifficultyLevel are set.
     */
    public final TextView actionView;
    /**
     * Page index of this question; compared with adapter.getCount() - 1 to keep the last page from
     * firing onOptionClicked.
     */
    public final int position;

    public OptionCClickListener(int backgroundRes, int position, TextView textA, TextView labelA, TextView textB, TextView labelB, TextView textD, TextView labelD, TextView textE, TextView labelE, TextView textC, TextView labelC, TextView actionView, QuizPagerAdapter adapter, QuizQuestion question, TapAwareLinearLayout layoutA, TapAwareLinearLayout layoutB, TapAwareLinearLayout layoutD, TapAwareLinearLayout layoutE, TapAwareLinearLayout layoutC, boolean showFeedback) {
        this.adapter = adapter;
        this.showFeedback = showFeedback;
        this.question = question;
        this.textA = textA;
        this.labelA = labelA;
        this.layoutA = layoutA;
        this.textB = textB;
        this.labelB = labelB;
        this.layoutB = layoutB;
        this.textD = textD;
        this.labelD = labelD;
        this.layoutD = layoutD;
        this.textE = textE;
        this.labelE = labelE;
        this.layoutE = layoutE;
        this.layoutC = layoutC;
        this.textC = textC;
        this.labelC = labelC;
        this.backgroundRes = backgroundRes;
        this.actionView = actionView;
        this.position = position;
    }

    @Override
    public final void onClick(View optionCLayout) {
        QuizQuestion question = this.question;
        QuizPagerAdapter adapter = this.adapter;
        boolean showFeedback = this.showFeedback;
        // Regular typeface used for every label drawn as unselected.
        Typeface latoRegular = adapter.latoRegular;

        int i;

        // Single-choice mode: reset every other option before toggling this one
        if (showFeedback) {
            // Clearing first means the later removeAnswer or addAnswer works on an empty set, so C
            // ends up as the sole answer or there is none.
            question.clearAnswers();
            Typeface lato = QuizPagerAdapter.pickTypeface(adapter, question.getOptionA());
            this.textA.setTypeface(lato);
            TextView labelA = this.labelA;
            labelA.setTypeface(latoRegular);
            int gray = R.color.gray;
            Activity activity = adapter.activity;
            this.layoutA.setSelected(false);
            labelA.setTextColor(androidx.core.content.ContextCompat.getColor(activity, gray));
            lato = QuizPagerAdapter.pickTypeface(adapter, question.getOptionB());
            this.textB.setTypeface(lato);
            TextView labelB = this.labelB;
            labelB.setTypeface(latoRegular);
            this.layoutB.setSelected(false);
            lato = QuizPagerAdapter.pickTypeface(adapter, question.getOptionD());
            this.textD.setTypeface(lato);
            TextView labelD = this.labelD;
            labelD.setTypeface(latoRegular);
            this.layoutD.setSelected(false);
            lato = QuizPagerAdapter.pickTypeface(adapter, question.getOptionE());
            this.textE.setTypeface(lato);
            TextView labelE = this.labelE;
            labelE.setTypeface(latoRegular);
            this.layoutE.setSelected(false);
            // The gray label colours for D, B and E are applied after all four rows are
            // unselected; only label A's colour is set earlier.
            labelD.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.gray));
            labelB.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.gray));
            labelE.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.gray));
        }
        // C's own row is not reset above, so isSelected() still reflects the state from before
        // this tap, and tapping a selected C deselects it even when showFeedback is set.
        TapAwareLinearLayout layoutC = this.layoutC;
        boolean selected = layoutC.isSelected();
        TextView textC = this.textC;
        TextView labelC = this.labelC;
        if (selected) {
            question.removeAnswer("C");
            Typeface typeface = QuizPagerAdapter.pickTypeface(adapter, question.getOptionC());
            textC.setTypeface(typeface);
            labelC.setTypeface(latoRegular);
            labelC.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.activity, R.color.gray));
            i = this.backgroundRes;
            layoutC.setBackgroundResource(i);
            layoutC.setSelected(false);
			// The listener hears of the deselect only when showFeedback is set and
			// showDifficultyLevel is not; with showFeedback false it is not told.
			if (!adapter.showDifficultyLevel) {
				if (showFeedback) {
					adapter.listener.setOptionSelected(false);
				}
			}
        } else {
            // Select path: the text and label get their selected typefaces, and the label and row
            // are passed to x.l with the pure_black colour and true.
            question.addAnswer("C");
            // Selected text takes its typeface from the instance method pickQuestionTypeface,
            // while the deselect path uses the static pickTypeface.
            Typeface typeface = adapter.pickQuestionTypeface(question.getOptionC());
            textC.setTypeface(typeface);
            labelC.setTypeface(adapter.latoBlack);
            int pureBlack = R.color.pure_black;
            Activity activity = adapter.activity;
            androidx.compose.ui.layout.x.l(activity, pureBlack, labelC, layoutC, true);

			// Without difficulty levels the listener is told an option is selected in both answer
			// modes.
			if (!adapter.showDifficultyLevel) {
				adapter.listener.setOptionSelected(true);
			}
			if (showFeedback) {
				if (adapter.showDifficultyLevel) {
					// performClick runs the action view's click listener at once, before the
					// delayed runnable is rescheduled.
					actionView.performClick();
					if (adapter.disabledFlag) {
						// Remove-then-post keeps at most one pending delayedRunnable and restarts
						// its countdown. For example, with delayMs of 800, a tap 500 ms after an
						// earlier one moves the run to 800 ms after the later tap.
						adapter.handler.removeCallbacks(adapter.delayedRunnable);
						adapter.handler.postDelayed(adapter.delayedRunnable, adapter.delayMs);
					}
				}
			}
            // When showDifficultyLevel is also set, this can reschedule the same runnable again
            // straight after the block above; a single pending run still remains. A question state
            // of 55 skips this step.
            if (showFeedback && adapter.listener != null) {
                if (question.getState() != 55) {
                    if (adapter.disabledFlag) {
                        adapter.handler.removeCallbacks(adapter.delayedRunnable);
                        adapter.handler.postDelayed(adapter.delayedRunnable, adapter.delayMs);
                    }
                }
            }
        }
        // Runs after either path. With getCount() of 10, pages 0 to 8 notify the listener and page
        // 9 does not; nothing is sent while disabledFlag is set.
        if (adapter.listener != null && this.position != adapter.getCount() - 1 && !adapter.disabledFlag) {
			adapter.listener.onOptionClicked();
        }
    }
}
