/*
 * Handles clicks for many screens with one listener: clickId picks a branch, and each branch casts
 * target to the type that branch expects, so pairing an id with the wrong target throws
 * ClassCastException on the click. Branches run analytics, navigation, dialog dismissal, clipboard
 * copying and form validation directly against the target's public fields and bindings. Several
 * use !! on nullable fields, which throws if the target's binding or dialog is not set. The
 * handler keeps no state of its own; any shared state, such as a paging counter or a toggle flag,
 * lives in the target.
 */
package com.valmerix.activity

import com.valmerix.R
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.CouponUnlockedBinding
import com.valmerix.databinding.GiftingDetailsBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.leaderboardgroupchat.AttachTestActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.AddUserGiftingDetailsFragments
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.textfield.r
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.regex.Pattern

/** Shared click listener; [clickId] selects the action that is run on [target]. */
class ViewClickHandler(val target: Any, val clickId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (clickId) {
            0 -> ContentDisplayActivity.onCreateOptionClick(target as ContentDisplayActivity, view)
            1 -> {
                (target as HeaderSingleViewActivity).showPopupWindow((target as HeaderSingleViewActivity).binding.tvChapterMenu)
            }

            // Finishes the host activity before dismissing alertDialog; the !! throws
            // NullPointerException if no dialog was stored.
            2 -> {
                (target as PlansPurchaseFragment).requireActivity().finish()
                (target as PlansPurchaseFragment).alertDialog!!
                    .dismiss()
            }

            // Starts OfflineContentActivity with the activity itself as the context.
            3 ->
                (target as RecommendedTestActivity).startActivity(
                    Intent(
                        target as RecommendedTestActivity,
                        OfflineContentActivity::class.java
                    )
                )

            // Forwards the tap to llAsk so that its own click listener runs; nothing happens when
            // mainBinding is null.
            4 ->
                (target as DocViewerActivity).mainBinding?.llAsk?.performClick()

            5 -> {
                (target as LearnFragment).firebaseAnalytics.logEvent(
                    "LearnScr_renew_ad_click",
                    null
                )
                // Logs the same tap both to Firebase and through CommonUtil before building the
                // arguments for SubscriptionPaymentActivity_Depricated.
                CommonUtil.trackEvent(
                    (target as LearnFragment).activity,
                    "Learn Tab Renew Reminder"
                )
                val bundle: Bundle = Bundle()
                if (!TextUtils.isEmpty((target as LearnFragment).activeContentId)) {
                    // activeContentType must parse as an Int: "12" puts bundleId 12, while null or
                    // "abc" throws, is caught, and leaves bundleId out while catId is still set
                    // from activeContentId.
                    try {
                        bundle.putInt(
                            "bundleId",
                            (target as LearnFragment).activeContentType!!.toInt()
                        )
                    } catch (ignored: Exception) {
                    }
                    bundle.putString("catId", (target as LearnFragment).activeContentId)
                } else bundle.putString("catId", (target as LearnFragment).catId)
                // catName is always sent, whichever catId source was used; courseId is fixed to
                // "0".
                bundle.putString("catName", (target as LearnFragment).catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Renew Reminder")
                bundle.putString(
                    "ad_text",
                    (target as LearnFragment).binding!!.layoutRenewReminder.tvAdText.text.toString()
                )
                val intent: Intent = Intent(
                    (target as LearnFragment).activity,
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                intent.putExtras(bundle)
                (target as LearnFragment).startActivity(intent)
            }

            6 -> {
                (target as LearnFragmentNew).getLearnViewModel().getFirebaseAnalytics()
                    .logEvent("LearnScr_unlock_courses_btn_click", null)
                // Flips isInfinityActive: collapsing hides categoryCoursesLayout and shows a down
                // arrow, while expanding shows it with an up arrow.
                if ((target as LearnFragmentNew).isInfinityActive) {
                    (target as LearnFragmentNew).isInfinityActive = false
                    (target as LearnFragmentNew).binding!!.categoryText
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_include_courses_infinity,
                            0,
                            R.drawable.ic_down_arrow_grey,
                            0
                        )
                    (target as LearnFragmentNew).binding!!.categoryCoursesLayout
                        .setVisibility(View.GONE)
                } else {
                    (target as LearnFragmentNew).isInfinityActive = true
                    (target as LearnFragmentNew).binding!!.categoryText
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_include_courses_infinity,
                            0,
                            R.drawable.ic_up_arrow_grey,
                            0
                        )
                    (target as LearnFragmentNew).binding!!.categoryCoursesLayout
                        .setVisibility(View.VISIBLE)
                    // When expanding, visibility is read from the view model's infinity binding.
                    // If that layout is visible, the fragment binding's whatYouGetLayout is hidden
                    // and its arrow set back to down, so opening the courses section closes that
                    // one.
                    if ((target as LearnFragmentNew).getLearnViewModel()
                            .getBindInfinityOption()!!.whatYouGetLayout.visibility == View.VISIBLE
                    ) {
                        (target as LearnFragmentNew).binding!!
                            .getWithPackageText.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_bulb_infinity,
                                0,
                                R.drawable.ic_down_arrow_grey,
                                0
                            )
                        (target as LearnFragmentNew).binding!!
                            .whatYouGetLayout.setVisibility(View.GONE)
                    }
                }
            }

            7 -> {
                (target as ReferEarnBottomSheet).shouldShowDialog = true
                // shouldShowDialog is set before the analytics call; analytics!! throws if the
                // sheet has no analytics instance.
                DateUtils.logAnalyticsEvent(
                    0,
                    (target as ReferEarnBottomSheet).requireActivity(),
                    (target as ReferEarnBottomSheet).analytics!!, ""
                )
            }

            // Forwards the tap to titleText, running whatever listener that view has.
            8 -> (target as CouponUnlockedBinding).titleText.performClick()
            9 -> (target as AttachTestActivity).finish()
            10 -> AnalysisFragNewKot.onUnAttemptedTestsClick(target as AnalysisFragNewKot, view)
            11 -> (target as Dialog).dismiss()
            12 -> {
                // Throttle: with lastActionTime 4500, a tap at 5200 (700 ms later) is ignored. A
                // tap at 5600 (1100 ms later) stores 5600, moves pageNumber to the next page and
                // reloads with the current category selection.
                val now: Long = System.currentTimeMillis()
                // Ignores repeated taps within one second.
                if (now - (target as MyPurchasesActivityK).lastActionTime > 1000) {
                    (target as MyPurchasesActivityK).lastActionTime = now
                    (target as MyPurchasesActivityK).pageNumber = (target as MyPurchasesActivityK).pageNumber + 1
                    (target as MyPurchasesActivityK).loadCategoryCourses(
                        (target as MyPurchasesActivityK).selectedCategoryPosition,
                        (target as MyPurchasesActivityK).selectedPurchasesData
                    )
                }
            }

            13 -> {
                // Coupon code read from preferences; a missing or null value becomes an empty
                // string, which leaves the referrer parameter empty.
                var mShareMessage: String = (((target as NewCompProfileActivity).defaultSharedPref
                    .getString(
                        "user_coupon_code",
                        ""
                    ))
                    ?: "")
                // The variable is reused: the code read above is appended as the referrer value at
                // the end of the share text.
                mShareMessage = ("Hey, I am using the StudyNest app for learning videos, tests & "
                        + "discussions. I am sure you would love it too! It will be fun together, just"
                        + " try it out: https://play.google.com/store/apps/details?id=YOUR_APP_ID"
                        + "&referrer=" + mShareMessage)
                // Safe cast: when the service is not a ClipboardManager nothing is copied, yet the
                // Copied toast still shows.
                val clipboard: ClipboardManager? =
                    (target as NewCompProfileActivity).getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clip: ClipData = ClipData.newPlainText("label", mShareMessage)
                clipboard?.setPrimaryClip(clip)
                Toast.makeText((target as NewCompProfileActivity), "Copied", Toast.LENGTH_SHORT)
                    .show()
            }

            14 -> {
                // Checks run in a fixed order (name present, email present, email format, contact
                // present, contact format) and stop at the first failure, which is shown as an
                // error on that field's layout.
                FirebaseAnalytics.getInstance((target as AddUserGiftingDetailsFragments).requireContext())
                    .logEvent("Popup_gift_user_details_proceed_click", null)
                val binding: GiftingDetailsBinding =
                    (target as AddUserGiftingDetailsFragments).binding!! as GiftingDetailsBinding
                if (binding.etName.text?.isEmpty() == true) {
                    binding.tilName.error = "Please enter name"
                } else if (binding.etEmail.text?.isEmpty() == true) {
                    binding.tilEmail.error = "Please enter email"
                } else {
                    // Fails fast while the validator is not yet initialized.
                    (target as AddUserGiftingDetailsFragments).validateEditText
                    // Both format checks use matches(), so the entire text must fit the pattern,
                    // not only a part of it.
                    if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString())
                            .matches()
                    ) {
                        binding.tilEmail.error = "Enter your valid email"
                    } else if (binding.etContact.text?.isEmpty() == true) {
                        binding.tilContact.error = "Please enter contact number"
                    } else if (!Pattern.compile(Patterns.PHONE.toString())
                            .matcher(binding.etContact.text.toString()).matches()
                    ) {
                        binding.tilContact.error = "Enter your valid mobile number"
                    } else {
                        // The bundle stays empty; the entered values reach the next destination
                        // only through the fields set on mViewModel.
                        val bundle: Bundle = Bundle()
                        (target as AddUserGiftingDetailsFragments).mViewModel.planName =
                            binding.etEmail.text.toString()
                        (target as AddUserGiftingDetailsFragments).mViewModel.currency =
                            binding.etName.text.toString()
                        (target as AddUserGiftingDetailsFragments).mViewModel.planType =
                            binding.etContact.text.toString()
                        // findNavController needs the fragment to be hosted in a NavHostFragment,
                        // otherwise it throws IllegalStateException.
                        NavHostFragment.findNavController((target as AddUserGiftingDetailsFragments))
                            .navigate(
                                R.id.action_addUserGiftingDetailsFragments_to_selectPlanFragment,
                                bundle
                            )
                    }
                }
            }

            15 -> {
                // Skips the call when CrashShieldHandler already reports the class as crashing.
                // Any Throwable from the call goes to CrashShieldHandler instead of reaching the
                // click dispatch.
                if (CrashShieldHandler
                        .isObjectCrashing(com.facebook.login.widget.d::class.java)
                ) return
                try {
                    (target as com.facebook.login.widget.d).a()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(
                        e,
                        com.facebook.login.widget.d::class.java
                    )
                }
            }

            else -> {
                // Toggles password visibility and keeps the cursor position.
                if ((target as r).f_3 != null) {
                    // Any clickId outside 0 to 15 lands here. The cursor end is captured before
                    // the transformation is swapped and put back afterwards, so the cursor
                    // position survives the swap.
                    val selection: Int = (target as r)
                        .f_3!!.getSelectionEnd()
                    // Masked text has its transformation removed and is shown; text in any other
                    // state gets PasswordTransformationMethod and is masked.
                    if ((target as r)
                            .f_3 != null && (target as r).f_3!!
                            .transformationMethod is PasswordTransformationMethod
                    ) {
                        (target as r).f_3!!
                            .transformationMethod = null
                    } else {
                        (target as r).f_3!!
                            .transformationMethod = PasswordTransformationMethod.getInstance()
                    }

                    // getSelectionEnd returns -1 when the view has no selection, and that value is
                    // never passed to setSelection.
                    if (selection >= 0) {
                        (target as r)
                            .f_3!!.setSelection(selection)
                    }
                    (target as r).q()
                }
            }
        }
    }
}
