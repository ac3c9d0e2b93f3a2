package com.valmerix.adapter;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final QuestionAnswerAdapter owner;

    public DismissClickListener(QuestionAnswerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Assumes the bottom sheet was already built, because this listener is attached only after
        // it is created.
        owner.bottomSheetDialog.dismiss();
    }
}
