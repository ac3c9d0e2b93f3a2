/*
 * Runnable whose constructor chooses its job. The fragment constructor sets mode 0, and run asks
 * the fragment to verify the transaction status with applicationId and gateKeepersKey. The context
 * constructor sets mode 1, and run fetches a JSONObject from p.a(). If the object is not empty,
 * run passes it with applicationId to p.d, stores its text in a private preferences file under
 * gateKeepersKey and sets p.e to the current time. It then calls p.e() and sets p.b to false in
 * every case.
 */
package com.valmerix.activity

import android.content.Context

import org.json.JSONObject

class PaymentOrGateKeeperTask : Runnable {

    private var mode: Int = 0
    private var owner: Any
    private var applicationId: String
    private var gateKeepersKey: String?

    constructor(context: Context, applicationId: String, gateKeepersKey: String) {
        this.mode = 1
        owner = context
        this.applicationId = applicationId
        this.gateKeepersKey = gateKeepersKey

    }

    constructor(fragment: PlansPurchaseFragment, applicationId: String, gateKeepersKey: String?) {
        this.mode = 0
        owner = fragment
        this.applicationId = applicationId
        this.gateKeepersKey = gateKeepersKey

    }

    override fun run() {
        when (mode) {
            0 -> {
                val subscriptionFragment = owner as PlansPurchaseFragment
                subscriptionFragment.verifyTransactionStatus(
                    applicationId,
                    gateKeepersKey!!,
                    "true",
                    true
                )
            }
            1 -> {
                val applicationContext = owner as Context
                val gateKeepersJson: JSONObject = com.facebook.internal.p.a()

                // An empty object skips the save and timestamp, but the two calls after this block
                // still run.
                if (gateKeepersJson.length() != 0) {
                    run {
                        com.facebook.internal.p.d(applicationId, gateKeepersJson)
                        applicationContext.getSharedPreferences(
                            "com.facebook.internal.preferences.APP_GATEKEEPERS",
                            Context.MODE_PRIVATE
                        )
                            .edit()
                            .putString(gateKeepersKey, gateKeepersJson.toString()).apply()
                        com.facebook.internal.p.e = System.currentTimeMillis()
                    }
                }
                com.facebook.internal.p.e()
                com.facebook.internal.p.b.set(false)
            }
            else->{}
        }
    }
}
