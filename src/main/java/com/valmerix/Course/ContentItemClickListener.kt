/*
 * Handles clicks for many unrelated screens through one View.OnClickListener. The integer kind
 * picks the behaviour, and each branch casts target and extra to the types it expects. If the
 * listener is built with a kind whose target or extra has a different type, onClick throws
 * ClassCastException at click time. Branches update a day-selection set, open links and course or
 * FAQ screens, page profile courses from a view-model flow, redraw rating stars or start sign-in.
 * Kind 5 keeps its state in a caller-owned Ref.BooleanRef, so repeated clicks on the same listener
 * alternate between two loading paths.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.FAQActivity
import com.valmerix.adapter.ContentSearchAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.BtmSheetBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.databinding.RatingBinding
import com.valmerix.datamodels.ContentItem
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.ErrorStatus
import com.valmerix.retrofit2.Status
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.AppRatingHelper
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.SignInContextHolder
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kind selects the branch in onClick, and target and extra are untyped so every branch casts them;
 * any kind not matched by 0 to 7 falls through to the sign-in branch.
 */
class ContentItemClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 keeps a caller-supplied HashSet<Int> of selected days in step with the
                // day-seven box; the set is changed in place, so the caller sees the result
                // without a return value.
                val dialogBinding = target as BtmSheetBinding
                (extra as HashSet<Int>).apply {
                    if (dialogBinding.checkDay7.isChecked) {
                        // Picking a single day while the all box is on drops the all selection
                        // first: a set holding 1 through 7 becomes just {3} after this branch, and
                        // the all box is unchecked.
                        if (dialogBinding.checkAll.isChecked) {
                            clear()
                            dialogBinding.checkAll.isChecked = false
                        }
                        add(3)
                    } else remove(3)
                }
            }

            1 -> {
                // Only a non-null, non-empty string starting with http, in any letter case, is
                // sent to ACTION_VIEW; anything else is shown back to the user as a toast instead.
                val url = target as String?
                val activity = extra as LoadUrlActivity
                if (TextUtils.isEmpty(url).not() && url != null && url.startsWith("http", true)) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else
                    Toast.makeText(activity, url, Toast.LENGTH_SHORT).show()
            }

            // Delegates to the activity's static handler, passing the sheet and the clicked view
            // along unchanged.
            2 -> ContentDisplayActivity.onBottomSheetActionClick(
                target as ContentDisplayActivity, extra as BottomSheetDialog, v
            )

            3 -> {
                val adapter = target as ContentSearchAdapter
                val item = extra as ContentItem
                val activity = adapter.activity
                // A non-empty baseCourseId triggers CourseNavigator first, but SubCourseActivity
                // is still started below in every case, so such an item results in both calls.
                if (!TextUtils.isEmpty(item.baseCourseId)) {
                    CourseNavigator.openCourse(activity, item.baseCourseId)
                }
                // courseId and baseCourseId travel as extras under these keys, and either may be
                // null.
                val bundle = Bundle()
                bundle.putString("courseId", item.courseId)
                bundle.putString("baseCourseId", item.baseCourseId)
                val intent = Intent(activity, SubCourseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            4 -> {
                val activity = target as HomeActivity
                val bottomSheetDialog = extra as BottomSheetDialog
                // The FAQ click is logged before the sheet is dismissed and the FAQ screen is
                // opened.
                activity.viewModel.firebaseAnalytics.logEvent("Popup_NeedHelp_FAQ_click", null)
                bottomSheetDialog.dismiss()
                activity.startActivity(Intent(activity, FAQActivity::class.java))
            }

            5 -> {
                // The flag belongs to the caller and is flipped on every click: true takes this
                // path and sets it false, false takes the second path and sets it true.
                val isShowMoreEnrolCourse = target as Ref.BooleanRef
                val activity = extra as NewCompProfileActivity

                if (isShowMoreEnrolCourse.element) {
                    isShowMoreEnrolCourse.element = false
                    // The dialog is shown before the coroutine starts, so loading appears at once;
                    // a later LOADING emission only shows it again if it has been closed.
                    ProgressDialogHelper.showLoading(activity, "Loading...")

                    // lifecycleScope cancels this collection when the activity is destroyed, so no
                    // result is delivered to a destroyed activity.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.viewModel.getNewCompProfileCourses(activity.viewModel.refreshParams).collect { it ->
                            when (it.status) {
                                Status.LOADING -> {
                                    // The value passed to let is always true, so this reduces to
                                    // showing the dialog only when it is not already visible.
                                    true.let {
                                        withContext(Dispatchers.Main) {
                                            if (it && !ProgressDialogHelper.isLoadingShowing()) ProgressDialogHelper.showLoading(activity, "Loading...")
                                        }
                                    }
                                }

                                // Success first updates the show-more button from coursesDoneCount
                                // and then passes courseDetail to showLessCourses; both values are
                                // null when responseData is null.
                                Status.SUCCESS -> {
                                    withContext(Dispatchers.Main) {
                                        activity.updatedVisibilityShowMoreButton(it.responseData?.coursesDoneCount)
                                    }
                                    withContext(Dispatchers.Main) {
                                        activity.showLessCourses(it.responseData?.courseDetail)
                                    }
                                }

                                Status.ERROR -> {
                                    // Only BAD_REQUEST and UNAUTHENTIC_USER log the user out;
                                    // other error statuses, and a null apiError, leave the screen
                                    // unchanged.
                                    it.apiError?.let { apiError ->
                                        when (apiError.status) {
                                            ErrorStatus.BAD_REQUEST, ErrorStatus.UNAUTHENTIC_USER -> CommonUtil.logOut(
                                                activity, null, apiError.status
                                            )

                                            else -> {}
                                        }
                                    }
                                }
                            }
                            // Runs after every emission, so any state that is not loading, whether
                            // success or error, closes the dialog if it is still open.
                            withContext(Dispatchers.Main) {
                                if (!it.isLoading() && ProgressDialogHelper.isLoadingShowing()) ProgressDialogHelper.dismissLoading()
                            }
                        }
                    }
                } else {
                    // Mirrors the branch above with the same request and refreshParams, except
                    // that success is passed to showMoreCourses.
                    isShowMoreEnrolCourse.element = true
                    ProgressDialogHelper.showLoading(activity, "Loading...")

                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.viewModel.getNewCompProfileCourses(activity.viewModel.refreshParams).collect { it ->
                            when (it.status) {
                                Status.LOADING -> {
                                    true.let {
                                        withContext(Dispatchers.Main) {
                                            if (it && !ProgressDialogHelper.isLoadingShowing()) ProgressDialogHelper.showLoading(activity, "Loading...")
                                        }
                                    }
                                }

                                Status.SUCCESS -> {
                                    withContext(Dispatchers.Main) {
                                        activity.updatedVisibilityShowMoreButton(it.responseData?.coursesDoneCount)
                                    }
                                    withContext(Dispatchers.Main) {

                                        activity.showMoreCourses(it.responseData?.courseDetail)
                                    }
                                }

                                Status.ERROR -> {
                                    it.apiError?.let { apiError ->
                                        when (apiError.status) {
                                            ErrorStatus.BAD_REQUEST, ErrorStatus.UNAUTHENTIC_USER -> CommonUtil.logOut(
                                                activity, null, apiError.status
                                            )

                                            else -> {}
                                        }
                                    }
                                }
                            }
                            withContext(Dispatchers.Main) {
                                if (!it.isLoading() && ProgressDialogHelper.isLoadingShowing()) ProgressDialogHelper.dismissLoading()
                            }
                        }
                    }
                }
            }

            6 -> {
                val dialogBinding = target as DialogFeedbackNewBinding
                val activity = extra as Activity
                // Forwards a fixed star count of 4 to the rating helper together with the feedback
                // dialog binding.
                AppRatingHelper.updateStars(4, activity, dialogBinding)
            }

            7 -> {
                val rlview = target as RatingBinding
                val mActivity = extra as Activity

                // The shared ratingValue is set before the stars are redrawn, so code that later
                // reads CommonUtil.ratingValue sees 2.0.
                CommonUtil.ratingValue = 2.0f
                CommonUtil.updateRatingStars(2.0f, rlview, mActivity)
            }

            else -> {
                // Default branch, reached by any kind other than 0 to 7, which starts Google
                // sign-in for the given activity.
                val activity = target as Activity
                val mGoogleSignInClient = extra as GoogleSignInClient
                // The holder receives the activity before the connectivity check, so it is updated
                // even when no network is available and nothing else happens.
                SignInContextHolder.activity = activity
                if (SignInContextHolder.connectivityChecker.isAvailable()) {
                    try {
                        // The loading dialog is shown before the sign-in intent is fetched; any
                        // exception thrown while fetching or starting it is printed and otherwise
                        // swallowed.
                        ProgressDialogHelper.showDefaultLoading(activity)
                        val signInIntent = mGoogleSignInClient.signInIntent
                        // 810 is the request code for the Google sign-in result
                        activity.startActivityForResult(signInIntent, 810)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
