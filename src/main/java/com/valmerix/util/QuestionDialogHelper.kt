package com.valmerix.util

import androidx.compose.ui.graphics.L
import com.valmerix.datamodels.QuizQuestion

/**
 * A practice question shown over a video. See [AppDialogs.showQuizQuestionDialog].
 */
object QuestionDialogHelper {
    @JvmStatic
    fun showQuizQuestionDialog(question: QuizQuestion, callback: L) =
        AppDialogs.showQuizQuestionDialog(question, callback)
}
