/*
 * Routes clicks from many screens through one View.OnClickListener. The int kind picks a branch,
 * and each branch casts target to the one type it expects and acts on it. The branches dismiss
 * dialogs, go back, build a card-payment JSON for Razorpay validation, launch practice or purchase
 * screens and log analytics events. Two top-level helpers use reflection: privateField reads a
 * named private field of FacebookButtonBase, and bankHook finds and invokes a one-argument method
 * by name on a PayU Bank or one of its superclasses. A listener must be built with a target whose
 * runtime type matches its kind, because each cast is checked only when the click happens.
 */
package com.valmerix

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.getSubscriptionViewModel
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding
import com.valmerix.databinding.FlashCardBinding
import com.valmerix.databinding.PaymentCardBinding
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.home.HomeActivity
import com.valmerix.leaderboardgroupchat.InviteLinkActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.facebook.FacebookButtonBase
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.payu.custombrowser.Bank
import java.util.Locale
import org.json.JSONObject

/**
 * Pairs the object a click acts on with a kind code. Both are fixed at construction and read on
 * each click, so one instance only ever runs one branch.
 */
class TaggedClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * Dispatches on kind. Any value without its own branch, including negatives and values above
     * 17, falls to the else branch, which expects an Activity. A mismatched target throws
     * ClassCastException here, not when the listener is created.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as PaymentCardsActivity
                val paymentCardBinding = activity.getBinding().paymentCard as PaymentCardBinding
                val name = (paymentCardBinding.etName as android.widget.TextView).getText().toString()
                var cardNumber = (paymentCardBinding.etCardNumber as android.widget.TextView).getText().toString()
                // Spaces are stripped, so an entry grouped as "1234 5678" is sent as "12345678".
                cardNumber = cardNumber.replace(" ", "")
                val expiry = paymentCardBinding.etDate.getText().toString()
                var month = ""
                var year = ""
                if (!TextUtils.isEmpty(expiry)) {
                    // Expiry is split at the first slash, so "12/26" gives month "12" and year
                    // "26"; both stay empty strings when the field is empty.
                    val endIndex = expiry.indexOf('/')
                    month = expiry.substring(0, endIndex) // Extract "12" from the start to '/'
                    year =
                        expiry.substring(endIndex + 1) // Extract "26" from '/' to the end
                }
                val cvv = (paymentCardBinding.etCvv as android.widget.TextView).getText().toString()
                // Nothing is sent unless name, number, expiry and cvv are all non-empty; otherwise
                // the click does nothing and shows no message.
                if (!TextUtils.isEmpty(cvv) && !TextUtils.isEmpty(expiry) && !TextUtils.isEmpty(
                        name
                    ) && !TextUtils.isEmpty(cardNumber)
                ) {
                    // The amount is converted to the smallest currency unit: a stored "499.5"
                    // becomes 49950.0 and is rounded to the int 49950 when it is put below.
                    val price: Double? =
                        if (activity.amount != null) activity.amount!!
                            .toDouble() else null
                    val amount: Double = price!! * 100
                    // options is assigned before any put, so an exception during the first block
                    // leaves a partly filled object rather than null, and the second block still
                    // runs on it.
                    var options: JSONObject? = null
                    try {
                        options = JSONObject()
                        options.put("currency", activity.currencyType!!.uppercase(Locale.getDefault()))
                        options.put("amount", Math.round(amount).toInt())
                        options.put("contact", activity.phone)
                        options.put("email", activity.email)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (options != null) {
                        try {
                            options.put("method", "card")
                            options.put("card[name]", name)
                            options.put("card[number]", cardNumber)
                            options.put("card[expiry_month]", month)
                            options.put("card[expiry_year]", year)
                            options.put("card[cvv]", cvv)
                            options.put("order_id", activity.orderId)
                            // The finished options and a PaymentCallbackHandler built with the
                            // same activity, options and code 0 go to Razorpay's validateFields,
                            // which receives the handler as its callback.
                            val callback =
                                PaymentCallbackHandler(activity, options, 0)
                            activity.razorpay!!.validateFields(options, callback)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            1 -> {
                val fragment = target as PlansPurchaseFragment
                // The option sheet is closed and the card choice is recorded before the check, so
                // both happen even when CommonUtil.isPaymentAllowed refuses and no payment starts.
                fragment.bottomSheetDialog!!.dismiss()
                fragment.paymentOption = "pay via card"
                if (CommonUtil.isPaymentAllowed(
                        fragment.getSubscriptionViewModel().getDefaultPreferences(),
                        fragment.userCacheManager,
                        fragment.requireActivity()
                    )
                ) {
                    fragment.payWithRazorPayment(0)
                }
            }

            2 -> {
                val activity = target as PracticeReviseActivity
                activity.onBackPressed()
            }

            3 -> {
                val dialog = (target as AlertDialog)
                dialog.dismiss()
            }

            4 -> {
                val fragment = target as LearnFragmentNew
                fragment.getLearnViewModel().firebaseAnalytics
                    .logEvent("LearnScr_streak_toast_click", null)
                // Taps within 1500 ms of the last shown toast show nothing, but the analytics
                // event above is still logged for every tap. With studyMinutes 4, the toast reads
                // "6 minutes remaining to complete today's streak."
                val currentTime = System.currentTimeMillis()
                if ((currentTime - fragment.lastHowToImproveClickTime) > 1500) {
                    fragment.lastHowToImproveClickTime = currentTime
                    Toast.makeText(
                        fragment.getActivity(),
                        ((10 - fragment.studyMinutes).toString() + " minutes remaining to complete today's streak."),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            5 -> {
                val fragment = target as QuizScoreFragment
                fragment.dialog!!.dismiss()
                val bundle = Bundle()
                bundle.putString("quizId", fragment.quizId)
                bundle.putString("courseId", fragment.courseId)
                bundle.putString("subCourseId", fragment.subCourseId)
                bundle.putBoolean("isIncorrect", true)
                // The question list is built only when quizId is null or empty; with a quizId,
                // TestActivity gets only the ids and the isIncorrect flag.
                if (fragment.quizId.isNullOrEmpty()) {
                    val totalQuestionsList = ArrayList<QuizQuestion>()
                    val fragmentQuestions = fragment.questions
                    if (fragmentQuestions != null && !fragmentQuestions.isEmpty()) {
                        for (i in fragmentQuestions.indices) {
                            // In show-all mode a question is kept unless its state is 99, though a
                            // reAttemptState of 55 keeps it even then; otherwise only states 55, 9
                            // and 99999 are kept. Each kept question is reset in place to state 9,
                            // reAttemptState 9, cleared answers and userAnswer "n", so the objects
                            // in fragment.questions change too.
                            if (fragment.showAllQuestions) {
                                if (fragmentQuestions[i].state != 99 || fragmentQuestions[i].reAttemptState == 55) {
                                    fragmentQuestions[i].state = 9
                                    fragmentQuestions[i].reAttemptState = 9
                                    fragmentQuestions[i].clearAnswers()
                                    fragmentQuestions[i].userAnswer = "n"
                                    totalQuestionsList.add(fragmentQuestions[i])
                                }
                            } else {
                                if (fragmentQuestions[i].state == 55 || fragmentQuestions[i].state == 9 || fragmentQuestions[i].state == 99999) {
                                    fragmentQuestions[i].state = 9
                                    fragmentQuestions[i].reAttemptState = 9
                                    fragmentQuestions[i].clearAnswers()
                                    fragmentQuestions[i].userAnswer = "n"
                                    totalQuestionsList.add(fragmentQuestions[i])
                                }
                            }
                        }
                    }
                    // The list is put even when empty, so TestActivity finds the key with an empty
                    // list when no question qualified.
                    bundle.putSerializable("incorrectQuesList", totalQuestionsList)
                }
                val intent = Intent(fragment.getActivity(), TestActivity::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
                // The host activity finishes right after TestActivity starts, so Back does not
                // return to the score screen.
                fragment.getActivity()?.finish()
                fragment.analytics.logEvent("TestResultScr_practice_incorrect", null)
            }

            6 -> {
                val fragment = target as RecommendedCourseFragment
                CommonUtil.trackPurchaseSource(fragment.getActivity(), "LearnTab Header Course old")
                val b = Bundle()
                b.putString("catId", fragment.defaultCatId)
                b.putString("catName", fragment.defaultCatName)
                b.putString("courseId", "0")
                b.putString("source", "Learn Tab Header Course")
                b.putString("ad_text_old", fragment.binding!!.adLayout.adText.getText().toString())
                val i = Intent(fragment.getActivity(), PaymentBaseActivity::class.java)
                i.putExtras(b)
                // When the permission check passes, REORDER_TO_FRONT brings an existing
                // PaymentBaseActivity in the task forward instead of stacking a new one.
                if (ContextCompat.checkSelfPermission(
                        fragment.getActivity()!!,
                        Manifest.permission.REORDER_TASKS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
                fragment.startActivity(i)

                // adParams is handed, with the ad text view and the label "Ad_Text_old", to a
                // helper before it is logged as the event's parameters.
                val adParams = Bundle()
                androidx.privacysandbox.ads.adservices.java.internal.a.j(
                    fragment.binding!!.adLayout.adText,
                    adParams,
                    "Ad_Text_old"
                )
                fragment.analytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_c_o", adParams)
            }

            7 -> {
                val binding = target as BottomSheetSevenDayChallengeBinding
                // Forwards the click, so tapping this view runs whatever listener
                // fifteenMinuteLayout has, just as if that layout were tapped.
                binding.fifteenMinuteLayout.callOnClick()
            }

            8 -> {
                val activity = target as HomeActivity
                activity.getHomeViewModel().getFirebaseAnalytics()
                    .logEvent("sb_Support_Click", null)
                // The support click is logged before the feedback dialog opens.
                activity.showFeedbackDialog()
            }

            9 -> {
                // Kinds 3 and 9 both dismiss a dialog, but 3 expects the platform AlertDialog and
                // 9 the AppCompat one. The two types are unrelated, so passing one where the other
                // is expected fails the cast.
                val dialog = target as androidx.appcompat.app.AlertDialog
                dialog.dismiss()
            }

            10 -> {
                val activity = target as InviteLinkActivity
                activity.onBackPressed()
            }

            11 -> AnalysisFragNewKot.onBackButtonClick(target as AnalysisFragNewKot, v)
            12 -> {
                val activity = target as FlashCardActivityNew
                // Logs the event, rewinds the pager to the first card, then restarts the
                // activity's lifecycle job, in that order.
                activity.getFirebaseAnalytics().logEvent("FlashCard_viewAgain_btn_click", null)
                (activity.getBinding() as FlashCardBinding).viewPager.setCurrentItem(0)
                activity.launchLifecycleJob()
            }

            13 -> {
                val activity = target as EditProfileActivityKot
                if (activity.dialog != null) activity.dialog !!.dismiss()
            }

            14 -> {
                val activity = target as NewCompProfileActivity
                if (activity.progressDialog != null) activity.progressDialog !!.dismiss()
            }

            15 -> {
                // Mirrors the button's own tap handling. If the class is flagged as crashing, the
                // whole click is dropped, including forwarding to listeners. A throwable during
                // logging is reported against the button, and forwarding still runs; one during
                // forwarding is reported against the class.
                val button = target as FacebookButtonBase
                if (!CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
                    try {
                        val context = button.context
                        if (!CrashShieldHandler.isObjectCrashing(button)) {
                            try {
                                val logger = AppEventsLogger.newLogger(context)
                                // A missing or renamed field throws inside the inner try, so it is
                                // handled like any logging failure.
                                val eventName = button.privateField("analyticsButtonTappedEventName") as String?
                                // The click event is logged only when automatic app-event
                                // logging is enabled.
                                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                    logger.logEvent(eventName, null)
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, button)
                            }
                        }
                        // Prefer the first listener, fall back to the second one
                        val firstListener = button.privateField("internalOnClickListener") as View.OnClickListener?
                        if (firstListener != null) {
                            firstListener.onClick(v)
                        } else {
                            val fallbackListener = button.privateField("externalOnClickListener") as View.OnClickListener?
                            fallbackListener?.onClick(v)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, FacebookButtonBase::class.java)
                    }
                }
            }

            16 -> {
                val bottomSheetHelper = target as com.payu.commonui.view.customViews.b
                // dismissAllowingStateLoss lets the sheet close even after the host has saved its
                // state. The skip hook then runs before the views are removed at the end.
                bottomSheetHelper.d_3.dismissAllowingStateLoss()
                val skipListener = bottomSheetHelper.i
                if (skipListener != null) {
                    // The hook gets the string "PayU - Skipped" and runs only when the skip
                    // listener exists; any exception from it propagates out of onClick.
                    bankHook(skipListener.a_4 as Bank, "Y", String::class.java, "PayU - Skipped")
                }
                bottomSheetHelper.e.removeAllViews()
            }

            17 -> {
                // Passes the clicked view itself as the one argument of the Bank method named "x",
                // if that method is found.
                bankHook(target as Bank, "x", View::class.java, v)
            }

            else -> {
                val activity = target as Activity
                // The disclaimer container is removed from the content ViewGroup only when this
                // activity has that view, the held reference is non-null and its get() returns an
                // object; if any of these is missing, the click does nothing.
                val trueButtonDisclaimerView =
                    activity.findViewById<View>(com.truecaller.android.sdk.a.textDisclaimerContainer)
                if (trueButtonDisclaimerView != null && com.truecaller.android.sdk.d.a_4 != null) {
                    val actContent = com.truecaller.android.sdk.d.a_4!!.get()
                    if (actContent != null) {
                        (actContent as ViewGroup).removeView(trueButtonDisclaimerView)
                    }
                }
            }
        }
    }
}

/** A private field of FacebookButtonBase, read the way the button's own click handler reads it. */
private fun FacebookButtonBase.privateField(name: String): Any? =
    FacebookButtonBase::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Calls the PayU browser's own handler [name] taking one [type] argument, when this PayU build has
 * one; the shipped build names its internals differently, and then nothing is called.
 */
internal fun <T> bankHook(bank: Bank, name: String, type: Class<T>, arg: T) {
    // Walks from the runtime class up through its superclasses and takes the first declared method
    // with a matching name, so a subclass method wins over a same-named one higher up.
    var cls: Class<*>? = bank.javaClass
    while (cls != null) {
        // contentEquals compares the parameter arrays element by element, so only a method with
        // exactly one parameter of exactly type matches; one taking a supertype or two parameters
        // is skipped.
        val method = cls.declaredMethods.firstOrNull { m ->
            m.name == name && m.parameterTypes.contentEquals(arrayOf<Class<*>>(type))
        }
        if (method != null) {
            // declaredMethods includes private methods, so access is opened before invoking. The
            // first match is invoked once and the search stops, and exceptions from invoke
            // propagate to the caller.
            method.isAccessible = true
            method.invoke(bank, arg)
            return
        }
        // Once the search passes Object, superclass yields null and the loop ends without calling
        // anything.
        cls = cls.superclass
    }
}
