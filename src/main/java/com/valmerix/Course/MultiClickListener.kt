/*
 * Handles clicks for many unrelated screens by switching on kind and casting target to the type
 * that branch expects, so a target and kind that don't match throw ClassCastException only when
 * the click happens. Most branches dismiss a dialog, start an activity, click another view or
 * build request parameters and hand a network call to a separate callback or observer. Branch 7
 * keeps state across clicks in the fragment's page counter, and branch 13 flips the plans
 * adapter's showAll flag each time. All work runs synchronously inside onClick; network results
 * arrive later through the callbacks each branch registers.
 */
package com.valmerix.Course

import com.valmerix.activity.HomeActivity_Depriicated

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.CoursePaidFilter
import com.valmerix.activity.DispatchingClickListener
import com.valmerix.activity.ForumActivity1
import com.valmerix.activity.FunctionPredicate
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.IncorrectQuestionsResolver
import com.valmerix.activity.MySavedListActivity
import com.valmerix.activity.MultiTypeObserver
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PracticeSheetKeyListener
import com.valmerix.activity.TestAttemptViewType
import com.valmerix.adapter.ChapterTestsAdapter
import com.valmerix.adapter.CoursePickerAdapter
import com.valmerix.adapter.DiscussQuestionAdapter
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding
import com.valmerix.databinding.CouponInputBinding
import com.valmerix.databinding.CoursePackageBinding
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.fragment.ContentListFragment
import com.valmerix.fragment.RatedContentHandler
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.fragment.ViewedContentHandler
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.AppDialogs
import com.valmerix.util.CommonUtil
import com.valmerix.viewmodels.RatedContentObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.stream.Collectors

/**
 * target has no static type; the kind value alone decides which cast runs, so every caller must
 * pair them to match the branch below.
 */
