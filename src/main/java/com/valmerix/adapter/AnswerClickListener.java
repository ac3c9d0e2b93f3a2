/*
 * Handles the tap that submits an answer on one quiz page. It grades the question's joined answer
 * against its stored answer, branching on the answer type: 1 and 2 compare option letters, 3
 * compares text, 4 compares one number and 5 checks a number range. It writes the score and state
 * onto the QuizQuestion, updates the streak counters and answer map shared through
 * QuizPagerAdapter, and restyles the views it was given. The constructor only stores references;
 * onClick does all the work and ends by showing the solution panel and the difficulty label.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.TapAwareLinearLayout;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Holds final references to one page's views, its adapter and its question, so that a single click
 * can restyle the whole page without looking views up again.
 */
public final class AnswerClickListener implements View.OnClickListener {

    // Floating-point literal syntax accepted by Double.parseDouble
    private static final String DOUBLE_PATTERN = "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*";

    /**
     * Shared page-set state read and written here: the countdown timer, time limit, streak
     * counters, answer map, colours, fonts, sound, listener, callback and handler.
     */
    public final QuizPagerAdapter adapter;
    public final QuizQuestion question;
    public final TextView feedbackText, hintText;
    public final LinearLayout resultLayout, answerInputLayout, retryLayout, explanationLayout;
    public final TapAwareLinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout, optionELayout;
    public final TextView optionAText, optionBText, optionCText, optionDText, optionEText;
    public final TextView optionALetter, optionBLetter, optionCLetter, optionDLetter, optionELetter;
    public final TextView optionAEmoji, optionBEmoji, optionCEmoji, optionDEmoji, optionEEmoji;
    /**
     * Drawable resource id put back on the unchosen option rows in the type 1 branch.
     */
    public final int defaultBackground;
    public final EditText answerInput;
    public final WebView explanationWeb;
    public final TextView solutionLabel, noSolutionText, difficultyText;
	public final NestedScrollView scrollView;
	public final LinearLayout extraLayout;

    /**
     * Many parameters share the TextView type and are not grouped by option letter, so the
     * compiler will not catch swapped arguments; callers must keep exactly this order.
     */
    public AnswerClickListener(QuizPagerAdapter adapter, QuizQuestion question,
                                TextView feedbackText, TextView hintText,
                                LinearLayout resultLayout, LinearLayout answerInputLayout, LinearLayout retryLayout,
                                TapAwareLinearLayout optionALayout, TextView optionAText, TextView optionALetter,
                                TapAwareLinearLayout optionBLayout,
                                int defaultBackground,
                                TapAwareLinearLayout optionCLayout,
                                TapAwareLinearLayout optionDLayout,
                                TapAwareLinearLayout optionELayout,
                                TextView optionAEmoji,
                                TextView optionBText, TextView optionBLetter,
                                TextView optionBEmoji,
                                TextView optionCText, TextView optionCLetter,
                                TextView optionCEmoji,
                                TextView optionDText, TextView optionDLetter,
                                TextView optionDEmoji,
                                TextView optionEText, TextView optionELetter,
                                TextView optionEEmoji,
                                EditText answerInput, LinearLayout explanationLayout, WebView explanationWeb,
                                TextView solutionLabel, NestedScrollView scrollView, LinearLayout extraLayout,
                                TextView noSolutionText, TextView difficultyText) {
        this.adapter = adapter;
		this.question = question;
		this.feedbackText = feedbackText;
        this.hintText = hintText;
        this.resultLayout = resultLayout;
        this.answerInputLayout = answerInputLayout;
        this.retryLayout = retryLayout;
        this.optionALayout = optionALayout;
        this.optionAText = optionAText;
        this.optionALetter = optionALetter;
        this.optionBLayout = optionBLayout;
        this.defaultBackground = defaultBackground;
        this.optionCLayout = optionCLayout;
        this.optionDLayout = optionDLayout;
        this.optionELayout = optionELayout;
        this.optionAEmoji = optionAEmoji;
        this.optionBText = optionBText;
        this.optionBLetter = optionBLetter;
        this.optionBEmoji = optionBEmoji;
        this.optionCText = optionCText;
        this.optionCLetter = optionCLetter;
        this.optionCEmoji = optionCEmoji;
        this.optionDText = optionDText;
        this.optionDLetter = optionDLetter;
        this.optionDEmoji = optionDEmoji;
        this.optionEText = optionEText;
        this.optionELetter = optionELetter;
        this.optionEEmoji = optionEEmoji;
        this.answerInput = answerInput;
        this.explanationLayout = explanationLayout;
        this.explanationWeb = explanationWeb;
        this.solutionLabel = solutionLabel;
        this.scrollView = scrollView;
        this.extraLayout = extraLayout;
        this.noSolutionText = noSolutionText;
        this.difficultyText = difficultyText;
    }

