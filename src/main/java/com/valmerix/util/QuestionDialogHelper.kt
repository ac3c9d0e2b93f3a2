package com.valmerix.util

import androidx.compose.ui.graphics.L
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.QuizQuestion

/**
 * A practice question shown over a video. See [AppDialogs.showQuizQuestionDialog]: its callback,
 * L(screen, 3), reaches [callback] through ContentDisplayActivity.showQuestion2 when the dialog closes.
 */
object QuestionDialogHelper {
    @JvmStatic
    var callback: ItemClickCallback? = null

    @JvmStatic
    fun showQuizQuestionDialog(question: QuizQuestion, callback: ItemClickCallback) {
        this.callback = callback
        AppDialogs.showQuizQuestionDialog(question, L(AppDialogs.appContext, 3))
    }
}
