package com.valmerix.adapter;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.datamodels.QuestionItem;

/** "Edit your earlier answer?": yes loads the answer for editing. */
public final class EditAnswerConfirmListener implements DoubleButtonDialogHelper.DialogActionListener {
    public final QuestionAnswerAdapter adapter;
    public final QuestionItem previousPost;

    public EditAnswerConfirmListener(QuestionAnswerAdapter adapter, QuestionItem previousPost) {
        this.adapter = adapter;
        this.previousPost = previousPost;
    }

    @Override
    public void onPrimaryClick() {
        QuestionAnswerAdapter.editPost(adapter, previousPost);
    }

    @Override
    public void onSecondaryClick() {
    }
}
