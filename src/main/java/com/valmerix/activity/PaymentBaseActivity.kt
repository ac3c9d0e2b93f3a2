package com.valmerix.activity

import android.os.Bundle
import com.valmerix.R

/**
 * The plans and payment screen. Every caller opens it with its context in the extras (catId,
 * catName, courseId, bundleId, source, ...); the plans fragment reads them as its arguments and does
 * the rest.
 */
class PaymentBaseActivity : Hilt_PaymentBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_base)
        if (savedInstanceState == null) {
            val fragment = PlansPurchaseFragment()
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction().replace(R.id.paymentContainer, fragment).commit()
        }
    }
}
