/*
 * Runs one deferred action chosen by taskType, casting target and argument to the types that
 * branch expects, so whoever builds it must pair them to match. Branches show a Dialog for a
 * PlansPurchaseFragment, pass a transaction's success and pending flags to onTransactionResult, or
 * replace a repeating Timer on a g instance. Any taskType other than 0 to 3 deletes the Firebase
 * Messaging token and resolves the given TaskCompletionSource with null once deletion completes,
 * whether or not it succeeded.
 */
package com.valmerix.activity

import android.app.Dialog
import android.util.Log
import com.valmerix.datamodels.TransactionDetails
import com.facebook.appevents.codeless.g
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Timer
import java.util.TimerTask

class DeferredRunnable(val taskType: Int, val target: Any, val argument: Any) :
    Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val fragment = target as PlansPurchaseFragment
                val pd = argument as Dialog
                // The dialog is shown only while the fragment is attached and its activity is
                // neither finishing nor destroyed; anything thrown is printed and swallowed.
                try {
                    if (fragment.isAdded &&
                        !fragment.requireActivity().isFinishing &&
                        !fragment.requireActivity().isDestroyed
                    ) pd.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> (target as SubscriptionPaymentActivity_Depricated).onTransactionResult(
                (argument as TransactionDetails).isSuccess(),
                (argument as TransactionDetails).isPending()
            )
            2 -> (target as SubscriptionTransactionResolver).activity.onTransactionResult(
                (argument as TransactionDetails).isSuccess(),
                (argument as TransactionDetails).isPending()
            )
            3 -> {
                val indexer = target as g
                val indexingTask = argument as TimerTask
                // When CrashShieldHandler already reports class g as crashing, this branch does
                // nothing; throwables escaping the inner catch are handed back to it.
                if (!CrashShieldHandler.isObjectCrashing(g::class.java)) {
                    try {
                        try {
                            // Replace any running indexing timer with a new one
                            indexer.c_3?.cancel()
                            indexer.d = null
                            val timer = Timer()
                            // A delay of 0 runs the task at once and then every 1000 ms. A
                            // TimerTask that was already scheduled makes Timer throw
                            // IllegalStateException, which the inner catch logs.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            indexer.c_3 = timer
                        } catch (e: Exception) {
                            Log.e(g.e_3, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, g::class.java)
                    }
                }
            }
            else -> (target as FirebaseMessaging).deleteToken().addOnCompleteListener { (argument as TaskCompletionSource<Any?>).trySetResult(null) }
        }
    }
}
