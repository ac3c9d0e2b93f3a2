/*
 * Runs one of eight deferred actions selected by type, casting receiver and argument to the
 * classes that case expects, so a mismatched pairing fails with ClassCastException only when run.
 * The cases cover handing a loaded quiz question to the content screen, fetching user info from
 * transaction flags, revealing lesson content, logging a Facebook app event, finishing a scheduled
 * job, relaying the messaging token into a task, and passing calls on to other receivers.
 */
package com.valmerix.activity

import com.valmerix.Course.SubCourseActivity

import android.app.Activity
import android.app.job.JobParameters
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.valmerix.databinding.SolutionChildBinding
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.datamodels.TransactionDetails
import com.valmerix.fragment.WebContentFragment.LessonsLoadCallback
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

class DispatchRunnable(@JvmField val type: Int, @JvmField val receiver: Any, @JvmField val argument: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> ContentDisplayActivity.onQuestionLoaded(receiver as ContentDisplayActivity, argument as QuizQuestion)
            1 -> {
                val resolver = receiver as TransactionDetailsResolver3
                val details = argument as TransactionDetails
                SubCourseActivity.fetchUserInfo(resolver.activity, details.isPrimaryFlag(), details.isSecondaryFlag())
            }
            2 -> {
                val binding = argument as SolutionChildBinding
                val callback = receiver as LessonsLoadCallback
                binding.containerLayout.visibility = View.VISIBLE
                binding.shimmerLayout.visibility = View.GONE
                // The bottom layout is hidden when the fragment holds exactly one content item;
                // zero, two or more items show it.
                if (callback.fragment.contentList.size == 1) binding.bottomLayout.visibility = View.GONE else binding.bottomLayout.visibility = View.VISIBLE
            }
            3 -> {
                val parameters = argument as Bundle
                val eventName = receiver as String
                // The Facebook event is logged only while CrashShieldHandler does not flag the
                // guarded class, and any throwable is passed to that handler instead of
                // propagating.
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.a::class.java)) {
                    try {
                        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(eventName, parameters)
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, com.facebook.appevents.codeless.a::class.java)
                    }
                }
            }
            4 -> {
                // The job is reported finished with false, so JobScheduler does not reschedule it.
                val parameters = argument as JobParameters
                (receiver as JobInfoSchedulerService).jobFinished(parameters, false)
            }
            // A successful token fetch completes the task source with the token, a failed one with
            // its exception; the trySet calls leave an already completed source unchanged.
            5 -> (receiver as FirebaseMessaging).token.addOnCompleteListener { if (it.isSuccessful) (argument as TaskCompletionSource<Any?>).trySetResult(it.result) else (argument as TaskCompletionSource<Any?>).trySetException(it.exception!!) }
            6 -> {
                val activity = argument as Activity
                (receiver as com.microsoft.clarity.g.c).onActivityResumed(activity)
            }
            else -> {
                val handler = argument as com.microsoft.clarity.g.j
                (receiver as WebView).evaluateJavascript(handler.n, null)
            }
        }
    }
}
