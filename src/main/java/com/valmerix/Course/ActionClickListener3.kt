/*
 * Routes one click to one of several screen actions, chosen by the integer action given at
 * construction. The target and extra arguments have no fixed type: each branch casts them to the
 * types it expects, so a listener built with a pair that does not match its action throws
 * ClassCastException on click. The branches download a course certificate, close a payment screen,
 * share, reopen a subscription sheet, switch a document viewer to the light format or share a
 * purchase.
 */
package com.valmerix.Course

import com.valmerix.activity.HomeActivity_Depriicated

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.valmerix.PaymentCardsActivity
import com.valmerix.R
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.model.MyPurchaseNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.ShareUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionClickListener3(private val action: Int, private val target: Any, private val extra: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val activity = target as CourseActivity
                val btdialog = extra as BottomSheetDialog

                activity.viewModel.firebaseAnalytics.logEvent(
                    "CourseScr_DwnldCertDialog_Click", null
                )
                // Each add call takes the value first and the key second; the token comes from the
                // course metadata and is null when no metadata is loaded.
                val params = CommonParams.Builder()
                    .add("YOUR_API_KEY", "apiKey")
                    .add(activity.viewModel.courseMeta?.getToken(), "token")
                    .add(activity.viewModel.courseId, "CourseId")
                    .build()
                // The download is launched on Dispatchers.Default and not awaited, so the sheet
                // closes at once while the job keeps running.
                CoroutineScope(Dispatchers.Default).launch {
                    CertificateDownloadJob(activity, params).run()
                }
                btdialog.dismiss()
            }
            1 -> {
                val dialog = target as Dialog
                val activity = extra as PaymentCardsActivity
                dialog.dismiss()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                // Runs after finish so the screen leaves without an exit animation; the caller
                // gets RESULT_OK with no data Intent.
                activity.overridePendingTransition(0, 0)
            }
            2 -> {
                val activity:HomeActivity_Depriicated = target as HomeActivity_Depriicated
                activity.firebaseAnalytics.logEvent("Share_popup1_share", null)
                // The dialog is dismissed only while the activity is alive, but the share below
                // runs in either case.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val dialog: BottomSheetDialog = extra as BottomSheetDialog
                    dialog.dismiss()
                }
                ShareUtil.share(1, activity, activity.firebaseAnalytics, "")
            }
            3 -> {
                // The dialog arrives inside a Kotlin Ref holder, so element is read at click time
                // and must hold a BottomSheetDialog by then.
                val menuDialogRef = target as Ref.ObjectRef<*>
                val fragment = extra as PlansPurchaseFragment
                (menuDialogRef.element as BottomSheetDialog).dismiss()
                Log.e("ddddd", "2157dismissed")
                fragment.openSubscriptionBottomSheet(true)
            }
            4 -> {
                val main = target as SubscriptionPaymentActivity_Depricated
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, extra as String)
                }

                // If no app can take a plain-text send, a long toast is shown instead of the
                // chooser.
                if (intent.resolveActivity(main.packageManager) != null) {
                    main.startActivity(Intent.createChooser(intent,"Share using"))
                } else {
                    Toast.makeText(
                        main,
                        R.string.something_went_wrong, Toast.LENGTH_LONG
                    ).show()
                }
            }
            5 -> {
                val docViewerActivity = target as DocViewerActivity
                val txtColorDialog = extra as BottomSheetDialog

                // Tapping light while already in light closes the format sheet; tapping it from
                // another format switches the format and leaves the sheet open.
                if (docViewerActivity.backgroundColor == 1) {
                    txtColorDialog.dismiss()
                }
                docViewerActivity.backgroundColor = 1
                docViewerActivity.mContVModel.firebaseAnalytics.logEvent(
                    "DocScr_frmt_light", null
                )
                // The web view is set up again on every tap, even when the format was already
                // light.
                docViewerActivity.setupWebView2()
            }
            else -> {
                // Any action value not matched above, negatives included, lands here and shares
                // the purchase's id and title.
                val purchasesActivity = target as MyPurchasesActivityK
                val purchase = extra as MyPurchaseNew
                purchasesActivity.shareMyPurchase(0, purchase.getId(), purchase.getTitle(), "Multiple Courses")
            }
        }
    }
}
