/*
 * Routes a click to one of fifteen handlers by kind: fourteen numbered 0 to 13, plus a default for
 * any other value, each casting target to the screen, dialog, helper or binding it needs. Most
 * branches dismiss a dialog, log an analytics event or start another activity. Two start network
 * work, one through RestClient and one through a view model. Their results arrive later, through a
 * resolver or a LiveData observer, not inside onClick. The listener keeps no state; counters such
 * as the notebox page live on the fragment.
 */
package com.valmerix

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.valmerix.Course.ViewClickListener2
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.NotificationActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.activity.SearchActivity
import com.valmerix.activity.PracticeReviseSubscriptionDetailsResolver
import com.valmerix.activity.TestCourseActivity
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ExpandableTextBinding
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.fragment.CategoryFragment
import com.valmerix.fragment.MyActivityFragment
import com.valmerix.fragment.TopDoubtsFragment
import com.valmerix.fragment.UpiDialogFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.AppDialogs
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.payu.gpay.utils.c
import kotlin.jvm.internal.Ref
import retrofit2.Call

/**
 * Click listener shared by several screens; [kind] selects the handler and
 * [target] is the object that handler works on.
 */
class ActionClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
                    0 -> (target as Dialog).dismiss()
                    1 -> {
                    //Go To Join Activity
                    val context = target as AskValmerixAi
                    // The extras are packed into a Bundle that putExtras copies into the intent,
                    // so the keys must match what the receiving screen reads.
                    val bundle = Bundle()
                    bundle.putBoolean("default_selection", false)
                    bundle.putBoolean("show_all_courses", true)
                    bundle.putBoolean("show_category_courses", true)
                    val nextActivity = Intent(context, JoinNewCourseActivity::class.java)
                    nextActivity.putExtras(bundle)
                    context.startActivity(nextActivity)
                }
                    // Delegates to a static handler on ContentDisplayActivity and passes the
                    // clicked view along.
                    2 -> ContentDisplayActivity.onCreateClick21(target as ContentDisplayActivity, v)
                    3 -> {
                    val activity = target as NotificationActivity
                    val bundleNotifActivity = Bundle()
                    // The search event carries Screen_Name set to Notification as its only
                    // parameter.
                    bundleNotifActivity.putString("Screen_Name", "Notification")
                    activity.firebaseAnalytics.logEvent("Search_Icon_Click", bundleNotifActivity)
                    val nextActivity = Intent(activity, SearchActivity::class.java)
                    activity.startActivity(nextActivity)
                }
                    4 -> {
                    val fragment = target as PlansPurchaseFragment
                    // The depth animation starts on the app bar first, so the delayed click below
                    // fires after it has begun.
                    val animation = AnimationUtils.loadAnimation(fragment.context, R.anim.anim_depth_effect)
                    fragment.binding.appBarLayout.startAnimation(animation)

                    // Handler() with no argument binds to the calling thread's looper, here the
                    // main thread, so the synthetic click 100 ms later runs on the UI thread.
                    val handler = Handler()
                    handler.postDelayed(Runnable { fragment.binding.telegramTV.performClick() }, 100)
                }
                    5 -> {
                    val activity = target as PracticeReviseActivity
                    // The !! on firebaseAnalytics throws before the loading dialog is shown if the
                    // field is null.
                    activity.firebaseAnalytics!!.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null)
                    val catName = activity.categoryName
                    val catId = activity.categoryId
                    // The loading dialog goes up before the request is queued, and the resolver
                    // below receives the category id, name and parameter string.
                    ProgressDialogHelper.showLoading(activity, "Loading")
                    val builderCourseList = CommonParams.Builder()
                    // CommonParams.Builder.add takes the value first and the key second.
                    builderCourseList.add(activity.userCacheManager.token, "token")
                    builderCourseList.add("YOUR_API_KEY", "apiKey")
                    builderCourseList.add(catName, "catname")
                    builderCourseList.add("", "bundleid")
                    builderCourseList.add("", "course")
                    builderCourseList.add(catId, "catid")
                    val commonParams = CommonParams(builderCourseList)
                    // enqueue sends the request asynchronously, and Retrofit on Android delivers
                    // the callback to the resolver on the main thread.
                    val call: Call<SubscriptionPaymentData> = RestClient.getApiInterface().getSubscriptionDetails(commonParams.map)
                    call.enqueue(
                        PracticeReviseSubscriptionDetailsResolver(
                            activity, catId, catName, commonParams.toString()
                        )
                    )
                }
                    6 -> (target as TestCourseActivity).onBackPressed()
                    7 -> {
                    val dialogHelper = target as DoubleButtonDialogHelper
                    // The listener's callback runs before the dialog is dismissed, so the dialog
                    // is still open while the callback runs.
                    dialogHelper.dialogListener.onButtonClicked()
                    dialogHelper.myDialog.dismiss()
                }
                    // The dialog is read through a Ref.ObjectRef at click time, so the element can
                    // be assigned after this listener is created.
                    8 -> ((target as Ref.ObjectRef<*>).element as BottomSheetDialog).dismiss()
                    9 -> {
                    val fragment = target as MyActivityFragment
                    // The page number is raised only when the network is available, so an
                    // offline click does not move the page on.
                    if (CommonUtil.isNetworkAvailable(fragment.requireActivity())) {
                        fragment.pageNoNotebox++
                        (fragment.binding!!.progressBar2 as ProgressBar).visibility = View.VISIBLE
                        val builderNoteBox = CommonParams.Builder()
                        builderNoteBox.add("YOUR_API_KEY", "apiKey")
                        builderNoteBox.add(fragment.preferenceManager!!.userId, "UserId")
                        // The page value is sent after it is raised, so with pageNoNotebox at 1 an
                        // online click requests page 2.
                        builderNoteBox.add(fragment.pageNoNotebox, "page")
                        builderNoteBox.add(fragment.preferenceManager!!.token, "token")
                        val paramsNoteBox = CommonParams(builderNoteBox)
                        // The result of this request comes back through languageLiveData, not as a
                        // return value.
                        fragment.activityViewModel.apiCallForAttemptedTest(paramsNoteBox.map)
                        // An observer is added only when none is attached, so one result reaches
                        // onAttemptedTestsResult once.
                        if (!fragment.activityViewModel.languageLiveData.hasObservers()) {
                            // Observing with viewLifecycleOwner ties the observer to the
                            // fragment's view, so it is removed when that view is destroyed and a
                            // later click can attach a new one.
                            fragment.activityViewModel.languageLiveData.observe(fragment.viewLifecycleOwner) { result ->
                                fragment.onAttemptedTestsResult(result)
                            }
                        }
                    } else {
                        c.v(fragment.requireActivity())
                    }
                }
                    10 -> {
                    val fragment = target as CategoryFragment
                    val bundle = Bundle()
                    bundle.putString("catId", fragment.categoryId)
                    bundle.putString("catName", fragment.categoryName)
                    fragment.startActivity(
                        Intent(fragment.activity, CategoryCourseActivity::class.java).putExtras(bundle)
                    )
                }
                    11 -> {
                    val fragment = target as TopDoubtsFragment
                    fragment.analytics!!.logEvent("StudyGrp_tutorial_click", null)
                    CommonUtil.showTutorial(fragment.requireActivity(), fragment.tutorialKey)
                }
                    12 -> {
                    val fragment = target as UpiDialogFragment
                    // The layout is inflated without a parent, so its root layout params are
                    // dropped and the PopupWindow dimensions below set its size.
                    val customView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.upi_helper, null, false)
                    val closeButtonId = R.id.close_button
                    // The close button is looked up the way generated view bindings do it, and a
                    // missing view throws NullPointerException naming the resource id rather than
                    // failing later.
                    val imageView = ViewBindings.findChildViewById<View>(customView, closeButtonId) as ImageView?
                    if (imageView == null) {
                        val resourceName = customView.resources.getResourceName(closeButtonId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    // The cast assumes the root of upi_helper is a RelativeLayout.
                    val layout = customView as RelativeLayout
                    val w: Int = ViewGroup.LayoutParams.MATCH_PARENT
                    val h: Int = ViewGroup.LayoutParams.MATCH_PARENT
                    // The window is held in a Ref.ObjectRef so the close button's
                    // ViewClickListener2 with kind 7 is handed a reference to it.
                    val failPW = Ref.ObjectRef<PopupWindow>()
                    // Both sizes are MATCH_PARENT and focusable is true, so the popup fills the
                    // window and takes touch and key focus.
                    failPW.element = PopupWindow(layout, w, h, true)
                    imageView.setOnClickListener(
                        ViewClickListener2(
                            failPW,
                            7
                        )
                    )
                    // showAtLocation uses the top view only for its window token; with
                    // Gravity.CENTER and zero offsets the popup sits centred in that window.
                    failPW.element.showAtLocation(fragment.binding.topView as TextView, Gravity.CENTER, 0, 0)
                }
                    13 -> {
                    val flashCardActivity = target as FlashCardActivityNew
                    flashCardActivity.getFirebaseAnalytics().logEvent("FlashCard_close_click", null)
                    flashCardActivity.finish()
                }
                    else -> {
                    val binding = target as ExpandableTextBinding
                    // Logging failures are caught and printed, so the dialog below is still
                    // dismissed if analytics throws.
                    try {
                        // The event depends on the button's current text: an exact, case-sensitive
                        // match on Skip logs the skip event, and any other text logs the continue
                        // event.
                        if (binding.nextButton.text.toString().equals("Skip")) {
                            FirebaseAnalytics.getInstance(AppDialogs.appContext)
                                .logEvent("VidScr_practice_skip_click", null)
                        } else {
                            FirebaseAnalytics.getInstance(AppDialogs.appContext)
                                .logEvent("VidScr_practice_continue_click", null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The safe call skips the dismiss without error when currentDialog is null.
                    AppDialogs.currentDialog?.dismiss()
                }
        }
    }
}
