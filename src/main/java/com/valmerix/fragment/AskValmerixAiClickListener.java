/*
 * Opens the AI question screen for one question from a solution bottom sheet. A tap closes the
 * sheet, then starts AskValmerixAi with the owner's quiz id and this question's id and text as
 * extras.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.AskValmerixAi;

public final class AskValmerixAiClickListener implements View.OnClickListener
{
    public final SolutionFragment owner;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final String quesId;
    public final String question;

    public AskValmerixAiClickListener(final SolutionFragment owner, final com.google.android.material.bottomsheet.BottomSheetDialog dialog, final String quesId, final String question) {
        this.owner = owner;
        this.dialog = dialog;
        this.quesId = quesId;
        this.question = question;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
        // The quiz id is read from the owner at click time, while the question id and text are
        // fixed when the listener is built.
        final Intent intent = new Intent(this.owner.appContext, AskValmerixAi.class);
        intent.putExtra("quizId", this.owner.quizId);
        intent.putExtra("quesId", this.quesId);
        intent.putExtra("question", this.question);
        this.owner.appContext.startActivity(intent);
    }
}
