/*
 * Dispatches one click on actionType to one of twelve screen actions. source and extra carry the
 * objects that each branch casts to, so the caller must pair actionType with matching types or the
 * cast throws. Any actionType outside 0 to 10 goes to the group detail branch.
 */
package com.android.wonderslate.appinapp.views

import com.valmerix.R
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.android.wonderslate.appinapp.data.remote.ApiConstants
import com.valmerix.Course.BaseCourseMarkCompleteFunction
import com.valmerix.Course.CourseActivity
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.activity.WebViewActivity
import com.valmerix.adapter.MyCourseAdapter
import com.valmerix.adapter.SearchContentItemAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding
import com.valmerix.datamodels.ClassInviteInfo
import com.valmerix.datamodels.SearchContentItem
import com.valmerix.home.HomeActivity
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionClickListener (@JvmField val actionType: Int, @JvmField val source: Any?, @JvmField val extra: Any?) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            // The sheet closes first. An empty share link makes the activity generate one, and an
            // existing link is shared with a screenshot instead; extra must not be null because of
            // the non-null assertion.
            1 -> {
                val bottomSheetDialog = source as BottomSheetDialog
                val courseActivity = extra as CourseActivity?
                bottomSheetDialog.dismiss()
                if (TextUtils.isEmpty(courseActivity!!.shareLink)) {
                    courseActivity.generateShareLink(0, 16, true)
                } else {
                    courseActivity.takeAndShareScreenshot(0, courseActivity.shareLink!!)
                }

            }

            2 -> {
                val subCourseActivity = source as SubCourseActivity
                val btmSheetDialog = extra as BottomSheetDialog
                // The loading flag is raised before the mark-complete block is launched on the IO
                // dispatcher in viewModelScope, so the block is cancelled along with the view
                // model. The sheet closes right after the launch without waiting for the block to
                // finish.
                subCourseActivity.viewModel.isLoadingFlow.value = true
                val viewModel: CourseViewModeln = subCourseActivity.viewModel
                val contentResolver: ContentResolver = subCourseActivity.contentResolver
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = BaseCourseMarkCompleteFunction(
                        viewModel,
                        contentResolver, true, null
                    )
                )
                subCourseActivity.viewModel.firebaseAnalytics.logEvent(
                    "SubCourse_MarkComplete_Popup",
                    null
                )
                btmSheetDialog.dismiss()
            }

            3 -> {
                val plansPurchaseFragment = source as PlansPurchaseFragment
                val couponAppliedDialog = extra as Dialog
                // isAdded is checked first because requireActivity throws when the fragment is not
                // attached. The dialog is dismissed only while the activity is alive and the
                // dialog is still showing.
                if (plansPurchaseFragment.isAdded && !plansPurchaseFragment.requireActivity()
                        .isFinishing && !plansPurchaseFragment.requireActivity().isDestroyed &&
                    couponAppliedDialog.isShowing
                ) {
                    couponAppliedDialog.dismiss()
                }

            }

            4 -> {
                val p = source as PlansPurchaseFragment
                val bottomSheetDialog = extra as BottomSheetDialog
                // The second alert dialog is closed only if it exists and is showing.
                if (p.alertDialog2 != null && p.alertDialog2!!.isShowing) {
                    p.alertDialog2!!.dismiss()
                }
                bottomSheetDialog.dismiss()
                val intent2 = Intent(Intent.ACTION_VIEW)
                // The fixed number is used when paymentData is null or its number is null or
                // empty, because TextUtils.isEmpty returns true for both.
                val phone = ("https://api.whatsapp.com/send?phone=" + (if (TextUtils.isEmpty(
                        p.subscriptionViewModel.paymentData?.whatsappNumber
                    )
                ) "910000000000" else p.subscriptionViewModel.paymentData?.whatsappNumber))
                intent2.data = Uri.parse(phone)
                // resolveActivity returns null when no installed app handles the link. A toast is
                // shown in that case instead of calling startActivity, which would throw.
                if (intent2.resolveActivity(p.requireActivity().packageManager) != null) {
                    p.startActivity(intent2)
                } else {
                    Toast.makeText(
                        p.requireActivity(),
                        "Please install WhatsApp to use this",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            5 -> {
                val recommendedDocActivity = source as RecommendedDocActivity
                val finish = extra as Dialog
                finish.dismiss()
                // The result is set before finish so the calling screen receives RESULT_OK, and
                // the zero transitions remove the exit animation.
                recommendedDocActivity.setResult(Activity.RESULT_OK)
                recommendedDocActivity.finish()
                recommendedDocActivity.overridePendingTransition(0, 0)
            }

            6 -> {
                val activity = source as UnAttemptedTestActivity
                val classNumber = extra as String
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.setType("text/plain")
                shareIntent.putExtra(Intent.EXTRA_TEXT, classNumber)
                // The text in extra is shared through a chooser only when some app accepts
                // plain-text sends; otherwise an error toast is shown.
                if (shareIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(shareIntent, "Share using"))
                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            7 -> {
                val myCourseAdapter = source as MyCourseAdapter
                // The count is capped at 2: clicks move it from 0 to 1 to 2, and it then stays at
                // 2, so the stored value never goes past 2.
                if (myCourseAdapter.clickCount < 2) {
                    myCourseAdapter.clickCount = myCourseAdapter.clickCount.plus(1)
                }
                val holder = extra as RecyclerView.ViewHolder
                // The hint animation is stopped and hidden once the second click is reached
                if (myCourseAdapter.clickCount == 2) {
                    val vHolder = holder as MyCourseAdapter.MyCourseViewHolder
                    if ((vHolder.binding.animationView as LottieAnimationView).isAnimating) {
                        (vHolder.binding.animationView as LottieAnimationView).cancelAnimation()
                    }
                    (vHolder.binding.animationView as LottieAnimationView).visibility = View.GONE
                }
                // The count is saved asynchronously with apply before the click is forwarded with
                // the holder's current adapter position.
                myCourseAdapter.preferences.edit()
                    .putInt("my_course_list_click_count", myCourseAdapter.clickCount).apply()
                myCourseAdapter.listener.onItemClick(holder.bindingAdapterPosition, view)
            }

            8 -> {
                val searchContentAdapter = source as SearchContentItemAdapter
                val bundle = Bundle()
                val searchContentItem = extra as SearchContentItem?
                bundle.putLong(
                    "conId",
                    searchContentItem!!.contentId.toInt().toLong()
                )
                bundle.putString("contentType", searchContentItem.contentType)
                bundle.putString("click_src", "Search Content")
                bundle.putString("click_src_name", "Search")
                bundle.putInt("bundleId", searchContentAdapter.bundleId)
                val context = searchContentAdapter.activity
                var contentWatchIntent = Intent(context, DocViewerActivity::class.java)
                // A content type of v or c, in any letter case (for example "V"), opens
                // ContentDisplayActivity; every other type keeps DocViewerActivity.
                if (searchContentItem.contentType.equals("v", ignoreCase = true) || searchContentItem.contentType
                        .equals("c", ignoreCase = true)
                ) {
                    contentWatchIntent = Intent(context, ContentDisplayActivity::class.java)
                }
                contentWatchIntent.putExtras(bundle)
                context!!.startActivity(contentWatchIntent)
                val type = searchContentItem.contentType
                CommonUtil.logContentClick(context, "Search Content", type)

            }

            9 -> {
                val activity = source as HomeActivity
                val btmSheetBinding =
                    extra as BottomSheetSevenDayChallengeBinding
                activity.homeViewModel.firebaseAnalytics.logEvent(
                    "Popup_7D_Chllnge_15min_click",
                    null
                )
                // Picks the fifteen-minute option by setting pendingCount to 15, selecting its
                // layout and radio, and clearing the five- and ten-minute ones so only one option
                // looks chosen.
                activity.pendingCount = 15
                (btmSheetBinding.fiveMinuteLayout as ConstraintLayout).isSelected = false
                (btmSheetBinding.tenMinuteLayout as ConstraintLayout).isSelected = false
                (btmSheetBinding.fifteenMinuteLayout as ConstraintLayout).isSelected = true
                (btmSheetBinding.fiveMinuteRadio as RadioButton).isChecked = false
                (btmSheetBinding.tenMinuteRadio as RadioButton).isChecked = false
                btmSheetBinding.fifteenMinuteRadio.isChecked = true

            }

            10 -> {
                val homeActivity = source as HomeActivity
                val classInforFromLinkModel = extra as ClassInviteInfo
                // The home dialog must be non-null here. The group screen is started with request
                // code 55, which the result handler has to match.
                homeActivity.dialog!!.dismiss()
                val intent = Intent(homeActivity, LeaderBoardGroupActivity::class.java)
                intent.putExtra("classId", classInforFromLinkModel.classId)
                intent.putExtra("classInviteLink", classInforFromLinkModel.classInviteLink)
                intent.putExtra("ClassGroupName", classInforFromLinkModel.classGroupName)
                intent.putExtra("is_from_home_to_leaderboard", true)
                homeActivity.startActivityForResult(intent, 55)

            }

            0 ->  {


                // The dialog is shown from an inner class; its outer activity is used here
                val activity = (source as AIAActivity.InnerListener).`this$0`
                // The library page opens in the app's web screen, which stays when this
                // activity is finished.
                Toast.makeText(activity, "Redirecting to Ebooks Library...", Toast.LENGTH_SHORT).show()
                activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", ApiConstants.baseUrl + "wsLibrary/myLibrary"))
                // The dialog is dismissed before the activity finishes.
                val dialog = extra as Dialog
                dialog.dismiss()
                activity.finish()

            }
            else -> {
                val groupDetailActivity = source as GroupDetailActivity
                val numberOfDays = extra as Dialog
                // The dialog closes before onDialogConfirmed runs on the group detail screen.
                numberOfDays.dismiss()
                groupDetailActivity.onDialogConfirmed()
            }
        }
    }
}
