/*
 * Mirrors an EditText into a quiz question's answer. After each edit, non-empty text is trimmed
 * and replaces the stored answer, while an emptied field clears the answers and sets the
 * background to white. Only afterTextChanged does any work.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valmerix.datamodels.QuizQuestion;

public final class AnswerTextWatcher implements TextWatcher {
    public final QuizQuestion question;
    public final EditText editText;

    public AnswerTextWatcher(QuizQuestion question, EditText editText) {
        this.question = question;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable input) {
        // Length is checked before trimming, so input of only spaces is stored as an empty answer
        // instead of clearing the answers.
        if (input.length() != 0) {
            this.question.replaceAnswer(input.toString().trim());
        } else {
            this.editText.setBackgroundResource(R.color.white);
            this.question.clearAnswers();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