class MultiClickListener(
    val target: Any, 
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val k = kind
        // Kinds 0 through 14 have their own branches; any other value, negative ones included,
        // falls to the last branch, which expects a CoursePackageBinding and clicks its continue
        // button.
        when (k) {
            0 -> {
                // CourseActivity Share Logic
                val activity = target as CourseActivity
                // dialog is force-unwrapped, so this branch needs the activity's share dialog to
                // exist; if it is null, a NullPointerException is thrown before any sharing
                // happens.
                activity.dialog!!.dismiss()
                CommonUtil.trackShare(activity, "Course Screen Normal Share")
                activity.logShareEvent(1)
                
                // TextUtils.isEmpty is true for both null and "", so either case falls back to
                // shareCourse(0, 16, true); a non-empty link goes straight to
                // takeAndShareScreenshot.
                if (TextUtils.isEmpty(activity.shareLink)) {
                    activity.shareCourse(0, 16, true)
                } else {
                    activity.takeAndShareScreenshot(0, activity.shareLink)
                }
            }
            1 -> {
                // HeaderSingleViewActivity - Incorrect Questions
                val activity = target as HeaderSingleViewActivity
                // The empty list and the params text are both handed to
                // IncorrectQuestionsResolver; nothing in this branch hides the loading dialog
                // shown next, so closing it is left to the response path.
                val marked = ArrayList<QuizQuestion>()
                LoadingDialog.show(activity)
                
                val builder = CommonParams.Builder()
                // adds the token and apiKey params, then builds the request params with the course id
                androidx.appcompat.graphics.drawable.d.n(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
                val params = androidx.compose.animation.core.m0.m(builder, "courseId", activity.courseId, builder)
                
                val allIncorrectQuestions = RestClient.getApiService().getAllIncorrectQuestions(params.map)
                // The params text is captured here, before the asynchronous call, and passed along
                // with the response handler.
                val paramsText = params.toString()
                // enqueue returns at once; the result or failure is delivered later to
                // IncorrectQuestionsResolver.
                allIncorrectQuestions.enqueue(IncorrectQuestionsResolver(activity, marked, paramsText))
            }
            2 -> {
                // target is a DialogHandler, and its activity owns the alert that is dismissed
                // before the practice reminder dialog opens.
                val handler = target as HomeActivity_Depriicated.DialogHandler
                val home = handler.activity
                home.alertDialog.dismiss()
                HomeActivity_Depriicated.showPracticeReminderDialog(home, true)
            }
            3 -> {
                // MySavedListActivity - Attempt Practice Test
                val activity = target as MySavedListActivity
                activity.firebaseAnalytics.logEvent("MySavedList_practice_test", null)
                
                val dialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme2)
                val content = LayoutInflater.from(activity).inflate(R.layout.bsd_attempt_a_practice_test, null)
                dialog.setContentView(content)
                dialog.show()
                
                val rvEnrolled = content.findViewById<RecyclerView>(R.id.rvEnrolledCourses2)
                val rvChapters = content.findViewById<RecyclerView>(R.id.rvChapterList)
                val title = content.findViewById<TextView>(R.id.tv1)
                title.text = "Practice & Revise"
                
                val clTopbar = content.findViewById<ConstraintLayout>(R.id.clTopbar)
                val tvFreeTests = content.findViewById<TextView>(R.id.tvfreetests)
                
                // Worked example: an unsubscribed user with count 2 sees "You've got 3 Free
                // attempts!"; count 4 gives 1, and count 5 or any subscribed user hides the bar.
                val count = activity.getSharedPrefs().getInt("practiceOpenCount", 0)
                if (!activity.userCacheManager!!.isSubscribed() && count <= 4) {
                    clTopbar.visibility = View.VISIBLE
                    tvFreeTests.text = "You've got ${5 - count} Free attempts!"
                } else {
                    clTopbar.visibility = View.INVISIBLE
                    // With the top bar hidden, the title's margins are zeroed.
                    val lp = title.layoutParams as ConstraintLayout.LayoutParams
                    lp.setMargins(0, 0, 0, 0)
                }
                
                // The chapter list starts with an empty adapter; only the enrolled-course list is
                // made visible here.
                rvChapters.adapter = ChapterTestsAdapter(activity, HashMap(), ArrayList<Any>(), ArrayList<Any>(), "", "", false)
                rvChapters.layoutManager = LinearLayoutManager(activity)
                rvEnrolled.visibility = View.VISIBLE
                
                val type = TestAttemptViewType().type
                // If "unattemptedTestCourses" was never stored, getString returns null, Gson
                // returns null for null input, and the code below ends with an empty list.
                val list = Gson().fromJson<Any>(activity.getSharedPrefs().getString("unattemptedTestCourses", null), type) as ArrayList<Any>?
                val filtered = if (Build.VERSION.SDK_INT >= 24) {
                    // On API 24 and above the stored courses pass through CoursePaidFilter; a null
                    // list becomes an empty ArrayList.
                    list?.stream()?.filter(FunctionPredicate(CoursePaidFilter.instance, 0))?.collect(Collectors.toList()) ?: ArrayList<Any>()
                } else {
                    // Below API 24 no filter is applied, and every stored course is copied as is.
                    ArrayList<Any>().apply { list?.let { addAll(it) } }
                }
                
                // The same filtered list goes to both the adapter and DispatchingClickListener, so
                // a click's position indexes the list that is shown.
                val adapter = CoursePickerAdapter(activity, filtered as List<com.valmerix.datamodels.Course>, "", DispatchingClickListener(0, activity, filtered))
                // The key listener receives both lists, the title and the dialog, so key presses
                // in the sheet can act on all of them.
                dialog.setOnKeyListener(PracticeSheetKeyListener(rvEnrolled, rvChapters, title, dialog))
                rvEnrolled.adapter = adapter
                rvEnrolled.layoutManager = LinearLayoutManager(activity)
                dialog.show()
            }
            4 -> {
                // Shows the search box, the frequent-question list and the ask-different text, and
                // hides the different-question layout.
                val faqBinding = target as InfinityFaqBinding
                faqBinding.searchInput.visibility = View.VISIBLE
                faqBinding.frequentQuestionsList.visibility = View.VISIBLE
                faqBinding.askDifferentText.visibility = View.VISIBLE
                faqBinding.differentQuestionLayout.visibility = View.GONE
            }
            5 -> {
                val adapter = target as DiscussQuestionAdapter
                val listener = adapter.listener
                // With no listener the click does nothing; a listener that is not a
                // ForumActivity1.DiscussListener throws ClassCastException.
                if (listener != null) {
                    val forum = (listener as ForumActivity1.DiscussListener).activity
                    // performClick runs the ask button's own click listener, so this click behaves
                    // the same as tapping that button.
                    forum.binding.askButton.performClick()
                }
            }
            6 -> {
                val bs = target as BottomSheetDialog
                bs.dismiss()
            }
            7 -> {
                // ContentListFragment - loads the next page of viewed or rated content
                val frag = target as ContentListFragment
                val type = frag.contentType
                // contentType 0 loads viewed content and 1 loads rated content; any other value
                // makes the click do nothing.
                if (type == 0) {
                    // The page number goes up before the request, so the first click after page 1
                    // asks for page 2. In the rated branch it goes up only when online.
                    frag.page++
                    frag.binding!!.promoLayout.visibility = View.VISIBLE
                    val b = CommonParams.Builder()
                    b.add("YOUR_API_KEY", "apiKey")
                    b.add(frag.userCacheManager!!.getToken(), "token")
                    // adds the page param and builds the request params
                    val params = androidx.compose.animation.f.i(frag.page, b, "page", b)
                    val m = frag.getViewModel()
                    // observeOn moves delivery to the main thread, so MultiTypeObserver receives
                    // the page on the UI thread and can update the view model there.
                    RestClient.getRxApiService().getViewedContent(params.map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MultiTypeObserver(m, 2))
                    // One observer is registered, on the first click of the view. It is tied to
                    // the view lifecycle, so it is removed when the view is destroyed.
                    if (!frag.getViewModel().viewedContent.hasObservers())
                        frag.getViewModel().viewedContent.observe(frag.viewLifecycleOwner, Observer(ViewedContentHandler(frag)))
                }
                if (type == 1) {
                    // When offline the page counter is not advanced: from page 3, an offline click
                    // leaves it at 3 and the next online click requests page 4.
                    if (!CommonUtil.isNetworkAvailable(frag.requireActivity())) {
                        com.payu.gpay.utils.c.v(frag.requireActivity())
                    } else {
                        frag.page++
                        frag.binding!!.promoLayout.visibility = View.VISIBLE
                        val b = CommonParams.Builder()
                        b.add("YOUR_API_KEY", "apiKey")
                        b.add(frag.userCacheManager!!.getToken(), "token")
                        // adds the page param and builds the request params
                        val params = androidx.compose.animation.f.i(frag.page, b, "page", b)
                        // The token is read again here, and the result is not stored.
                        frag.userCacheManager!!.getToken()
                        val m = frag.getViewModel()
                        RestClient.getRxApiService().getRatedContent(params.map)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(RatedContentObserver(m))
                        // Same guard as the viewed branch: one RatedContentHandler per view
                        // lifecycle, whatever the number of clicks.
                        if (!frag.getViewModel().ratedContent.hasObservers())
                            frag.getViewModel().ratedContent.observe(frag.viewLifecycleOwner, Observer(RatedContentHandler(frag)))
                    }
                }
            }
            8 -> {
                (target as AlertDialog).dismiss()
            }
            9 -> {
                // callOnClick runs the five-minute layout's click listener directly, so this click
                // takes the same action as tapping that layout.
                val challenge = target as BottomSheetSevenDayChallengeBinding
                (challenge.fiveMinuteLayout as View).callOnClick()
            }
            10 -> {
                val upgrade = target as androidx.appcompat.app.AlertDialog
                upgrade.dismiss()
            }
            11 -> {
                // MyPurchasesActivityK - Rewards/Referral
                val activity = target as MyPurchasesActivityK
                // Offline, nothing is logged and no screen opens.
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                } else {
                    activity.firebaseAnalytics.logEvent("More_Rewards_LearnEarn", null)
                    val purchasesBinding = activity.getBinding() as MyPurchasesBinding
                    // If the rewards card title matches the money string, the payment screen opens
                    // with category values read from preferences (each "0" when missing) and
                    // courseId "0"; otherwise the referral bottom sheet is shown.
                    if (purchasesBinding.rewardsCard.titleText.getText().equals(activity.getString(R.string.your_valmerix_money))) {
                        val extras = Bundle()
                        extras.putString("catId", activity.preferences!!.getString("catId", "0"))
                        extras.putString("catName", activity.preferences!!.getString("catName", "0"))
                        extras.putString("courseId", "0")
                        val intent = Intent(activity, PaymentBaseActivity::class.java)
                        intent.putExtras(extras)
                        activity.startActivity(intent)
                    } else {
                        ReferEarnBottomSheet().show(activity.supportFragmentManager, "ReferEarn")
                    }
                }
            }
            12 -> {
                // NewCompProfileActivity - Menu
                val activity = target as NewCompProfileActivity
                activity.firebaseAnalytics.logEvent("OtherProfile_three_dot_click", null)
                // The popup is anchored to the clicked view.
                val popup = PopupMenu(activity, view)
                popup.menuInflater.inflate(R.menu.menu_profile, popup.menu)
                val block = popup.menu.findItem(R.id.action_block)
                val follow = popup.menu.findItem(R.id.action_follow)
                activity.userCacheManager.getUserData()
                Log.d("followValue", activity.followLabel)
                // The follow item's title is taken from followLabel.
                follow.title = activity.followLabel
                // isUnblocked is compared with true, so null and false both show the unblock
                // label.
                if (activity.isUnblocked == true) {
                    block.setTitle(R.string.block)
                } else {
                    block.setTitle(R.string.unblock)
                }
                // Menu item clicks go to the listener built from the activity and 5.
                popup.setOnMenuItemClickListener(androidx.compose.ui.graphics.M(activity, 5))
                activity.invalidateOptionsMenu()
                popup.show()
            }
            13 -> {
                val fragment = target as SelectPlanFragment
                fragment.getFirebaseAnalytics().logEvent("Popup_gift_select_plan_viewAllPlan_click", null)
                val adapter = fragment.plansAdapter
                if (adapter != null) {
                    // Each click flips showAll: View More becomes View Less with an up arrow, and
                    // a second click restores View More with a down arrow.
                    adapter.showAll = !adapter.showAll
                    if (adapter.showAll) {
                        (fragment.viewBinding as CouponInputBinding).viewAllButton.text = "View Less"
                        (fragment.viewBinding as CouponInputBinding).viewAllButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
                    } else {
                        (fragment.viewBinding as CouponInputBinding).viewAllButton.text = "View More"
                        (fragment.viewBinding as CouponInputBinding).viewAllButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue, 0)
                    }
                } else {
                    (fragment.viewBinding as CouponInputBinding).viewAllButton.text = "View More"
                    (fragment.viewBinding as CouponInputBinding).viewAllButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue, 0)
                }
                // notifyDataSetChanged rebinds every row so the new showAll value takes effect;
                // when the adapter is null the safe call skips it and the button stays at View
                // More.
                fragment.plansAdapter?.notifyDataSetChanged()
            }
            14 -> {
                val snackbar = target as Snackbar
                val context = AppDialogs.appContext
                // The saved-list screen is started from AppDialogs.appContext instead of the
                // snackbar's view, and the snackbar is dismissed after that.
                val intent = Intent(context, MySavedListActivity::class.java)
                AppDialogs.appContext.startActivity(intent)
                snackbar.dismiss()
            }
            else -> {
                (target as CoursePackageBinding).continueButton.callOnClick()
            }
        }
    }
}
