/*
 * Toggles answer option E on one quiz page and restyles the five option rows to match. When
 * showFeedback is set, the question's answers are cleared and options A, B, C and D are drawn
 * unselected first. Then E flips according to its row's isSelected state, adding or removing "E"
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

public final class OptionEClickListener implements View.OnClickListener {
    public final QuizPagerAdapter adapter;
    /**
     * When true, a tap leaves E as the only answer; when false, E is added or removed alongside
     * any other letters already chosen.
     */
    public final boolean showFeedback;
    /**
     * Answer set changed by this listener: each tap adds or removes the letter "E".
     */
    public final QuizQuestion question;
    public final TextView textA;
    public final TextView labelA;
    public final TapAwareLinearLayout layoutA;
    public final TextView textB;
    public final TextView labelB;
    public final TapAwareLinearLayout layoutB;
    public final TextView textC;
    public final TextView labelC;
    public final TapAwareLinearLayout layoutC;
    public final TextView textD;
    public final TextView labelD;
    public final TapAwareLinearLayout layoutD;
    /**
     * E's row; its isSelected() flag alone decides whether this tap selects or deselects.
     */
    public final TapAwareLinearLayout layoutE;
    public final TextView textE;
    public final TextView labelE;
    /**
     * Background resource put back on E's row when a tap deselects it.
     */
    public final int backgroundRes;
    /**
     * Clicked from code after E is selected, but only when both showFeedback and the adapter's
     * showDifficultyLevel are set.
     */
    public final TextView actionView;
    /**
     * Page index of this question; compared with adapter.getCount() - 1 to keep the last page from
     * firing onOptionClicked.
     */
    public final int position;

    public OptionEClickListener(int backgroundRes, int position, TextView textA, TextView labelA, TextView textB, TextView labelB, TextView textC, TextView labelC, TextView textD, TextView labelD, TextView textE, TextView labelE, TextView actionView, QuizPagerAdapter adapter, QuizQuestion question, TapAwareLinearLayout layoutA, TapAwareLinearLayout layoutB, TapAwareLinearLayout layoutC, TapAwareLinearLayout layoutD, TapAwareLinearLayout layoutE, boolean showFeedback) {
        this.adapter = adapter;
        this.showFeedback = showFeedback;
        this.question = question;
        this.textA = textA;
        this.labelA = labelA;
        this.layoutA = layoutA;
        this.textB = textB;
        this.labelB = labelB;
        this.layoutB = layoutB;
        this.textC = textC;
        this.labelC = labelC;
        this.layoutC = layoutC;
        this.textD = textD;
        this.labelD = labelD;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.textE = textE;
        this.labelE = labelE;
        this.backgroundRes = backgroundRes;
        this.actionView = actionView;
        this.position = position;
    }

    @Override
    public final void onClick(View optionELayout) {
        QuizQuestion question = this.question;
        QuizPagerAdapter adapter = this.adapter;
        boolean showFeedback = this.showFeedback;
        // Regular typeface used for every label drawn as unselected.
        Typeface latoRegular = adapter.latoRegular;

        int i;

        // Single-choice mode: reset every other option before toggling this one
        if (showFeedback) {
            // Clearing first means the later removeAnswer or addAnswer works on an empty set, so E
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
            lato = QuizPagerAdapter.pickTypeface(adapter, question.getOptionC());
            this.textC.setTypeface(lato);
            TextView labelC = this.labelC;
            labelC.setTypeface(latoRegular);
            this.layoutC.setSelected(false);
            lato = QuizPagerAdapter.pickTypeface(adapter, question.getOptionD());
            this.textD.setTypeface(lato);
            TextView labelD = this.labelD;
            labelD.setTypeface(latoRegular);
            this.layoutD.setSelected(false);
            // Labels C, D and B turn gray only after all four rows are unselected; label A's
            // colour was set earlier.
            labelC.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.gray));
            labelD.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.gray));
            labelB.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.gray));
        }
        // E's own row is not reset above, so isSelected() still reflects the state from before
        // this tap, and tapping a selected E deselects it even when showFeedback is set.
        TapAwareLinearLayout layoutE = this.layoutE;
        boolean selected = layoutE.isSelected();
        TextView textE = this.textE;
        TextView labelE = this.labelE;
        if (selected) {
            question.removeAnswer("E");
            Typeface typeface = QuizPagerAdapter.pickTypeface(adapter, question.getOptionE());
            textE.setTypeface(typeface);
            labelE.setTypeface(latoRegular);
            labelE.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.activity, R.color.gray));
            i = this.backgroundRes;
            layoutE.setBackgroundResource(i);
            layoutE.setSelected(false);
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
            question.addAnswer("E");
            // Selected text takes its typeface from the instance method pickQuestionTypeface,
            // while the deselect path uses the static pickTypeface.
            Typeface typeface = adapter.pickQuestionTypeface(question.getOptionE());
            textE.setTypeface(typeface);
            labelE.setTypeface(adapter.latoBlack);
            int pureBlack = R.color.pure_black;
            Activity activity = adapter.activity;
            androidx.compose.ui.layout.x.l(activity, pureBlack, labelE, layoutE, true);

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
