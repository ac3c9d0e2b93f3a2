/*
 * Routes callbacks from several screens through one listener class; the constructor's type code
 * and two untyped objects decide what each callback does. onItemClick switches on type: 0 opens
 * practice-revise for a saved course, 1 applies a chosen coupon, 2 opens content or a test from
 * the quiz score screen, and any other value reloads purchases for a category. onComplete treats
 * obj1 as the activity and obj2 as the ReviewManager and starts the in-app review flow, and
 * execute marks a batch of persisted events as sent. Each path casts obj1 and obj2 to the types it
 * expects, so the caller must pair the type code with matching objects or the cast throws
 * ClassCastException.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.datamodels.Coupon
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

// type selects which handler onItemClick runs for obj1 and obj2
class DispatchingClickListener(val type: Int, val obj1: Any, val obj2: Any):ItemClickCallback, OnCompleteListener<Any>,
    SynchronizationGuard.CriticalSection<Any?> {


     /**
      * Reads the private eventStore field of the Uploader held in obj1 by reflection, then records
      * success for every PersistedEvent in obj2; it runs as a SynchronizationGuard critical
      * section and returns null because there is no result to hand back.
      */
     override fun execute(): Any? {
        (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader::class.java.getDeclaredField("eventStore")
            .apply { isAccessible = true }.get(obj1) as com.google.android.datatransport.runtime.scheduling.persistence.EventStore)
            .recordSuccess(obj2 as Iterable<com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent>)

        return null
    }

    override fun onItemClick(position: Int, view: View?) {
        when (type) {
            0 -> {
                val activity = obj1 as MySavedListActivity
                val courses = obj2 as List<Course>
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Ignores taps within a second of the previous one, e.g. taps at 5000, 5600 and
                // 6700 ms: 5600 - 5000 = 600 is skipped, while 6700 - 5600 = 1100 opens the
                // screen.
                if (elapsedRealtime - activity.savedTime > 1000L) {
                    // Stores the chosen course's id, title and image in default preferences
                    // through three separate edits, while the intent below carries only the id and
                    // title.
                    activity.defaultPreferences.edit().putString("practiceReviseCourseId", courses[position].getId())
                        .apply()
                    activity.defaultPreferences.edit()
                        .putString("practiceReviseCourseName", courses[position].getTitle()).apply()
                    activity.defaultPreferences.edit()
                        .putString("practiceReviseCourseImage", courses[position].getImage()).apply()
                    val intent =
                        Intent(activity, PracticeReviseActivity::class.java)
                    intent.putExtra("courseId", courses[position].getId())
                    intent.putExtra("courseName", courses[position].getTitle())
                    activity.startActivity(intent)
                }
                // Updated on every tap, even an ignored one, so a steady stream of taps less than
                // a second apart never opens the screen.
                activity.savedTime = elapsedRealtime
            }

            1 -> {
                val couponsResolver = obj1 as SubscriptionBaseCouponsResolver
                // Negative positions and positions past the end of the list are ignored, so a
                // click on an index the list no longer has does nothing.
                if (position > -1) {
                    val objects = obj2 as ArrayList<Coupon>
                    if (position < objects.size) {
                        val paymentActivity = couponsResolver.subscriptionActivity
                        val pendingCoupon = paymentActivity.pendingCoupon
                        paymentActivity.firebaseAnalytics.logEvent("SubScr_coupon_apply_click", null)
                        val couponCode = objects[position].getCouponCode()
                        val offerPrice = objects[position].getOfferPrice()
                        paymentActivity.priceFormat.format(offerPrice)
                        paymentActivity.applyCoupon(couponCode)
                        if (!paymentActivity.isFinishing) {
                            paymentActivity.couponDialog.dismiss()
                        }
                    }
                }
            }

            2 -> {
                val fragment = obj1 as QuizScoreFragment
                val contentList = obj2 as ArrayList<ContentPageList>
                // position is not range checked in this branch, so an index outside contentList
                // throws.
                val contentType = contentList.get(position).contentType
                val params = Bundle()
                params.putString("Clicked_Index", position.toString())
                fragment.analytics.logEvent("TestResultScr_docvid_improve_click", params)
                val contentPageList = contentList.get(position)
                // Any type other than "q" in any case, including a null or empty type, is treated
                // as viewable content; only "q" goes to the test branch.
                if (TextUtils.isEmpty(contentType) || !contentType.equals(
                        "q",
                        ignoreCase = true
                    )
                ) {
                    val activity = fragment.getActivity()
                    CommonUtil.recordContentClick(
                        activity,
                        "Test Result Screen",
                        contentType
                    )
                    var intent: Intent =
                        Intent(fragment.getActivity(), DocViewerActivity::class.java)
                    // Types "v" and "c" replace the default document viewer with
                    // ContentDisplayActivity; every other type, including an empty one, stays with
                    // DocViewerActivity.
                    if (contentType.equals(
                            "v",
                            ignoreCase = true
                        ) || contentType.equals("c", ignoreCase = true)
                    ) {
                        intent = Intent(
                            fragment.getActivity(),
                            ContentDisplayActivity::class.java
                        )
                    }
                    val bundle = Bundle()
                    bundle.putLong("conId", contentPageList.conId)
                    bundle.putString("contentType", contentType)
                    bundle.putString(
                        "docsVideosList",
                        Gson().toJson(fragment.contentPages)
                    )
                    // indexOf gives the item's place in fragment.contentPages, not in contentList,
                    // and is -1 when the item is not there; contentPages must be non-null or !!
                    // throws.
                    bundle.putInt(
                        "position",
                        fragment.contentPages!!.indexOf(contentPageList)
                    )
                    bundle.putString("click_src", "Test Result Screen")
                    bundle.putString("click_src_name", "Up Next")
                    bundle.putInt("bundleId", fragment.bundleId)
                    // The same source type 3 and quiz id are passed to CourseNavigator.openTest in
                    // the test branch, so both paths report this quiz as their source.
                    bundle.putInt("sourceType", 3)
                    bundle.putString(
                        "sourceId",
                        fragment.quizId.toString()
                    )
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                } else {
                    var testId = contentPageList.quizId
                    // Falls back to conId as text when quizId is null or empty, e.g. conId 512
                    // gives testId "512".
                    if (TextUtils.isEmpty(contentPageList.quizId)) {
                        testId =
                            contentPageList.conId.toString()
                    }
                    // Locked tests open the payment screen instead, passing the test as id
                    // "did=512" for the example above.
                    if (contentPageList.isTestLocked) {
                        val activity = fragment.getActivity()
                        CommonUtil.recordPaidContentClick(activity, "Paid Content")
                        val paymentIntent =
                            Intent(fragment.getActivity(), PaymentBaseActivity::class.java)
                        val paymentBundle = Bundle()
                        paymentBundle.putString("courseId", fragment.courseId)
                        paymentBundle.putString("catId", fragment.catId)
                        paymentBundle.putString("catName", fragment.catName)
                        paymentBundle.putString("source", "Paid Test")
                        paymentBundle.putString("loader", "Locked Test \nPart of Learnly Infinity Package")
                        paymentBundle.putString("id", "did=$testId")
                        paymentBundle.putInt("bundleId", fragment.bundleId)
                        paymentBundle.putBoolean("isInfinity", fragment.isInfinity)
                        paymentIntent.putExtras(paymentBundle)
                        fragment.startActivity(paymentIntent)
                    } else {
                        CourseNavigator.openTest(
                            fragment.getActivity(),
                            testId,
                            "",
                            fragment.courseId,
                            Gson().toJson(fragment.contentPages),
                            fragment.contentPages!!.indexOf(contentPageList),
                            3,
                            fragment.quizId.toString()
                        )
                    }
                }
            }

            else -> {

                (obj1 as MyPurchasesActivityK).pageNumber = 1
                (obj1 as MyPurchasesActivityK).selectedCategoryPosition = position
                (obj1 as MyPurchasesActivityK).myPurchaseData =
                    obj2 as MyPurchaseNew
                (obj1 as MyPurchasesActivityK).loadCategoryCourses(
                    position,
                    (obj1 as MyPurchasesActivityK).myPurchaseData!!
                )

            }
        }


    }

    override fun onComplete(task: Task<Any>) {
        // obj2 must be the ReviewManager that produced this task, and obj1 the Activity that hosts
        // the review flow.
        val reviewManager = obj2 as ReviewManager

        if (task.isSuccessful) {
            FirebaseAnalytics.getInstance(obj1 as Activity).logEvent("playstore_rating_Success", null)
            // On success the task result is the ReviewInfo needed to launch the flow; the returned
            // task only gets a listener attached, and its outcome is not logged here.
            val reviewInfo = task.result as ReviewInfo
            val launchReviewFlow =
                reviewManager.launchReviewFlow(obj1, reviewInfo!!)

            launchReviewFlow.addOnCompleteListener(androidx.compose.animation.f())

        } else {
            // A failed request only logs an analytics event and a debug line, and no review is
            // shown.
            FirebaseAnalytics.getInstance(obj1 as Activity).logEvent("playstore_rating_Failed0", null)

            Log.d("Play Store Rating", "Failure")
        }
    }


}
