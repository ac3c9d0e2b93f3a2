package com.valmerix.Course

/** The practice-attempt sheet's start button (DialogActionClickListener kind 0). */
typealias PracticeAttemptClickListener = DialogActionClickListener

/** Transaction details after a payment on the chapter screen. */
internal typealias TransactionDetailsCallback = PaymentTransactionResolver

/** The document viewer's author row. */
typealias AuthorDataClickListener = com.valmerix.contentLearn.AuthorDataClickListener
