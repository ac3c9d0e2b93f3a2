package com.valmerix.activity

/** The card form's "pay now" is the pay button listener under its older name. */
typealias CardPaymentClickListener = PayButtonClickListener
