/*
 * Routes clicks from several dialogs, fragments and lists to one handler. The kind code picks the
 * action: submitting a course rating, opening a report sheet, opening the subscription screen from
 * a Learn ad, confirming removal of a category, sending sidebar feedback, claiming an offer, or
 * expanding a package's course list. Callers pack the objects each action needs into target,
 * second and first. onClick casts them back by kind, so a mismatched type throws
 * ClassCastException on the click rather than at construction.
 */
package com.valmerix.Course

import com.valmerix.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.PackageCourseListAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.constant.AppConstants
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.CoursePackageBinding
import com.valmerix.databinding.DialogFeedbackBinding
import com.valmerix.databinding.FeedbackBottomDialogBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.home.FeedbackResolver
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

// Click listener shared by several screens; kind selects which action runs.
class MultiActionClickListener2 : View.OnClickListener{
    /**
     * Selects the branch in onClick; any value other than 0 to 5 runs the list-expanding branch.
     */
    val kind: Int
    /**
     * target, second and first hold a different type in each branch; the casts in onClick show
     * what each kind expects.
     */
    val target: Any?
    val second: Any?
    val first: Any?

    constructor(first: BottomSheetDialog, target: DocViewerActivity, second: ReportProblemDialogBinding) {
        this.kind = 1
        this.first = first
        this.target = target
        this.second = second
    }

    /**
     * Takes arguments in the order target, second, first, kind. They are stored unchecked and cast
     * only when clicked.
     */
    constructor(target: Any?, second: Any?, first: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.second = second
        this.first = first
    }

