package com.valmerix.util

import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.QuizQuestion

/**
 * A practice question shown over a video; the callback hears when the dialog closes. See
 * [AppDialogs.showQuizQuestionDialog].
 */
object QuestionDialogHelper {
    @JvmStatic
    fun showQuizQuestionDialog(question: QuizQuestion, callback: ItemClickCallback) =
        AppDialogs.showQuizQuestionDialog(question, callback)
}
