/*
 * Runs one of many unrelated click actions, chosen by an integer id. The id comes first in the
 * constructor, followed by two untyped objects, host and extra. Each branch casts those two
 * objects to the types it needs, for example an activity with its dialog, a fragment with a link,
 * or an adapter with a view holder. A mismatched id and object pair fails only at click time.
 * Several branches read a Ref.ObjectRef or a view holder position when the click happens, so they
 * see the current value rather than the one held when the listener was built.
 */
package com.valmerix.Course

import com.valmerix.activity.HomeActivity_Depriicated

import com.valmerix.R
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.adapter.PlanFilterChipAdapter
import com.valmerix.adapter.JoinCourseAdapter
import com.valmerix.adapter.TopCourseAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.ReportUserBinding
import com.valmerix.datamodels.TopCourseListModel
import com.valmerix.datamodels.WeakTopicResponse
import com.valmerix.model.MyPurchaseNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.signin_signup.ui.LoginActivity
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CourseNavigator
import com.valmerix.util.DateUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

class RouteClickListener(val actionId: Int, val host: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val a = host as CourseActivity
                val dialog = extra as BottomSheetDialog
                val am: AlarmManager = a.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent: Intent = Intent(a, MyNotificationPublisher::class.java)
                // AlarmManager.cancel removes only alarms whose PendingIntent matches this one, so
                // the broadcast intent and the request code (the course id) must equal those used
                // when the reminder was scheduled. toInt throws NumberFormatException if courseId
                // is not numeric.
                val pendingIntent: PendingIntent = PendingIntent.getBroadcast(a, a.viewModel.courseId.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                val notificationId: Int = a.viewModel.courseId.toInt()
                val scheduledIds: HashMap<Int, HashSet<Int>> = a.getScheduledIds()
                // The stored map is keyed by course id; removing the key drops every id in its
                // set. commit writes synchronously, so the saved map is already updated when the
                // alarm is cancelled.
                scheduledIds.remove(notificationId)
                a.viewModel.defaultPreferences.edit().putString("course_scheduled_id", Gson().toJson(scheduledIds)).commit()
                val mBinding: ReportUserBinding = ReportUserBinding.inflateReminderDelete(a.layoutInflater)
                val mToast: Toast = Toast(a)
                mToast.setGravity(55, 0, 80)
                mToast.setDuration(Toast.LENGTH_LONG)
                mToast.setView(mBinding.rootGroup as LinearLayout)
                mToast.show()
                am.cancel(pendingIntent)
                dialog.cancel()
            }
            1 -> {
                val activity = host as HomeActivity_Depriicated
                activity.firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
                // The dialog is dismissed only while the activity is still alive, which avoids
                // touching a window that has already been torn down. The share still runs in
                // either case.
                if (!activity.isFinishing() && !activity.isDestroyed()) (extra as BottomSheetDialog).dismiss()
                DateUtils.shareContent(1, activity, activity.firebaseAnalytics, "")
            }
            2 -> {
                // host holds the captured bottom sheet reference
                ((host as Ref.ObjectRef<*>).element as BottomSheetDialog).dismiss()
                Log.e("ddddd", "2157dismissed")
                (extra as PlansPurchaseFragment).openSubscriptionBottomSheet(true)
            }
            3 -> {
                val fragment = host as PlansPurchaseFragment
                val link = extra as String
                fragment.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_ask_someone_shareLink", null)
                // For example, planName "Gold", user name "Asha" and a link give "Payment Link for
                // Gold for Asha <link>". A null planName is appended as the text "null", and the
                // user!! assertion throws when no user is cached.
                val text = StringBuilder("Payment Link for  ")
                    .append(fragment.paymentViewModel.subscriptionPaymentData?.planName)
                    .append(" for ")
                    .append(fragment.userCacheManager!!.user!!.name)
                    .append(' ')
                    .append(link)
                    .toString()
                // This sends plain text through a system chooser titled "Payment Link". The
                // ask-to-pay dialog is dismissed after the chooser is started.
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TEXT", text)
                fragment.startActivity(Intent.createChooser(intent, "Payment Link"))
                fragment.askToPayDialog!!.dismiss()
            }
            // A position of -1 means the holder is no longer bound, so the click is ignored;
            // branch 5 makes the same check.
            4 -> (extra as PlanFilterChipAdapter.ViewHolder).getMAdapterPosition().also { if (it > -1) (host as PlanFilterChipAdapter).clickListener.onItemClick(it, v) }
            5 -> (extra as JoinCourseAdapter.ViewHolder).getMAdapterPosition().also { if (it > -1) (host as JoinCourseAdapter).clickListener.onItemClick(it, v) }
            6 -> {
                val mContext: Activity = (host as TopCourseAdapter).mContext
                // Analytics is fetched with getInstance on the adapter's context rather than
                // through a stored instance.
                FirebaseAnalytics.getInstance(mContext).logEvent("QuesScr_top_course_click", null)
                // The model is read from the ObjectRef when the click happens, so whatever element
                // the ref holds at that moment decides which course opens.
                CourseNavigator.openCourse(mContext, ((extra as Ref.ObjectRef<*>).element as TopCourseListModel).courseId)
            }
            7 -> {
                val activity = host as DocViewerActivity
                // The sheet is dismissed only if the value was already 2 before this click. On a
                // first selection the sheet stays open. In both cases the value is set to 2 and
                // the web view is set up again.
                if (activity.backgroundColor == 2) (extra as BottomSheetDialog).dismiss()
                activity.backgroundColor = 2
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_dark", null)
                activity.setupWebView2()
            }
            8 -> {
                (host as LoginActivity).firebaseAnalytics.logEvent("LoginScr_loginFail_tryEmail_click", null)
                (extra as BottomSheetDialog).dismiss()
            }
            // The same MyPurchaseNew object supplies both the id and the name. The share uses type
            // 1 and the fixed label "Multiple Courses".
            9 -> MyPurchasesActivityK.shareMyPurchase((host as MyPurchasesActivityK), 1, (extra as MyPurchaseNew).id, (extra as MyPurchaseNew).name, "Multiple Courses")
            10 -> ((host as ReportUserBinding).clDelete as android.widget.TextView).text.toString().trim().also {
                // The comment text is trimmed first, so input made only of whitespace counts as
                // empty. In that case no request is sent and the progress dialog is left as it
                // was.
                if (!TextUtils.isEmpty(it)) {
                    val activity = extra as NewCompProfileActivity
                    activity.progressDialog?.dismiss()
                    val builder = CommonParams.Builder()
                    // At these call sites each value is passed first and its parameter name
                    // second.
                    builder.add(activity.userCacheManager.token, "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(activity.userId, "userId")
                    builder.add(it, "comment")
                    val commonParams = CommonParams(builder)
                    // The request runs asynchronously. ReportUserResolver receives the activity
                    // and the string form of the parameters, and handles the response.
                    RestClient.getService().reportUser(commonParams.asMap()).enqueue(NewCompProfileActivity.ReportUserResolver(activity, commonParams.toString()))
                }
            }
            11 -> {
                val context = host as Activity
                // The host may be any Activity, since only getString and the toast context are
                // used.
                Toast.makeText(context, context.getString(R.string.thank_you_confirmation), Toast.LENGTH_LONG).show()
                (extra as BottomSheetDialog).dismiss()
            }
            else -> {
                // Because of type erasure, this cast checks only that the host is a one-argument
                // function. A function built for a different parameter type would fail only when
                // it is invoked.
                @Suppress("UNCHECKED_CAST")
                (host as (WeakTopicResponse.WeakTopic) -> Unit)((extra as WeakTopicResponse.WeakTopic))
            }
        }
    }
}