    override fun onClick(view: View?) {
        when(kind)
        {
            0->{
                val binding = target as DialogFeedbackBinding
                val courseActivity = second as CourseActivity
                val dialog = first as BottomSheetDialog
                // The toast also shows when isFirstLaunch is already false, so once a rating has
                // been submitted, later taps are refused.
                if (TextUtils.isEmpty(binding.etComment.text.toString().trim()) || !courseActivity.isFirstLaunch) {
                    Toast.makeText(courseActivity,courseActivity.getString(R.string.please_share_your_feedback),Toast.LENGTH_SHORT).show()
                } else {
                    courseActivity.submitRating(binding.etComment.text.toString().trim(), courseActivity.ratingValue)
                    // Dismisses only while the host activity is alive. isFirstLaunch is cleared
                    // either way, so a second submission is blocked.
                    if (!courseActivity.getHostActivity().isDestroyed && !courseActivity.getHostActivity().isFinishing) {
                        dialog.dismiss()
                    }
                    courseActivity.isFirstLaunch = false
                }
            }
            1->{
                val bottomSheetDialog = first as BottomSheetDialog
                val reportBinding = second as ReportProblemDialogBinding
                // The choice sheet closes before the details sheet opens, and the selected type
                // label is passed along.
                bottomSheetDialog.dismiss()

                (target as DocViewerActivity).showReportDetailsBottomSheet(
                    true,
                    reportBinding.typeLabel.text.toString()
                )
            }
            3->{
                // Here second carries the category name and first its id, the reverse of branch 2.
                val catname = second as String
                val catId = first as String
                val sheetView = (target as LearnFragmentNew).layoutInflater
                    .inflate(R.layout.bottomsheet_remove_category, null, false)

                val rootView = sheetView
                // id of the view being looked up; reported below if that view is missing
                var missingId = R.id.ivSwitchDayMode
                // Each lookup moves missingId forward before checking, so the exception below
                // names the first view not found in the inflated layout.
                val ivSwitchDayMode = rootView.findViewById<ImageView?>(missingId)
                if (ivSwitchDayMode != null) {
                    missingId = R.id.tvCancel
                    val tvCancel = rootView.findViewById<TextView?>(missingId)
                    if (tvCancel != null) {
                        missingId = R.id.tvRemove
                        val tvRemove = rootView.findViewById<TextView?>(missingId)
                        if (tvRemove != null) {
                            missingId = R.id.tvRemoveCat
                            val tvRemoveCat = rootView.findViewById<TextView?>(missingId)
                            if (tvRemoveCat != null) {
                                missingId = R.id.tvRemoveMessage
                                // tvRemoveMessage is only checked for presence, not changed.
                                if (rootView.findViewById<TextView?>(missingId) != null) {
                                    val constraintLayout = sheetView as ConstraintLayout
                                    val mBottomSheetDialog = BottomSheetDialog(
                                        (target as LearnFragmentNew).requireActivity()
                                    )
                                    mBottomSheetDialog.setContentView(constraintLayout)
                                    tvRemoveCat.text = "Remove $catname from My Courses?"
                                    tvCancel.setOnClickListener(ActivityClickListener(mBottomSheetDialog,5))
                                    // Removal itself is delegated to CourseActionClickListener2
                                    // with the dialog, fragment and category id.
                                    tvRemove.setOnClickListener(
                                        CourseActionClickListener2(
                                            mBottomSheetDialog,
                                            target,
                                            catId,
                                            3
                                        ))
                                    mBottomSheetDialog.show()
                                    // Returning here keeps a fully built sheet from reaching the
                                    // throw.
                                    return
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: ${sheetView.resources.getResourceName(missingId)}")

            }
            2->{
                val currentFragment = (target as LearnFragment)
                val context = currentFragment.getActivity()
                CommonUtil.saveAdClickSource(context, "Learn Tab old Ad")
                val b = Bundle()
                // second is the category id and first its name; courseId is fixed to 0 for this
                // entry point.
                b.putString("catId", second as String)
                b.putString("catName", first as String)
                b.putString("courseId", "0")
                b.putString("source", "Learn Tab old Ad")
                b.putString("ad_text", currentFragment.binding.adLayout.tvAdText.text.toString())
                val intent = Intent(currentFragment.activity, SubscriptionPaymentActivity_Depricated::class.java)
                intent.putExtras(b)
                currentFragment.startActivity(intent)
                // A fresh bundle goes to analytics after the payment screen is started.
                val bundle = Bundle()
                androidx.privacysandbox.ads.adservices.java.internal.a.j(currentFragment.binding.adLayout.tvAdText, bundle, "Ad_Text_old")
                currentFragment.firebaseAnalytics.logEvent("Learn_Tab_Infinity_old_Ad_Click",bundle)
            }

            4->{
                val dialogBinding = target as FeedbackBottomDialogBinding
                val mContext = second as HomeActivity
                val dialog = first as BottomSheetDialog

                val etCom = dialogBinding.cb as EditText
                // A blank message stops here, before the analytics event or any network work.
                if (etCom.text.toString().trim().length == 0) {
                    Toast.makeText(mContext, mContext.getString(R.string.please_give_feedback), Toast.LENGTH_SHORT).show()
                    return
                }
                mContext.getHomeViewModel().getFirebaseAnalytics().logEvent("Feedback_Popup_Submit", null)

                // Carrier and country details are read from TelephonyManager. The SIM operator
                // name and country ISO are also stored in AppConstants.
                val manager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val carrierName = manager.networkOperatorName
                AppConstants.simOperatorName = manager.simOperatorName
                AppConstants.networkCountryIso = manager.networkCountryIso
                val deviceInfo ="Model: ${Build.MODEL} Manufacturer: ${Build.MANUFACTURER} Brand: ${Build.BRAND} " +
                        "App Version: 5.1.7_ukpsc Android Version: ${Build.VERSION.RELEASE} " +
                        "CarrierName: $carrierName Mode: ${CommonUtil.getNetworkMode(mContext)}"
                val userData = mContext.getHomeViewModel().getUserData()
                // Each add passes the value first and the key second. The token is null when no
                // user data is loaded, and rating is fixed at 1.
                val builder = CommonParams.Builder()
                    .add("YOUR_API_KEY", "apiKey")
                    .add("SIDEBAR_FEEDBACK", "screen_name")
                    .add(if (userData != null) userData.getToken() else null, "token")
                    .add(dialogBinding.cb.text.toString().trim(), "message")
                    .add(1, "rating")
                    .add(deviceInfo, "deviceInfo")
                    .add(517, "appVersion")
                val commonParams = builder.build()
                val NetworkCall = RestClient.getApiInterface().sendFeedback(commonParams.getMap())
                // The call runs asynchronously. The dialog and a string of the params go to
                // FeedbackResolver, and nothing here dismisses the dialog.
                NetworkCall.enqueue(FeedbackResolver(mContext, dialog, commonParams.toString()))
            }
            5->{
                val finalMContext = target as Activity
                val cust_cliclk = second as ItemClickCallback
                val bsd = first as BottomSheetDialog
                // Without a connection, the callback, analytics and dismissal are all skipped.
                if (!CommonUtil.isNetworkConnected(finalMContext)) {
                    com.payu.gpay.utils.c.v(finalMContext)
                }
                else {
                    // The callback gets position 0 and the clicked view before the ad source is
                    // saved and the sheet closed.
                    cust_cliclk.onItemClick(0, view)
                    CommonUtil.saveAdClickSource(finalMContext, "Learn Tab Banner Ad")
                    val bundle = Bundle()
                    bundle.putString("Type", "special offers")
                    FirebaseAnalytics.getInstance(finalMContext).logEvent("Popup_halfScr_offer_claim_click", bundle)
                    bsd.dismiss()
                }
            }

            else->{
                // Expands the course list: second is a reference to the adapter, and first is the
                // full chapter list.
                val binding = target as CoursePackageBinding
                val adapterRef = second as Ref.ObjectRef<PackageCourseListAdapter>
                val chaptersList = first as ArrayList<Any>
                (binding as CoursePackageBinding).viewAllLayout.setVisibility(View.GONE)
                (binding.viewCoursesCard as CardView).visibility = View.VISIBLE
                val view_less = R.string.view_less
                (binding.viewAllText as TextView).setText(view_less)
                // Setting visibleCount to the whole list size makes the adapter show every item.
                // notifyDataSetChanged below is needed for it to redraw with that count.
                adapterRef.element.visibleCount = (chaptersList.size)
                (binding.viewAllText as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_up_gray, 0)
                adapterRef.element.notifyDataSetChanged()
            }
        }
    }
}
