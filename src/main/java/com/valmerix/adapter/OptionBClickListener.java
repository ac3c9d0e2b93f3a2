/*
 * Toggles answer option B on one quiz page and restyles the five option rows to match. When
 * showFeedback is set, the question's answers are cleared and options A, C, D and E are drawn
 * unselected first. Then B flips according to its row's isSelected state, adding or removing "B"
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

public final class OptionBClickListener implements View.OnClickListener {
    public final QuizPagerAdapter adapter;
    /**
     * When true, a tap leaves B as the only answer; when false, B is added or removed alongside
     * whatever other letters are already chosen.
     */
    public final boolean showFeedback;
    /**
     * Answer set changed by this listener: each tap adds or removes the letter "B".
     */
    public final QuizQuestion question;
    public final TextView textA;
    public final TextView labelA;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;
    public final TapAwareLinearLayout layoutA;
    public final TextView textC;
    public final TapAwareLinearLayout layoutC;
    public final TextView textD;
    public final TapAwareLinearLayout layoutD;
    public final TextView textE;
    public final TapAwareLinearLayout layoutE;
    /**
     * B's row; its isSelected() flag is the only state read to decide whether this tap selects or
     * deselects.
     */
    public final TapAwareLinearLayout layoutB;
    public final TextView textB;
    public final TextView labelB;
    /**
     * Background resource put back on B's row when a tap deselects it.
     */
    public final int backgroundRes;
    /**
     * Clicked from code after B is selected, but only when both showFeedback and the adapter's
     * showDifficultyLevel are set.
     */
    public final TextView actionView;
    /**
     * Page index of this question; compared with adapter.getCount() - 1 to keep the last page from
     * firing onOptionClicked.
     */
    public final int position;

    public OptionBClickListener(int backgroundRes, int position, TextView textA, TextView labelA, TextView labelC, TextView labelD, TextView labelE, TextView textC, TextView textD, TextView textE, TextView textB, TextView labelB, TextView actionView, QuizPagerAdapter adapter, QuizQuestion question, TapAwareLinearLayout layoutA, TapAwareLinearLayout layoutC, TapAwareLinearLayout layoutD, TapAwareLinearLayout layoutE, TapAwareLinearLayout layoutB, boolean showFeedback) {
        this.adapter = adapter;
        this.showFeedback = showFeedback;
        this.question = question;
        this.textA = textA;
        this.labelA = labelA;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.layoutA = layoutA;
        this.textC = textC;
        this.layoutC = layoutC;
        this.textD = textD;
        this.layoutD = layoutD;
        this.textE = textE;
        this.layoutE = layoutE;
        this.layoutB = layoutB;
        this.textB = textB;
        this.labelB = labelB;
        this.backgroundRes = backgroundRes;
        this.actionView = actionView;
        this.position = position;
    }

    @Override
    public final void onClick(View optionBLayout) {
        QuizQuestion question = this.question;
        QuizPagerAdapter adapter = this.adapter;
        boolean showFeedback = this.showFeedback;
        // Regular typeface used for every label that is drawn as unselected.
        Typeface latoRegular = adapter.latoRegular;

        int i;

        // Single-choice mode: reset every other option before toggling this one
        if (showFeedback) {
            // Clearing first means the later removeAnswer or addAnswer works on an empty set, so B
            // ends up as the sole answer or there is none.
            question.clearAnswers();
            Typeface lato = QuizPagerAdapter.pickTypeface(adapter, question.getOptionA());
            this.textA.setTypeface(lato);
            TextView labelA = this.labelA;
            labelA.setTypeface(latoRegular);
            int gray = R.color.gray;
            Activity activity = adapter.activity;
            labelA.setTextColor(androidx.core.content.ContextCompat.getColor(activity, gray));
            int color = androidx.core.content.ContextCompat.getColor(activity, R.color.gray);
            TextView labelC = this.labelC;
            labelC.setTextColor(color);
            color = androidx.core.content.ContextCompat.getColor(activity, R.color.gray);
            TextView labelD = this.labelD;
            labelD.setTextColor(color);
            color = androidx.core.content.ContextCompat.getColor(activity, R.color.gray);
            TextView labelE = this.labelE;
            labelE.setTextColor(color);
            this.layoutA.setSelected(false);
            lato = QuizPagerAdapter.pickTypeface(adapter, question.getOptionC());
            this.textC.setTypeface(lato);
            labelC.setTypeface(latoRegular);
            this.layoutC.setSelected(false);
            lato = QuizPagerAdapter.pickTypeface(adapter, question.getOptionD());
            this.textD.setTypeface(lato);
            labelD.setTypeface(latoRegular);
            this.layoutD.setSelected(false);
            lato = QuizPagerAdapter.pickTypeface(adapter, question.getOptionE());
            this.textE.setTypeface(lato);
            labelE.setTypeface(latoRegular);
            this.layoutE.setSelected(false);
        }
        // B's own row is not reset above, so isSelected() still holds its state from before this
        // tap, and tapping an already selected B deselects it even when showFeedback is set.
        TapAwareLinearLayout layoutB = this.layoutB;
        boolean selected = layoutB.isSelected();
        TextView textB = this.textB;
        TextView labelB = this.labelB;
        if (selected) {
			question.removeAnswer("B");
			Typeface typeface = QuizPagerAdapter.pickTypeface(adapter, question.getOptionB());
			textB.setTypeface(typeface);
			labelB.setTypeface(latoRegular);
			labelB.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.activity, R.color.gray));
			i = this.backgroundRes;
			layoutB.setBackgroundResource(i);
			textB.setTypeface(QuizPagerAdapter.pickTypeface(adapter, question.getOptionB()));
			labelB.setTypeface(latoRegular);
			layoutB.setSelected(false);
			// The listener is told of the deselect only when showFeedback is set and
			// showDifficultyLevel is not; with showFeedback false it hears nothing here.
			if (!adapter.showDifficultyLevel) {
				if (showFeedback) {
					adapter.listener.setOptionSelected(false);
				}
			}
        } else {
			// Select path: the text and label get their selected typefaces, and the label and row
			// are passed to x.l with the pure_black colour and true.
			question.addAnswer("B");
			// Selected text takes its typeface from the adapter's instance method
			// pickQuestionTypeface, while the deselect path uses the static pickTypeface.
			Typeface typeface = adapter.pickQuestionTypeface(question.getOptionB());
			textB.setTypeface(typeface);
			labelB.setTypeface(adapter.latoBlack);
			int pureBlack = R.color.pure_black;
			Activity activity = adapter.activity;
			androidx.compose.ui.layout.x.l(activity, pureBlack, labelB, layoutB, true);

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
						// Removing before posting keeps at most one pending delayedRunnable, and
						// each qualifying tap restarts the countdown. For example, with delayMs of
						// 800, a second tap 500 ms after the first moves the run to 800 ms after
						// the second tap.
						adapter.handler.removeCallbacks(adapter.delayedRunnable);
						adapter.handler.postDelayed(adapter.delayedRunnable, adapter.delayMs);
					}
				}
			}
			// When showDifficultyLevel is also set, this block can reschedule the same runnable
			// again right after the one above; remove-then-post still leaves a single pending run.
			// A question state of 55 skips this step.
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
