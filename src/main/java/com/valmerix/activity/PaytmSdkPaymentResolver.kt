package com.valmerix.activity

/** The Paytm SDK payment answer is handled like the Paytm token answer: it starts the SDK with the order. */
typealias PaytmSdkPaymentResolver = PaytmTokenResolver
