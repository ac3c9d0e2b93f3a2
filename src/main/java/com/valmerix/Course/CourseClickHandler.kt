/*
 * Serves many click actions through one listener: an integer kind, fixed at construction, picks
 * the action. Three untyped fields, target, payload and holder, are cast in onClick to the types
 * that this kind expects. Each construction must therefore pass matching objects, or the cast
 * throws ClassCastException on the click. Kind 0 submits a study-planner end date, and kinds 1 and
 * 2 submit problem text from a plans fragment. Kind 3 opens a home banner link, kind 4 handles an
 * app-update prompt, and any other kind expands a course package list.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.valmerix.R
import com.valmerix.activity.DownloadApkActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.adapter.PackageCourseListAdapter
import com.valmerix.databinding.InfinityBannerBinding
import com.valmerix.databinding.CoursePackageBinding
import com.valmerix.databinding.ContactUsDialogBinding
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.datamodels.AppVersionInfo
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Click listener shared by several screens; kind selects the action.
class CourseClickHandler : View.OnClickListener {

    /**
     * This constructor fits kinds 1 and 2 and the package-list branch: it stores the binding as
     * target, the dialog argument as holder (a fragment in kinds 1 and 2, a course list
     * otherwise), and the ref as payload.
     */
    constructor(binding: ViewBinding, dialog: Any?, endDateRef: Ref.ObjectRef<*>, mode: Int) {
        kind = mode; target = binding; holder = dialog; payload = endDateRef
    }

    /**
     * This constructor fits kinds 0, 3 and 4, whose holder is a dialog or an activity; both
     * implement View.OnCreateContextMenuListener, so they are accepted as that parameter.
     */
    constructor(
        controller: Any?,
        activityOrContext: Any?,
        binding: View.OnCreateContextMenuListener,
        mode: Int
    ) {
        // The parameters map to fields in a different order from the first constructor:
        // activityOrContext becomes payload and binding becomes holder.
        kind = mode; target = controller; payload = activityOrContext; holder = binding
    }

    /**
     * These fields are read only in onClick, and their meaning depends on kind.
     */
    private val kind: Int
    private val target: Any?
    private val payload: Any?
    private val holder: Any?

    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val activity = target as CourseActivity
                val date = payload as Ref.ObjectRef<*>
                val bottomSheetDialog = holder as BottomSheetDialog
                activity.viewModel.firebaseAnalytics.logEvent("CourseScr_studyPlannerSet", null)
                // Any element that is not an empty string is taken as the chosen end date and cast
                // to String.
                if (date.element != "") {
                    val endDate = date.element as String
                    val builder = CommonParams.Builder()
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(activity.viewModel.courseId, "courseId")
                    builder.add(endDate, "endDate")
                    builder.add("", "startDate")
                    // The !! throws if the activity has no user cache manager at the time of the
                    // click.
                    val userCacheManager = activity.userCacheManager!!
                    builder.add(userCacheManager.token, "token")
                    val params = CommonParams(builder)
                    val viewModel = activity.viewModel
                    // The map built from the builder is the only input that StudyPlannerUpdate
                    // receives besides the view model.
                    val map: HashMap<String, String> = params.map
                    activity.activityContext
                    // The request runs in viewModelScope on Dispatchers.Default, and the sheet is
                    // dismissed at once without waiting for its result.
                    viewModel.viewModelScope.launch(Dispatchers.Default) {
                        StudyPlannerUpdate(viewModel, map)()
                    }
                    bottomSheetDialog.dismiss()
                } else {
                    Toast.makeText(activity.activityContext, "Please select a date", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val binding = target as ContactUsDialogBinding
                val sheetRef = payload as Ref.ObjectRef<*>
                val fragment = holder as PlansPurchaseFragment
                val etProblem: EditText = binding.etProblem
                // The text is trimmed before the check, so input made only of spaces counts as
                // empty and shows the toast instead.
                if (!TextUtils.isEmpty(etProblem.text.toString().trim())) {
                    // The sheet held in the ref is dismissed only if it is showing; the problem is
                    // submitted either way.
                    if ((sheetRef.element as BottomSheetDialog).isShowing) {
                        (sheetRef.element as BottomSheetDialog).dismiss()
                        Log.e("ddddd", "2149dismissed")
                    }
                    fragment.submitProblem(etProblem.text.toString().trim(), false)
                } else {
                    Toast.makeText(fragment.requireActivity(), "Please explain your problem", Toast.LENGTH_LONG).show()
                }
            }
            2 -> {
                val binding = target as InfinityFaqBinding
                val fragment = holder as PlansPurchaseFragment
                val dialogRef = payload as Ref.ObjectRef<*>
                val etQuery = binding.etQuery as EditText
                if (!TextUtils.isEmpty(etQuery.text.toString().trim())) {
                    // Both fragment dialogs are dismissed if they are set, and the sheet in the
                    // ref is dismissed, before the query goes to submitProblem.
                    fragment.plansDialog?.dismiss()
                    fragment.faqDialog?.dismiss()
                    (dialogRef.element as BottomSheetDialog).dismiss()
                    fragment.submitProblem(etQuery.text.toString().trim(), false)
                } else {
                    Toast.makeText(fragment.requireActivity(), "Please explain your problem", Toast.LENGTH_LONG).show()
                }
            }
            3 -> {
                val activity = target as HomeActivity
                val binding = payload as InfinityBannerBinding
                val dialog = holder as AlertDialog
                // The text read from the banner view is what openBannerLink receives as its second
                // argument.
                activity.openBannerLink("Home Screen Fullscreen banner", binding.tvBannerText.text.toString().trim())
                activity.homeViewModel.firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_click", null)
                dialog.dismiss()
            }
            4 -> {
                val firebaseAnalytics = target as FirebaseAnalytics
                firebaseAnalytics.logEvent("App_update_popup_click", null)
                // When versionInfo is null, only the analytics event is logged, and the activity
                // is neither changed nor finished.
                val versionInfo = payload as AppVersionInfo?
                if (versionInfo != null) {
                    val activity = holder as Activity
                    if (!TextUtils.isEmpty(versionInfo.playStoreVersionUrl)) {
                        val playStoreUrl: String = versionInfo.playStoreVersionUrl
                        // There are three outcomes. A play.google.com URL opens a view intent, and
                        // any other non-empty URL starts DownloadApkActivity with downloadUrl
                        // rather than the store URL. An empty URL opens a fixed store page.
                        if (playStoreUrl.contains("play.google.com")) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            val packageManager = activity.packageManager
                            val storeUrl = versionInfo.playStoreVersionUrl
                            // The referrer suffix is added only when the URL equals the app's
                            // store-URL string resource, ignoring case.
                            intent.data = Uri.parse(
                                if (versionInfo.playStoreVersionUrl.equals(activity.getString(R.string.valmerix_play_store), ignoreCase = true))
                                    storeUrl + "&referrer=GOTIT"
                                else
                                    storeUrl
                            )
                            // resolveActivity returns null when no app can handle the intent; the
                            // toast is shown instead of calling startActivity.
                            if (intent.resolveActivity(packageManager) != null) {
                                activity.startActivity(intent)
                            } else {
                                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                            }
                            // The activity finishes even when the toast was shown and nothing was
                            // opened.
                            activity.finish()
                        } else {
                            val intent = Intent(activity, DownloadApkActivity::class.java)
                            intent.putExtra("url", versionInfo.downloadUrl)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        val packageManager = activity.packageManager
                        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix.ukpsc")
                        if (intent.resolveActivity(packageManager) != null) {
                            activity.startActivity(intent)
                        } else {
                            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                        }
                        activity.finish()
                    }
                }
            }
            else -> {
                // Any kind other than 0 to 4 lands here, so this branch expects the package
                // binding, the course list and an adapter ref.
                val binding = target as CoursePackageBinding
                val bundleCourses = holder as ArrayList<*>
                val adapterRef = payload as Ref.ObjectRef<*>
                val llViewMore: View = binding.llViewMore
                llViewMore.visibility = View.VISIBLE
                (binding.cvCourses as CardView).visibility = View.GONE
                val size = bundleCourses.size
                val tvViewMore = binding.tvViewMore as TextView
                // Shows at most nine courses; the rest are counted in the "View more" label.
                var count: Int
                // For example, 12 courses give a count of 9 and the label "View 3 more". 7 courses
                // give 7 and hide the view-more row. 4 courses give 0, and the row stays visible.
                if (size > 5) {
                    count = 9
                    if (bundleCourses.size <= 9) {
                        count = bundleCourses.size
                        llViewMore.visibility = View.GONE
                    } else {
                        tvViewMore.text = String.format("View %s more", bundleCourses.size - 9)
                    }
                } else {
                    count = 0
                }
                // The down-arrow icon is set on the label in every case, including when its row is
                // hidden.
                tvViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_10dp, 0)
                (adapterRef.element!! as PackageCourseListAdapter).itemLimit = count
                (adapterRef.element!! as PackageCourseListAdapter).notifyDataSetChanged()
            }
        }
    }
}
