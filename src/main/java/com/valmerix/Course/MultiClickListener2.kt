/*
 * Routes clicks from many screens through one listener: the constructor's kind picks a branch, and
 * that branch casts target to the type it expects, so pairing a kind with a different target type
 * throws ClassCastException only when the view is clicked. Most branches log an analytics event
 * and then dismiss a dialog, change view state, enqueue a Retrofit call whose callback object
 * receives the target, or build a Bundle of extras and start another activity. The listener keeps
 * no state of its own; everything it reads or changes lives on the target.
 */
package com.valmerix.Course

import com.valmerix.activity.HomeActivity_Depriicated

import com.valmerix.R
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.MySavedListActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PaymentOptionActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.SavedListIncorrectQuestionsResolver
import com.valmerix.databinding.ReportUserBinding
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.fragment.DocumentFragment
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecentDiscussionFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.CommonUtil
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.util.CourseNavigator
import com.facebook.login.DeviceAuthDialog

// Shared click handler; [kind] selects which screen's action runs on [target].
class MultiClickListener2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The !! throws if dialog is null when the click arrives. A null or empty
                // screenshotPath shares the course through shareCourse; otherwise the stored
                // screenshot is shared.
                with (target as CourseActivity) {
                    dialog!!.dismiss()
                    CommonUtil.logShareEvent(this, "Course Screen WhatsApp Share")
                    logShareOption(3)
                    if (TextUtils.isEmpty(screenshotPath))
                        shareCourse(1, 16, true)
                    else
                        takeAndShareScreenshot(1, screenshotPath)
                }
            }
            // Forwards both the target and the clicked view to a static handler on
            // ContentDisplayActivity rather than handling the click here.
            1 -> ContentDisplayActivity.onCreateClick7(target as ContentDisplayActivity, v)
            2 -> (target as HomeActivity_Depriicated).appUpdateManager.checkAppUpdate()
            3 -> with (target as HomeActivity_Depriicated.ReminderDisableHandler) {
                activity.firebaseAnalytics.logEvent("App_reminder_disable_btn", null)
                // getSystemService may return null, and in that case the cancel, the preference
                // reset and the toast are all skipped, while the dialog below is still dismissed.
                val am = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                val intent1 = Intent(activity, MyNotificationPublisher::class.java)
                // AlarmManager.cancel only removes an alarm whose PendingIntent matches this one,
                // so the request code and the MyNotificationPublisher target must equal those used
                // when the reminder was scheduled; recent Android releases require the mutability
                // flag.
                val pendingIntent = PendingIntent.getBroadcast(activity, 89764, intent1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                if (am != null) {
                    am.cancel(pendingIntent)
                    // Clears the reminder flag and resets the stored time to 0 in two separate
                    // synchronous commits, so the saved settings show that no alarm is set.
                    activity.prefs.edit().putBoolean("study_reminder_alarm_set", false).commit()
                    activity.prefs.edit().putInt("study_reminder_alarm_time", 0).commit()
                    val toast = Toast(activity)
                    // Builds a custom toast from the reminder-delete layout, tints its container,
                    // and swaps in the edit-hand icon and the deletion message before showing it.
                    val viewR = ReportUserBinding.inflateReminderDelete(activity.layoutInflater)
                    // Pins the toast to the top of the screen at 100 pixels down and stretches it
                    // across the full width.
                    toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 100)
                    toast.duration = Toast.LENGTH_LONG
                    toast.view = viewR.rootGroup
                    val bg2 = ColorStateList.valueOf(Color.parseColor("#FFFDF6"))
                    viewR.clDelete.backgroundTintList = bg2
                    val dr1 = activity.getDrawable(R.drawable.ic_edit_hand)
                    (viewR.ivCalender as android.widget.ImageView).setImageDrawable(dr1)
                    val text1 = activity.getString(R.string.course_practice_deleted)
                    viewR.reminderDeleteMessage.setText(text1)
                    toast.show()
                }
                // Runs whether or not the alarm manager was available.
                alertDialog.dismiss()
            }
            4 -> {
                // Shows the loading dialog before the request is enqueued; this branch never hides
                // it again.
                ProgressDialogHelper.showDefaultLoading(target as MySavedListActivity)
                val builder = CommonParams.Builder()
                // The !! throws if userCacheManager is not set. Builder.add takes the value first
                // and the key second.
                builder.add(target.userCacheManager!!.getToken(), "token")
                builder.add("YOUR_API_KEY", "apiKey")
                val params = CommonParams(builder)
                // enqueue runs the request asynchronously; the resolver receives the activity and
                // the parameter string.
                RestClient.getClient().getAllIncorrectQuestions(params.getParamMap()).enqueue(SavedListIncorrectQuestionsResolver(target, params.toString()))
            }
            5 -> {
                with (target as PlansPurchaseFragment) {
                    bottomSheetDialog.dismiss()
                    // paymentGatewayIndex and paymentOption are assigned before payWithGooglePay
                    // runs, and paymentOption is then reported as OptionName in the analytics
                    // event.
                    paymentGatewayIndex = 3
                    paymentOption = "Google pay"
                    payWithGooglePay()
                    val eventParams = Bundle()
                    eventParams.putString("OptionName", paymentOption)
                    firebaseAnalytics.logEvent("Sub_FailPop_Option1", eventParams)
                }
            }
            6 -> {
                with (target as DocumentFragment) {
                    // Toggles the viewed filter. Selecting it clears the other filter and filters
                    // the adapter with key 1. Deselecting it clears both filters, restores the
                    // full contentList, shows the root layout and hides the sorting options.
                    if (!binding.viewedFilter.isSelected) {
                        binding.viewedFilter.isSelected = true
                        binding.otherFilter.isSelected = false
                        // A new ContentFilter is created on each click and applied to the same
                        // contentAdapter.
                        com.valmerix.adapter.ContentFilter(contentAdapter).filter("1")
                        analytics.logEvent("SubCourse_doc_fltr_viewed_click", null)
                    } else {
                        binding.viewedFilter.isSelected = false
                        binding.otherFilter.isSelected = false
                        contentAdapter.setItems(contentList)
                        binding.clRoot.visibility = View.VISIBLE
                        binding.inclCoursewareSortingData.llSortingOptions.visibility = View.GONE
                    }
                }
            }
            7 -> {
                (target as QuizScoreFragment).apply {
                    analytics.logEvent("TestResultScr_view_all_click", null)
                    // Empty, 0 and -1 all count as no id. A usable subCourseId opens
                    // SubCourseActivity with both ids. Otherwise a usable courseId opens the
                    // course, and with neither the analytics navigator card is hidden. For
                    // example, subCourseId -1 with courseId 42 skips the first branch and calls
                    // openCourse with 42.
                    if (!TextUtils.isEmpty(subCourseId) && !subCourseId.equals("0", ignoreCase = true) && !subCourseId.equals("-1", ignoreCase = true)) {
                        val intent = Bundle()
                        intent.putString("courseId", subCourseId)
                        intent.putString("baseCourseId", courseId)
                        intent.putBoolean("isInfinity", isInfinity)
                        // The Bundle named intent carries the extras, and the fragment's own
                        // startActivity launches the screen with activity as the Intent's context.
                        startActivity(Intent(activity, SubCourseActivity::class.java).putExtras(intent))
                    } else if (!TextUtils.isEmpty(courseId) && !courseId.equals("0", ignoreCase = true) && !courseId.equals("-1", ignoreCase = true))
                        CourseNavigator.openCourse(activity, courseId)
                    else
                        binding.inclResultAnalytics.cvAnalyticsNavigator.visibility = View.GONE
                }
            }
            8 -> (target as RecentDiscussionFragment).loadDiscussions(1)
            9 -> {
                with (target as RecommendedTestFragment) {
                    refresh()
                    loadOldRecommendations()
                }
            }
            10 -> {
                val myPurchasesActivityK = target as MyPurchasesActivityK
                // With no network, nothing is logged and the payment screen stays closed; the
                // fallback call runs instead.
                if (CommonUtil.isNetworkAvailable(myPurchasesActivityK)) {
                    myPurchasesActivityK.firebaseAnalytics.logEvent("More_Rewards_Coupon", null)
                    val extras = Bundle()
                    // preferences!! throws if preferences is unset. A missing catId or catName
                    // defaults to the string 0, and courseId is always fixed to 0.
                    extras.putString("catId", myPurchasesActivityK.preferences!!.getString("catId", "0"))
                    extras.putString("catName", myPurchasesActivityK.preferences!!.getString("catName", "0"))
                    extras.putString("courseId", "0")
                    extras.putString("inviteCode", "VALMERIX200")
                    myPurchasesActivityK.startActivity(Intent(myPurchasesActivityK, PaymentBaseActivity::class.java).putExtras(extras))
                }
                else {
                    com.payu.gpay.utils.c.v(myPurchasesActivityK)
                }
            }
            11 -> {
                CommonUtil.logPaymentSource(target as NewCompProfileActivity, "Other Profile Infinity Text")
                val extras = Bundle()
                // catId and catName are stored as explicit nulls, so the keys exist in the Bundle
                // but getString returns null for them.
                extras.putString("catId", null)
                extras.putString("catName", null)
                extras.putString("courseId", "0")
                extras.putString("source", "Other User Profile")
                extras.putString("ad_text", target.getString(R.string.valmerix_infinity_member))
                // target is already smart-cast to NewCompProfileActivity by the earlier as. The
                // payment screen is started before the analytics event is logged.
                target.startActivity(Intent(target, PaymentBaseActivity::class.java).putExtras(extras))
                target.firebaseAnalytics.logEvent("OtherProfile_infinity_user_text", null)
            }
            12 -> {
                (target as SelectPlanFragment).apply {
                    getFirebaseAnalytics().logEvent("Popup_gift_select_plan_continue_click", null)
                    val intent = Intent(activity, PaymentOptionActivity::class.java)
                    // Plan extras are added only when planList is non-empty; an empty list still
                    // opens PaymentOptionActivity, but without purchaseType, amounts or plan name.
                    // A selectedPlanIndex of -1 means nothing was chosen and is written back as 0,
                    // so with three plans and no selection the first plan is used and stays
                    // selected.
                    if (viewModel.planList.size > 0) {
                        if (viewModel.selectedPlanIndex == -1)
                            viewModel.selectedPlanIndex = 0
                        // The element is cast to ViewMorePlansModel.PlanItem, so any other item
                        // type in planList throws ClassCastException.
                        val plan = (viewModel.planList[viewModel.selectedPlanIndex]) as ViewMorePlansModel.PlanItem
                        intent.putExtra("purchaseType", plan.getPlantype().toInt())
                        intent.putExtra("actualAmount", plan.getShowingprice().toDouble())
                        intent.putExtra("subscriptionValidDate", plan.getSubscriptionValidDate())
                        intent.putExtra("plan_name", plan.getPlanName())
                        intent.putExtra("finalAmount", ((viewModel.planList[viewModel.selectedPlanIndex]) as ViewMorePlansModel.PlanItem).getFinalPriceAfterUseEmoney().toDouble())
                    }
                    intent.putExtra("courseId", "0")
                    intent.putExtra("catId", preferences.getString("catId", ""))
                    intent.putExtra("catName", preferences.getString("catName", ""))
                    intent.putExtra("savedAmount", savedAmount)
                    intent.putExtra("inviteCode", viewModel.viewModelLazy.value)
                    // These extras use safe calls, so when subscriptionPaymentData is null each
                    // one is put as null.
                    intent.putExtra("currencyType", viewModel.subscriptionPaymentData?.getCurrencyType())
                    intent.putExtra("defaultPaymentGateway", viewModel.subscriptionPaymentData?.getDefaultPaymentGateway())
                    intent.putExtra("GiftEmail", viewModel.giftEmail)
                    intent.putExtra("GiftName", viewModel.giftName)
                    intent.putExtra("GiftPhn", viewModel.giftPhone)
                    intent.putExtra("bundleId", viewModel.subscriptionPaymentData?.getBundleId()?.toInt())
                    intent.putExtra("isIndianIP", viewModel.subscriptionPaymentData?.isIndianIP())
                    intent.putExtra("isRazorPaySupport", viewModel.subscriptionPaymentData?.isRazorPaySupport())
                    intent.putExtra("isPaypalSupport", viewModel.subscriptionPaymentData?.isPaypalSupport())
                    // The screen is started from the host activity rather than the fragment, so
                    // request code 101 and the result go to that activity's onActivityResult.
                    requireActivity().startActivityForResult(intent, 101)
                }
            }

            // Dismisses the Facebook SDK device-login dialog.
            13 -> {
                (target as DeviceAuthDialog).dismiss()
            }

            else -> {
                // Toggles the picker's input mode between 0 and 1.
                with (target as com.google.android.material.datepicker.m) {
                    a2.isEnabled = Q().O()
                    Y1.toggle()
                    N1 = if (N1 == 1) 0 else 1
                    U(Y1)
                    T()
                }
            }
        }
    }
}
