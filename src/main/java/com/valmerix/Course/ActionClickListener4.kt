/*
 * Routes click events to twelve numbered behaviours plus a fallback, all inside one listener
 * class. The integer type picks the branch, and target and payload are cast to whatever that
 * branch expects. A mismatched pairing therefore throws ClassCastException at click time, not at
 * construction. Most branches log a Firebase event, dismiss a dialog or bottom sheet, and then
 * navigate, share or finish the host. Two branches also change shared mutable state: a
 * day-selection HashSet and a Ref.BooleanRef toggle.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LiveData
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.FAQActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapter.CourseDetailsHandler
import com.valmerix.adapter.CourseGridAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.BtmSheetBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.datamodels.Course
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.home.HomeActivity
import com.valmerix.signin_signup.ui.LoginOtpActivity
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.AppRatingHelper
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.viewmodels.CourseDetailsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.HashSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callers must pair each type with the target and payload classes its branch casts to; both fields
 * are typed Any? so the compiler cannot check this.
 */
class ActionClickListener4(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.type) {
            // Type 0 dismisses the share sheet before sharing. TextUtils.isEmpty is true for both
            // null and "", so either case builds a fresh share through shareCourse(0, 49, true).
            // Any non-empty shareLink is reused for the screenshot share.
            0 -> {
                (this.target as CourseActivity)
                (this.payload as BottomSheetDialog)

                (this.target).viewModel.firebaseAnalytics
                    .logEvent("Share_popup1_share", null)
                (this.payload).dismiss()
                if (TextUtils.isEmpty((this.target).shareLink)) {
                    (this.target).shareCourse(0, 49, true)
                } else {
                    (this.target).takeAndShareScreenshot(0, (this.target).shareLink)
                }
            }

            // Type 1 keeps the payload set in step with the Sunday checkbox, using 1 as Sunday's
            // entry. Unticking Sunday only removes 1 and leaves other entries alone.
            1 -> {
                (this.target as BtmSheetBinding)
                (this.payload as HashSet<Int>)
                val binding = this.target
                if (binding.checkSunday.isChecked) {
                    // Daily and an individual day are mutually exclusive. Ticking Sunday while
                    // Daily is on clears the whole set and unticks Daily, so the set ends as just
                    // {1}.
                    if (binding.checkDaily.isChecked) {
                        (this.payload).clear()
                        binding.checkDaily.isChecked = false
                    }
                    (this.payload).add(1)
                } else {
                    (this.payload).remove(1)
                }

            }

            // Type 2 copies the bundle id, category and sub-course id into the extras for
            // PaymentBaseActivity. It tags the source as the dynamic test screen and dismisses the
            // sheet only after the launch.
            2 -> {
                (this.target as SubCourseActivity)
                (this.payload as BottomSheetDialog)
                val bundle = Bundle()
                bundle.putInt("bundleId", (this.target).bundleId)
                bundle.putString("catName", (this.target).viewModel.catName)
                bundle.putString(
                    "courseId", (this.target
                        ).viewModel.subCourseId
                )
                bundle.putString("source", "Dynamic Test Screen")
                val firebaseAnalytics =
                    FirebaseAnalytics.getInstance((this.target).hostActivity)
                firebaseAnalytics.logEvent("PrctRev_atmpt_instr_upgrd", null)
                val paymentIntent =
                    Intent((this.target).hostActivity, PaymentBaseActivity::class.java)
                paymentIntent.putExtras(bundle)
                (this.target).startActivity(paymentIntent)
                (this.payload).dismiss()
            }

            // Type 3 passes the clicked view along so the static helper can handle the
            // referral-demo click itself.
            3 -> {
                ContentDisplayActivity.onReferralDemoClick59(
                    this.target as ContentDisplayActivity,
                    this.payload as BottomSheetDialog, view
                )
            }

            // Type 4 sets RESULT_OK before finish() so the calling screen receives a success
            // result.
            4 -> {
                (this.target as SubCourseActivity)
                (this.payload as Dialog)

                (this.payload).dismiss()
                (this.target).setResult(Activity.RESULT_OK)
                (this.target).finish()
            }