    @Override
    public void onClick(View v) {
        final QuizQuestion question = this.question;
        // The chosen letters or typed text are read from the question model, not from the views,
        // so the model must already hold the input when the click arrives.
        String enteredAnswer = question.getAnswersJoined();
        // The timer is stopped and the time limit set to "0" before the empty check, so even an
        // empty submit ends the countdown.
        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.cancel();
            adapter.countDownTimer = null;
        }
        adapter.timeLimit = "0";
        feedbackText.setVisibility(View.GONE);
        question.getAnswersJoined();
        // With no answer, the method returns after stopping the timer and hiding the feedback
        // text; the question is not graded and no other view changes.
        if (TextUtils.isEmpty(enteredAnswer)) return;
        hintText.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        answerInputLayout.setVisibility(View.GONE);
        // Every answer type except 1 gets the retry row.
        int answerType = question.getAnswerType();
        if (answerType != 1) {
            retryLayout.setVisibility(View.VISIBLE);
        }
        if (adapter.listener != null) {
            adapter.listener.onQuestionChanged();
        }
        // Answer map keyed by question id; wrong answers may be stored in it and correct ones may
        // be removed from it.
        HashMap<String, QuizQuestion> answerMap = adapter.answerMap;
        // Local colour that the type 2 branch switches to red on a wrong answer, so one variable
        // styles that branch's option rows.
        int green = adapter.greenColor;
        Typeface latoBlack = adapter.latoBlack;
        // Type 1: the whole joined string is compared case-insensitively with the stored answer,
        // so "ac" matches "AC".
        if (answerType == 1) {
            int resultBorder;
            int correctEmoji;
            int textColor;
            boolean wrong;
            boolean isCorrect = enteredAnswer.equalsIgnoreCase(question.getAnswer());
            if (isCorrect) {
                // A correct answer plays the sound, extends the streak and sets state 5, which the
                // wrong-answer branches never overwrite.
                adapter.correctSound.start();
                adapter.streakCount++;
                resultBorder = R.drawable.green_border;
                correctEmoji = R.string.correct_answer_emoji;
                if (question.getState() != 5) {
                    question.setState(5);
                }
                QuizPagerAdapter.showStreakToast(adapter, question);
                // When hideFeedback is set, a correct answer takes the question out of the answer
                // map.
                if (adapter.hideFeedback) {
                    answerMap.remove(question.getId());
                }
                // The score is the marks string parsed as a double, so getMarks must hold a number
                // or this call throws.
                question.setScore(Double.parseDouble(question.getMarks()));
                textColor = green;
                wrong = false;
            } else {
                adapter.streakCount = 0;
                resultBorder = R.drawable.button_rounded_corner_red;
                correctEmoji = R.string.your_answer_emoji;
                // A wrong answer is stored in the map only when feedback is not hidden and
                // silentMode is on. The question's answers are cleared first, and containsKey
                // keeps an entry that is already there.
                if (!adapter.hideFeedback && adapter.silentMode) {
                    if (!answerMap.containsKey(question.getId())) {
                        question.clearAnswers();
                        answerMap.put(question.getId(), question);
                    }
                }
                // A wrong answer scores minus the negative marks; for example, "0.25" gives -0.25.
                question.setScore(0.0 - Double.parseDouble(question.getNegative()));
                // State 55 marks a wrong answer but never replaces 5, so a question answered
                // correctly once stays at 5.
                if (question.getState() != 5 && question.getState() != 55) {
                    question.setState(55);
                }
                textColor = adapter.redColor;
                wrong = true;
            }
            // Only uppercase letters are checked here. Each matched block also resets the other
            // four rows to the default background and unselects them. With "AC", the C block
            // resets A's background and selection, while A keeps its colour and emoji.
            if (enteredAnswer.contains("A")) {
                optionALayout.setBackgroundResource(resultBorder);
                optionAText.setTypeface(adapter.pickQuestionTypeface(question.getOptionA()));
                optionAText.setTextColor(textColor);
                optionALetter.setTypeface(latoBlack);
                optionALetter.setTextColor(textColor);
                optionALayout.setSelected(true);
                optionBLayout.setBackgroundResource(defaultBackground);
                optionCLayout.setBackgroundResource(defaultBackground);
                optionDLayout.setBackgroundResource(defaultBackground);
                optionELayout.setBackgroundResource(defaultBackground);
                optionBLayout.setSelected(false);
                optionCLayout.setSelected(false);
                optionDLayout.setSelected(false);
                optionELayout.setSelected(false);
                optionAEmoji.setText(correctEmoji);
                optionAEmoji.setVisibility(View.VISIBLE);
            }
            // Same styling as the A block, for option B.
            if (enteredAnswer.contains("B")) {
                optionBLayout.setBackgroundResource(resultBorder);
                optionBText.setTypeface(adapter.pickQuestionTypeface(question.getOptionB()));
                optionBText.setTextColor(textColor);
                optionBLetter.setTypeface(latoBlack);
                optionBLetter.setTextColor(textColor);
                optionBLayout.setSelected(true);
                optionALayout.setBackgroundResource(defaultBackground);
                optionCLayout.setBackgroundResource(defaultBackground);
                optionDLayout.setBackgroundResource(defaultBackground);
                optionELayout.setBackgroundResource(defaultBackground);
                optionALayout.setSelected(false);
                optionCLayout.setSelected(false);
                optionDLayout.setSelected(false);
                optionELayout.setSelected(false);
                optionBEmoji.setText(correctEmoji);
                optionBEmoji.setVisibility(View.VISIBLE);
            }
            // Same styling for option C.
            if (enteredAnswer.contains("C")) {
                optionCLayout.setBackgroundResource(resultBorder);
                optionCText.setTypeface(adapter.pickQuestionTypeface(question.getOptionC()));
                optionCText.setTextColor(textColor);
                optionCLetter.setTypeface(latoBlack);
                optionCLetter.setTextColor(textColor);
                optionCLayout.setSelected(true);
                optionALayout.setBackgroundResource(defaultBackground);
                optionBLayout.setBackgroundResource(defaultBackground);
                optionDLayout.setBackgroundResource(defaultBackground);
                optionELayout.setBackgroundResource(defaultBackground);
                optionALayout.setSelected(false);
                optionBLayout.setSelected(false);
                optionDLayout.setSelected(false);
                optionELayout.setSelected(false);
                optionCEmoji.setText(correctEmoji);
                optionCEmoji.setVisibility(View.VISIBLE);
            }
            // Same styling for option D.
            if (enteredAnswer.contains("D")) {
                optionDLayout.setBackgroundResource(resultBorder);
                optionDText.setTypeface(adapter.pickQuestionTypeface(question.getOptionD()));
                optionDText.setTextColor(textColor);
                optionDLetter.setTypeface(latoBlack);
                optionDLetter.setTextColor(textColor);
                optionDLayout.setSelected(true);
                optionALayout.setBackgroundResource(defaultBackground);
                optionBLayout.setBackgroundResource(defaultBackground);
                optionCLayout.setBackgroundResource(defaultBackground);
                optionELayout.setBackgroundResource(defaultBackground);
                optionALayout.setSelected(false);
                optionBLayout.setSelected(false);
                optionCLayout.setSelected(false);
                optionELayout.setSelected(false);
                optionDEmoji.setText(correctEmoji);
                optionDEmoji.setVisibility(View.VISIBLE);
            }
            // Same styling for option E.
            if (enteredAnswer.contains("E")) {
                optionELayout.setBackgroundResource(resultBorder);
                optionEText.setTypeface(adapter.pickQuestionTypeface(question.getOptionE()));
                optionEText.setTextColor(textColor);
                optionELetter.setTypeface(latoBlack);
                optionELetter.setTextColor(textColor);
                optionELayout.setSelected(true);
                optionALayout.setBackgroundResource(defaultBackground);
                optionBLayout.setBackgroundResource(defaultBackground);
                optionCLayout.setBackgroundResource(defaultBackground);
                optionDLayout.setBackgroundResource(defaultBackground);
                optionALayout.setSelected(false);
                optionBLayout.setSelected(false);
                optionCLayout.setSelected(false);
                optionDLayout.setSelected(false);
                optionEEmoji.setText(correctEmoji);
                optionEEmoji.setVisibility(View.VISIBLE);
            }
            // On a wrong answer, also mark the correct option(s)
            if (wrong) {
                // These blocks run after the entered-answer blocks, so a correct option overrides
                // whatever the user's choice set on it. Letters are matched in either case, and
                // the emoji view gets the plain correct-answer string.
                int correctBorder = R.drawable.green_border;
                String correctAnswer = question.getAnswer();
                if (correctAnswer.contains("A") || correctAnswer.contains("a")) {
                    optionALayout.setBackgroundResource(correctBorder);
                    optionAText.setTypeface(adapter.pickQuestionTypeface(question.getOptionA()));
                    optionAText.setTextColor(green);
                    optionALetter.setTypeface(latoBlack);
                    optionALetter.setTextColor(green);
                    optionALayout.setSelected(true);
                    optionAEmoji.setText(R.string.correct_answer_without_emoji);
                    optionAEmoji.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("B") || correctAnswer.contains("b")) {
                    optionBLayout.setBackgroundResource(correctBorder);
                    optionBText.setTypeface(adapter.pickQuestionTypeface(question.getOptionB()));
                    optionBText.setTextColor(green);
                    optionBLetter.setTypeface(latoBlack);
                    optionBLetter.setTextColor(green);
                    optionBLayout.setSelected(true);
                    optionBEmoji.setText(R.string.correct_answer_without_emoji);
                    optionBEmoji.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("C") || correctAnswer.contains("c")) {
                    optionCLayout.setBackgroundResource(correctBorder);
                    optionCText.setTypeface(adapter.pickQuestionTypeface(question.getOptionC()));
                    optionCText.setTextColor(green);
                    optionCLetter.setTypeface(latoBlack);
                    optionCLetter.setTextColor(green);
                    optionCLayout.setSelected(true);
                    optionCEmoji.setText(R.string.correct_answer_without_emoji);
                    optionCEmoji.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("D") || correctAnswer.contains("d")) {
                    optionDLayout.setBackgroundResource(correctBorder);
                    optionDText.setTypeface(adapter.pickQuestionTypeface(question.getOptionD()));
                    optionDText.setTextColor(green);
                    optionDLetter.setTypeface(latoBlack);
                    optionDLetter.setTextColor(green);
                    optionDLayout.setSelected(true);
                    optionDEmoji.setText(R.string.correct_answer_without_emoji);
                    optionDEmoji.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("E") || correctAnswer.contains("e")) {
                    optionELayout.setBackgroundResource(correctBorder);
                    optionEText.setTypeface(adapter.pickQuestionTypeface(question.getOptionE()));
                    optionEText.setTextColor(green);
                    optionELetter.setTypeface(latoBlack);
                    optionELetter.setTextColor(green);
                    optionELayout.setSelected(true);
                    optionEEmoji.setText(R.string.correct_answer_without_emoji);
                    optionEEmoji.setVisibility(View.VISIBLE);
                }
            }
            // Removing the row listeners stops the user changing the choice after grading; types 3
            // to 5 disable the text field instead.
            optionALayout.setOnClickListener(null);
            optionBLayout.setOnClickListener(null);
            optionCLayout.setOnClickListener(null);
            optionDLayout.setOnClickListener(null);
            optionELayout.setOnClickListener(null);
        } else if (answerType == 2) {
            boolean isCorrect = enteredAnswer.equalsIgnoreCase(question.getAnswer());
            int resultBorder;
            int correctEmoji;
            if (isCorrect) {
                adapter.streakCount++;
                question.setScore(Double.parseDouble(question.getMarks()));
                resultBorder = R.drawable.green_border;
                correctEmoji = R.string.correct_answer_emoji;
                if (question.getState() != 5) {
                    question.setState(5);
                }
                QuizPagerAdapter.showStreakToast(adapter, question);
            } else {
                adapter.streakCount = 0;
                resultBorder = R.drawable.button_rounded_corner_red;
                correctEmoji = R.string.your_answer_emoji;
                if (!adapter.hideFeedback && adapter.silentMode && !answerMap.containsKey(question.getId())) {
                    question.clearAnswers();
                    answerMap.put(question.getId(), question);
                }
                adapter.hatTrickLevel = 0;
                adapter.fiveInRowLevel = 0;
                adapter.streakLevel = 0;
                question.setScore(0.0 - Double.parseDouble(question.getNegative()));
                if (question.getState() != 5 && question.getState() != 55) {
                    question.setState(55);
                }
                QuizPagerAdapter.recordWrongAnswer(adapter, question);
                // From here on, the letter blocks below paint red instead of green.
                green = adapter.redColor;
            }
            // Letters are matched in either case, and every matched option is styled. Unlike type
            // 1, no block resets another, so "AC" marks both rows.
            if (enteredAnswer.contains("A") || enteredAnswer.contains("a")) {
                optionALayout.setBackgroundResource(resultBorder);
                optionAText.setTypeface(adapter.pickQuestionTypeface(question.getOptionA()));
                optionAText.setTextColor(green);
                optionALetter.setTypeface(latoBlack);
                optionALetter.setTextColor(green);
                optionALayout.setSelected(true);
                optionAEmoji.setText(correctEmoji);
                optionAEmoji.setVisibility(View.VISIBLE);
            }
            if (enteredAnswer.contains("B") || enteredAnswer.contains("b")) {
                optionBLayout.setBackgroundResource(resultBorder);
                optionBText.setTypeface(adapter.pickQuestionTypeface(question.getOptionB()));
                optionBText.setTextColor(green);
                optionBLetter.setTypeface(latoBlack);
                optionBLetter.setTextColor(green);
                optionBLayout.setSelected(true);
                optionBEmoji.setText(correctEmoji);
                optionBEmoji.setVisibility(View.VISIBLE);
            }
            if (enteredAnswer.contains("C") || enteredAnswer.contains("c")) {
                optionCLayout.setBackgroundResource(resultBorder);
                optionCText.setTypeface(adapter.pickQuestionTypeface(question.getOptionC()));
                optionCText.setTextColor(green);
                optionCLetter.setTypeface(latoBlack);
                optionCLetter.setTextColor(green);
                optionCLayout.setSelected(true);
                optionCEmoji.setText(correctEmoji);
                optionCEmoji.setVisibility(View.VISIBLE);
            }
            if (enteredAnswer.contains("D") || enteredAnswer.contains("d")) {
                optionDLayout.setBackgroundResource(resultBorder);
                optionDText.setTypeface(adapter.pickQuestionTypeface(question.getOptionD()));
                optionDText.setTextColor(green);
                optionDLetter.setTypeface(latoBlack);
                optionDLetter.setTextColor(green);
                optionDLayout.setSelected(true);
                optionDEmoji.setText(correctEmoji);
                optionDEmoji.setVisibility(View.VISIBLE);
            }
            if (enteredAnswer.contains("E") || enteredAnswer.contains("e")) {
                optionELayout.setBackgroundResource(resultBorder);
                optionEText.setTypeface(adapter.pickQuestionTypeface(question.getOptionE()));
                optionEText.setTextColor(green);
                optionELetter.setTypeface(latoBlack);
                optionELetter.setTextColor(green);
                optionELayout.setSelected(true);
                optionEEmoji.setText(correctEmoji);
                optionEEmoji.setVisibility(View.VISIBLE);
            }
            // Locks the options against further taps, as in type 1.
            optionALayout.setOnClickListener(null);
            optionBLayout.setOnClickListener(null);
            optionCLayout.setOnClickListener(null);
            optionDLayout.setOnClickListener(null);
            optionELayout.setOnClickListener(null);
        } else if (answerType == 3) {
            int resultBorder;
            adapter.callback.onAnswerSubmitted(0, v);
            // The streak is raised before the comparison; the wrong branch sets it back to 0, so
            // only a correct answer leaves it one higher.
            adapter.streakCount++;
            if (enteredAnswer.trim().equalsIgnoreCase(question.getAnswer().trim())) {
                question.setScore(Double.parseDouble(question.getMarks()));
                resultBorder = R.drawable.green_border;
                if (question.getState() != 5) {
                    question.setState(5);
                }
                QuizPagerAdapter.showStreakToast(adapter, question);
            } else {
                adapter.streakCount = 0;
                resultBorder = R.drawable.button_rounded_corner_red;
                if (!adapter.hideFeedback && adapter.silentMode) {
                    if (!answerMap.containsKey(question.getId())) {
                        question.clearAnswers();
                        answerMap.put(question.getId(), question);
                    }
                }
                adapter.hatTrickLevel = 0;
                adapter.fiveInRowLevel = 0;
                adapter.streakLevel = 0;
                question.setScore(0.0 - Double.parseDouble(question.getNegative()));
                if (question.getState() != 5 && question.getState() != 55) {
                    question.setState(55);
                }
                QuizPagerAdapter.recordWrongAnswer(adapter, question);
            }
            // The result border goes on the text field, which is then disabled and unfocusable so
            // the graded text can't be edited.
            answerInput.setBackgroundResource(resultBorder);
            answerInput.setEnabled(false);
            answerInput.setFocusable(false);
        } else if (answerType == 4) {
            int resultBorder;
            adapter.callback.onAnswerSubmitted(0, v);
            // Type 4: both sides are parsed as doubles and compared exactly. "12" and "12.0" are
            // equal, "1e1" equals "10", and any unparseable text counts as 0.0, so "abc" matches a
            // stored "0".
            final double expected = Pattern.matches(DOUBLE_PATTERN, question.getAnswer()) ? Double.parseDouble(question.getAnswer()) : 0.0;
            final double typed = Pattern.matches(DOUBLE_PATTERN, enteredAnswer) ? Double.parseDouble(enteredAnswer) : 0.0;
            if (expected == typed) {
                adapter.streakCount++;
                question.setScore(Double.parseDouble(question.getMarks()));
                resultBorder = R.drawable.green_border;
                if (question.getState() != 5) {
                    question.setState(5);
                }
                QuizPagerAdapter.showStreakToast(adapter, question);
            } else {
                adapter.streakCount = 0;
                resultBorder = R.drawable.button_rounded_corner_red;
                if (!adapter.hideFeedback && adapter.silentMode) {
                    if (!answerMap.containsKey(question.getId())) {
                        question.clearAnswers();
                        answerMap.put(question.getId(), question);
                    }
                }
                adapter.hatTrickLevel = 0;
                adapter.fiveInRowLevel = 0;
                adapter.streakLevel = 0;
                question.setScore(0.0 - Double.parseDouble(question.getNegative()));
                if (question.getState() != 5 && question.getState() != 55) {
                    question.setState(55);
                }
                QuizPagerAdapter.recordWrongAnswer(adapter, question);
            }
            answerInput.setBackgroundResource(resultBorder);
            answerInput.setEnabled(false);
            answerInput.setFocusable(false);
        } else if (answerType == 5) {
            adapter.callback.onAnswerSubmitted(0, v);
            // Type 5: the stored answer is "lower,upper", e.g. "2.5,3.5". A missing or unparseable
            // bound becomes 0.0. A stored answer made only of commas splits to an empty array, so
            // the whole block is skipped and the score and field stay unchanged.
            String[] rangeBounds = question.getAnswer().split(",");
            int resultBorder;
            if (rangeBounds.length > 0) {
                double lowerBound = Pattern.matches(DOUBLE_PATTERN, rangeBounds[0]) ? Double.parseDouble(rangeBounds[0]) : 0.0;
                double upperBound = rangeBounds.length > 1 && Pattern.matches(DOUBLE_PATTERN, rangeBounds[1]) ? Double.parseDouble(rangeBounds[1]) : 0.0;
                double userAns = Pattern.matches(DOUBLE_PATTERN, enteredAnswer) ? Double.parseDouble(enteredAnswer) : 0.0;
                // Both bounds are inclusive: with "2.5,3.5", the answers 2.5, 3 and 3.5 are
                // correct and 3.6 is wrong.
                if (lowerBound <= userAns && upperBound >= userAns) {
                    adapter.streakCount++;
                    question.setScore(Double.parseDouble(question.getMarks()));
                    resultBorder = R.drawable.green_border;
                    if (question.getState() != 5) {
                        question.setState(5);
                    }
                    QuizPagerAdapter.showStreakToast(adapter, question);
                } else {
                    adapter.streakCount = 0;
                    resultBorder = R.drawable.button_rounded_corner_red;
                    if (!adapter.hideFeedback && adapter.silentMode) {
                        if (!answerMap.containsKey(question.getId())) {
                            question.clearAnswers();
                            answerMap.put(question.getId(), question);
                        }
                    }
                    adapter.hatTrickLevel = 0;
                    adapter.fiveInRowLevel = 0;
                    adapter.streakLevel = 0;
                    question.setScore(0.0 - Double.parseDouble(question.getNegative()));
                    if (question.getState() != 5 && question.getState() != 55) {
                        question.setState(55);
                    }
                    QuizPagerAdapter.recordWrongAnswer(adapter, question);
                }
                answerInput.setBackgroundResource(resultBorder);
                answerInput.setEnabled(false);
                answerInput.setFocusable(false);
            }
        }
        // Types 2 to 5 always make the submit-visibility call; type 1 does so only when difficulty
        // levels are shown.
        if (adapter.showDifficultyLevel || answerType != 1) {
            adapter.listener.onSubmitVisibilityChanged(true);
        }
        boolean hasWebView;
        String solutionHtml;
        // A question with no solution text hides the explanation panel completely.
        if (TextUtils.isEmpty(question.getSol())) {
            explanationLayout.setVisibility(View.GONE);
        } else {
            explanationLayout.setVisibility(View.VISIBLE);
            // Adds a max-width style to each img tag so solution images are scaled to the page
            // width.
            solutionHtml = question.getSol().replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
            hasWebView = (explanationWeb != null);
            if (hasWebView) {
                adapter.wrapHtml(solutionHtml, true);
                explanationWeb.setVisibility(View.VISIBLE);
                solutionLabel.setVisibility(View.VISIBLE);
                // A HeightUpdater built from this listener is posted on the adapter's handler to
                // run 600 ms after the solution is shown.
                adapter.handler.postDelayed(
                        new HeightUpdater(this),
                        600);
            } else {
                // Without a WebView the solution can't be rendered, so the no-solution text is
                // shown instead.
                noSolutionText.setVisibility(View.VISIBLE);
            }
        }
        // This flag shows the solution label even when the question has no solution text.
        if (adapter.showSolutionFlag) {
            solutionLabel.setVisibility(View.VISIBLE);
        }
        // Level 0 means no difficulty. Levels 1, 2 and 3 get the easy, medium and hard icons; any
        // other nonzero level gets the text but no icon change.
        if (adapter.showDifficultyLevel && question.getQuestionDifficultyLevel() != 0) {
            difficultyText.setVisibility(View.VISIBLE);
            difficultyText.setText(CommonUtil.Companion.getDifficultyLevelText(question.getQuestionDifficultyLevel()));
            switch (question.getQuestionDifficultyLevel()) {
                case 1:
                    difficultyText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_easy, 0, 0, 0);
                    break;
                case 2:
                    difficultyText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_medium, 0, 0, 0);
                    break;
                case 3:
                    difficultyText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_hard, 0, 0, 0);
                    break;
            }
        } else {
            difficultyText.setVisibility(View.GONE);
        }
    }
}
