/*
 * Sends clicks from many screens through one listener. The type given at construction picks a
 * branch, and that branch casts viewTarget to the class it expects. Each branch reads or changes
 * that target's state, for example by logging analytics, starting an activity, dismissing a dialog
 * or refreshing a list, and then returns. A type paired with the wrong target class throws
 * ClassCastException only when the click happens. Types 0 to 11 have their own branches, and every
 * other value falls through to the last branch.
 */
package com.valmerix

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.animation.core.f
import androidx.compose.animation.core.m0
import androidx.core.content.ContextCompat
import androidx.fragment.app.Y
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.FlashCardBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.payu.commonui.view.customViews.b
import com.payu.custombrowser.Bank
import com.payu.gpay.utils.c

class ClickActionListener(
    val viewTarget: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * The clicked view is passed on only by types 1 and 8, and every other branch ignores it.
     */
    override fun onClick(view: View?) {
        when (type) {

            0 -> {
                val activity = viewTarget as PaymentCardsActivity
                val showDatePickerFragment = activity.payuWidget

                // If the widget is already added, the click does nothing, so repeated taps never
                // show it a second time.
                if (showDatePickerFragment.isAdded) return

                showDatePickerFragment.x1 = activity.paymentListener
                showDatePickerFragment.show(
                    activity.supportFragmentManager,
                    "DatePicker"
                )
                return
            }

            1 -> {
                ContentDisplayActivity.handleViewClick(viewTarget as ContentDisplayActivity, view)
                return
            }

            2 -> {
                val dialog = viewTarget as Dialog
                dialog.dismiss()
                return
            }

            3 -> {
                val activity = viewTarget as TestActivity

                // The button label below changes only when tvSubmit exists and is visible. It
                // becomes exit_test when showDifficultyLevel is set and submit_test otherwise.
                activity.analytics.logEvent("TestScr_submitScr_cancel_btn_click", null)

                activity.quizPagerAdapter.run {
                    tvSubmit?.takeIf { it.visibility == View.VISIBLE }
                        ?.setText(
                            if (showDifficultyLevel) R.string.exit_test
                            else R.string.submit_test
                        )
                }

                activity.submitDialog.dismiss()
                return
            }

            4 -> {
                val slide = viewTarget as FlashCardAdapter
                val listener = slide.listener
                listener?.onSlideCompleted()
                return
            }

            5 -> {
                val activity = viewTarget as LearnFragmentNew

                // A user who is not logged in is handed off and returns early, so no payment
                // source is recorded and nothing is logged.
                if (!CommonUtil.isUserLogIn(activity.requireActivity())) {
                    c.v(activity.requireActivity())
                    return
                }

                CommonUtil.recordPaymentSource(activity.activity, "Learn Tab Total EMoney")

                // The !! throws NullPointerException if getBindEmoney() is null, and the ad_text
                // value below calls it again.
                val bindEmoney = activity.learnViewModel.getBindEmoney()!!

                activity.logBannerClick(bindEmoney.firstText.getText().toString())

                activity.learnViewModel.getFirebaseAnalytics()
                    .logEvent("LearnScr_Emoney_click", null)

                val bundle = Bundle()

                bundle.putString("catId", activity.learnViewModel.getCatIdEnrolled())
                bundle.putString("catName", activity.learnViewModel.getCatNameEnrolled())
                // The course id "0" and apply_emoney set to true open the payment screen with the
                // user's money applied. No specific course is passed.
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab ValmeRix Money")
                bundle.putString(
                    "ad_text",
                    activity.learnViewModel.getBindEmoney()!!.secondText.getText().toString()
                )
                bundle.putBoolean("apply_emoney", true)

                val paymentIntent =
                    Intent(activity.activity, PaymentBaseActivity::class.java)
                paymentIntent.putExtras(bundle)

                activity.startActivity(paymentIntent)
                return
            }

            6 -> {
                val fragment = viewTarget as QuizScoreFragment

                fragment.analytics.logEvent("TestResultScr_docvid_improve_viewAll", null)

                // The sub-course id is tried first, then the course id. An id is used only if it
                // is non-empty and is neither "0" nor "-1". For example, subCourseId "" and
                // courseId "42" leads to openCourse("42").
                when {
                    !TextUtils.isEmpty(fragment.subCourseId) &&
                            !fragment.subCourseId.equals("0", true) &&
                            !fragment.subCourseId.equals("-1", true) -> {

                        val bundle = Bundle()
                        bundle.putString("courseId", fragment.subCourseId)
                        bundle.putString("baseCourseId", fragment.courseId)
                        bundle.putBoolean("isInfinity", fragment.isInfinity)

                        val intent =
                            Intent(fragment.activity, SubCourseActivity::class.java)

                        intent.putExtras(bundle)
                        fragment.startActivity(intent)
                        return
                    }

                    !TextUtils.isEmpty(fragment.courseId) &&
                            !fragment.courseId.equals("0", true) &&
                            !fragment.courseId.equals("-1", true) -> {

                        CourseNavigator.openCourse(
                            fragment.activity,
                            fragment.courseId
                        )
                        return
                    }
                }

                // This runs only when neither id is usable. In that case the improve card is
                // hidden instead of navigating, and the !! throws if the binding is already gone.
                fragment.binding!!.includedLayout.improveCard.visibility = View.GONE
                return
            }

            7 -> {
                val fragment = viewTarget as RecommendedCourseFragment

                CommonUtil.recordPaymentSource(fragment.activity, "LearnTab Header Course")

                val bundle = Bundle()

                bundle.putString("catId", fragment.defaultCatId)
                bundle.putString("catName", fragment.defaultCatName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Header Course")
                bundle.putString(
                    "ad_text",
                    fragment.binding.headerBinding.adText.getText().toString()
                )

                val intent =
                    Intent(fragment.activity, PaymentBaseActivity::class.java)

                intent.putExtras(bundle)

                // fragment.activity!! throws if the fragment is detached when it is clicked.
                val permission = ContextCompat.checkSelfPermission(
                    fragment.activity!!,
                    Manifest.permission.REORDER_TASKS
                )

                if (permission == PackageManager.PERMISSION_GRANTED) {
                    // The flags are assigned rather than added, so REORDER_TO_FRONT is the only
                    // flag on this intent.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }

                fragment.startActivity(intent)

                // The analytics bundle uses the key "Ad_Text", while the payment bundle uses
                // "ad_text". Both carry the same header text.
                val infinitybundle = Bundle()
                infinitybundle.putString(
                    "Ad_Text",
                    fragment.binding.headerBinding.adText.getText().toString()
                )

                fragment.analytics.logEvent(
                    "LearnScr_headerCourseScr_Infinity_Ad_c",
                    infinitybundle
                )

                return
            }

            8 -> {
                val fragment = viewTarget as AnalysisFragNewKot
                AnalysisFragNewKot.onViewFirstClick(fragment, view)
                return
            }

            9 -> {
                val flashCardActivity = viewTarget as FlashCardActivityNew
                val binding = flashCardActivity.binding as FlashCardBinding
                // The pager goes back to the first card before the job restarts, so the restart
                // begins from card 0.
                binding.viewPager.setCurrentItem(0)
                flashCardActivity.launchLifecycleJob()
                flashCardActivity.getFirebaseAnalytics()
                    .logEvent("FlashCard_restart_btn_click", null)
                return
            }

            10 -> {
                val activity = viewTarget as MyPurchasesActivityK

                // Setting displayCount to the full enrolledCategories size and calling
                // notifyDataSetChanged makes the adapter redraw with every enrolled category.
                activity.categoryAdapter!!.displayCount = activity.enrolledCategories.size

                (activity.binding as MyPurchasesBinding).emptyView.visibility = View.GONE

                activity.categoryAdapter!!.notifyDataSetChanged()
                return
            }

            11 -> {
                val fragment = viewTarget as SelectPlanFragment

                // The loading dialog is shown before the plan request is sent.
                ProgressDialogHelper.showDefaultLoading(fragment.requireActivity())

                val builder = CommonParams.Builder()
                // Fills in the "token" and "apiKey" params
                f.f(fragment.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")

                val latestSubData = fragment.viewModel.getSubscriptionDetailData()
                // builder.add takes the value first and the key second. bundleId is null when
                // there is no subscription data, and catId defaults to "".
                builder.add(latestSubData?.getBundleId(), "bundleId")
                builder.add(fragment.prefs.getString("catId", ""), "catId")
                // An empty couponCode requests the plans with no coupon, and the steps below then
                // clear every other trace of the coupon.
                builder.add("", "couponCode")

                val params = m0.m(
                    builder,
                    "currencyType",
                    fragment.viewModel.getSubscriptionDetailData()?.getCurrencyType(),
                    builder
                )

                Log.e("eee", "removeeeee")

                // Plans are requested again with the rebuilt map. The promo message and discount
                // amount are then reset to their empty and zero values.
                fragment.viewModel.getSubscriptionPlans(params.getMap())
                fragment.viewModel.promoMessage.setValue("")
                fragment.viewModel.discountAmount = 0.0

                // Each preference edit is applied separately. The stored coupon code becomes ""
                // and its discount becomes "0".
                fragment.prefs
                    .edit()
                    .putString("valid_coupon_code", "")
                    .apply()

                fragment.prefs
                    .edit()
                    .putString("valid_coupon_code_discount", "0")
                    .apply()

                // The current selectedPosition is selected again so the chosen plan is shown with
                // the coupon cleared.
                fragment.onPlanSelected(fragment.viewModel.selectedPosition)
                return
            }

            else -> {
                // The cast throws ClassCastException if the target for an unmatched type is any
                // other class.
                val dialog = viewTarget as b

                dialog.d_3.dismissAllowingStateLoss()

                if (dialog.k) {
                    dialog.h = dialog.f.getText().toString()
                }

                val callback: Y? = dialog.i
                if (callback != null) {
                    // The fallback to "" means bankHook always gets a non-null String, even when h
                    // was never set.
                    bankHook(callback.a_4 as Bank, "Y", String::class.java, dialog.h ?: "")
                }
                // This runs whether or not a callback was present.
                dialog.e.removeAllViews()
                return
            }
        }
    }
}