            // Type 5 builds a new CourseDetailsViewModel for the tapped course's id on every
            // click. It observes that view model with the adapter's context as the lifecycle
            // owner, so CourseDetailsHandler runs on each emission.
            5 -> {
                (this.target as CourseGridAdapter)
                (this.payload as Course)
                val viewModel =
                    CourseDetailsViewModel((this.target).activity, (this.payload).id)
                // The cast to LiveData<Any> lets the generic FunctionObserver be attached.
                val liveData = viewModel.liveData as LiveData<Any>
                val function = CourseDetailsHandler((this.target), (this.payload), viewModel)
                val obsFunction = CourseGridAdapter.FunctionObserver(function)
                liveData.observe((this.target).context, obsFunction)
            }

            // Type 6 logs the WhatsApp share event, closes the sheet, then shares a deep link with
            // arguments 1 and 50.
            6 -> {
                (this.target as DocViewerActivity)
                (this.payload as BottomSheetDialog)

                val contViewModel = (this.target).mContVModel
                val firebaseAnalytics = contViewModel.firebaseAnalytics
                firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                (this.payload).dismiss()
                (this.target).shareDeepLink(1, 50)
            }

            // Type 7 embeds the ref's current string in the event name. For example, "pdf" yields
            // "DocScr_pdf_upgrade_click", and null yields "DocScr_null_upgrade_click". The payment
            // screen is requested before the event is logged.
            7 -> {
                (this.target as DocViewerActivity)
                (this.payload as Ref.ObjectRef<String?>)
                val paymentSource =
                    "ValmeRix Pricing Content Tab"
                (this.target).goToPaymentScreen(paymentSource)
                (this.target).mContVModel.firebaseAnalytics
                    .logEvent("DocScr_" + this.payload.element + "_upgrade_click", null)
            }

            8 -> {
                (this.target as LearnFragmentNew)
                val btmViewModel = (this.target).getLearnViewModel()
                val firebaseAnalytics = btmViewModel.firebaseAnalytics
                firebaseAnalytics.logEvent("Learn_examDialog_close", null)
                (this.payload as BottomSheetDialog).dismiss()
            }

            9 -> {
                (this.target as HomeActivity)
                (this.target).startActivity(Intent(this.target, FAQActivity::class.java))
                (this.payload as BottomSheetDialog).dismiss()
            }

            10 -> {
                (this.target as LoginOtpActivity)
                (this.target).firebaseAnalytics
                    .logEvent("LoginOTPScr_loginFail_tryEmail_click", null)
                (this.payload as BottomSheetDialog).dismiss()
                (this.target).finish()
            }

            // Type 11 flips a shared flag between expanded and collapsed. If the flag is true, it
            // becomes false and the show-less coroutine runs; otherwise it becomes true and
            // show-more runs. Either way a loading dialog appears first, and the coroutine runs on
            // the main dispatcher within the activity's lifecycle scope.
            11 -> {
                (this.target as Ref.BooleanRef)
                (this.payload as NewCompProfileActivity)
                if (this.target.element) {
                    this.target.element = false
                    ProgressDialogHelper.showLoading(this.payload, "Loading...")
                    (this.payload).lifecycleScope
                        .launch(
                            Dispatchers.Main,
                            block = NewCompProfileActivity.ShowLessUploadsCoroutine(
                                (this.payload), null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                } else {
                    this.target.element = true
                    ProgressDialogHelper.showLoading(this.payload, "Loading...")
                    (this.payload).lifecycleScope
                        .launch(
                            Dispatchers.Main,
                            block = NewCompProfileActivity.ShowMoreUploadsCoroutine(
                                (this.payload), null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                }
            }

            else -> {
                // Any unlisted type, including negatives and values above 11, is treated as a
                // two-star tap in the feedback dialog.
                AppRatingHelper.updateStars(
                    2,
                    this.payload as Activity,
                    this.target as DialogFeedbackNewBinding
                )
            }
        }
    }
}
