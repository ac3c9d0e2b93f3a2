package com.valmerix.Course

/** The practice-attempt sheet's start button (DialogActionClickListener kind 0). */
typealias PracticeAttemptClickListener = DialogActionClickListener

/** Transaction details after a payment on the chapter screen. */
internal typealias TransactionDetailsCallback = PaymentTransactionResolver

/** The document viewer's author row. */
typealias AuthorDataClickListener = com.valmerix.contentLearn.AuthorDataClickListener

/** QuizScoreFragment's dialog (AlertDialog?), dismissed as shown, as ActionClickListener does once it is open. */
fun androidx.appcompat.app.AlertDialog?.dismiss() = this!!.dismiss()
