/*
 * Implements several unrelated callback interfaces in one class, each override casting the stored
 * target to the one type it expects and acting on it. An instance must therefore be built with a
 * target matching the interface it is handed to; otherwise the first callback throws
 * ClassCastException. The overrides cover these jobs: returning a web dialog's result, restyling a
 * submit button, applying a color transfer function, opening course screens or a locked dialog,
 * forwarding analytics, handling a profile menu and passing a task result on. Only onItemClick
 * reads kind.
 */
package androidx.compose.ui.graphics

import com.valmerix.R
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorSpace
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ExpandableListView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.valmerix.Course.ClickDispatchListener
import com.valmerix.TaggedClickListener
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.DialogLockedCourseBinding
import com.valmerix.databinding.ReportUserBinding
import com.valmerix.fragment.EnrolledCoursesCallback
import com.valmerix.fragment.LockedPopupCancelListener
import com.valmerix.fragment.PaymentLockedClickListener
import com.valmerix.signin_signup.ui.ForgotPasswordActivity
import com.valmerix.ui.activities.BlockUserApiCall
import com.valmerix.ui.activities.FollowUnFollowApiCall
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.activities.UnBlockUserApiCall
import com.valmerix.util.CommonUtil
import com.valmerix.util.ToastHelper
import com.facebook.FacebookException
import com.facebook.internal.WebDialog
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.hbb20.CountryCodePicker

import kotlinx.coroutines.launch

// Shared implementation of several callback interfaces; kind selects the item-click handler.
class M(@JvmField val target: Any, @JvmField val kind: Int) :
    (Double) -> Double,
    ItemClickCallback,
    CountryCodePicker.PhoneNumberValidityChangeListener,
    androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener,
    OnSuccessListener<Any?>,
    WebDialog.OnCompleteListener,
    AnalyticsEventLogger {
    /**
     * Passes the dialog's values to the fragment's host activity as an OK result and finishes it.
     * The error argument is not read, so a dialog that ends in error also returns RESULT_OK.
     */
    override fun onComplete(values: Bundle?, error: FacebookException?) {
        // Activity is null when the fragment is detached, and then the apply block is skipped
        // entirely.
        val activity = (target as Fragment).activity

        activity?.apply {
            // A null values bundle is replaced by an empty one, so the result intent then carries
            // no extras.
            setResult(Activity.RESULT_OK, Intent().putExtras(values ?: Bundle()))
            finish()
        }
    }

    /**
     * Chooses blue when the number is valid and grey when not. The later inputText check can
     * override that choice: isValid false with inputText "123" still ends blue.
     */
    override fun onValidityChanged(isValid: Boolean) {
        val it = target as ForgotPasswordActivity
        ColorStateList.valueOf(it.mContext.resources.getColor(R.color.grey_daker_opacity8))
        if (isValid) {
            it.binding.btnSubmit.setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp)
        } else {
            it.binding.btnSubmit.setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4)
        }
        if (!TextUtils.isEmpty(it.inputText)) {
            it.binding.btnSubmit.setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp)
        }
    }

    /**
     * Converts an encoded component value to linear light with the color space's EOTF. The target
     * must be a ColorSpace.Rgb, or the second cast throws.
     */
    override fun invoke(double: Double): Double {
        val colorSpace = target as ColorSpace
        return (colorSpace as ColorSpace.Rgb).eotf.applyAsDouble(double)
    }

    override fun onItemClick(position: Int, view: View) {
        // 1 handles the course picker in AskValmerixAi, 2 handles the chapter popup in
        // UnAttemptedTestActivity, and any other value expects an EnrolledCoursesCallback target.
        when (kind) {
            1 -> {
                val it = target as AskValmerixAi

                // Ignore taps that follow the previous one within a second
                val currentTimeMillis = SystemClock.elapsedRealtime()
                // elapsedRealtime is monotonic, so wall-clock changes cannot break the debounce.
                // With the last tap at 5000 ms and this one at 5600 ms, the 600 ms gap is ignored.
                if (currentTimeMillis - it.startTime > 1000) {
                    // The selected course's id, name and image go into preferences through three
                    // separate editors, each applied asynchronously.
                    val editor = it.preferences!!.edit()
                    editor!!.putString("practiceReviseCourseId", it.filteredCourses!![position].getCourseId()).apply()

                    val editor2 = it.preferences!!.edit()
                    editor2!!.putString("practiceReviseCourseName", it.filteredCourses!![position].getTitle()).apply()

                    val editor3 = it.preferences!!.edit()?.putString("practiceReviseCourseImage", it.filteredCourses!![position].getImage())
                    editor3!!.apply()

                    // The same course id and name are also sent as intent extras to
                    // PracticeReviseActivity.
                    val i = Intent(it, PracticeReviseActivity::class.java)
                    i.putExtra("courseId", it.filteredCourses!![position].getCourseId())
                    i.putExtra("courseName", it.filteredCourses!![position].getTitle())
                    it.startActivity(i)
                }
                // startTime is updated even for ignored taps, so a steady stream of taps under a
                // second apart keeps being ignored.
                it.startTime = currentTimeMillis
            }

            2 -> {
                val it = target as UnAttemptedTestActivity

                val mAnalytics = it.firebaseAnalytics
                mAnalytics?.logEvent("LearnScr_headerTestScr_chapters_list_clk", null)
                // The chapters dialog is closed before the new position is recorded.
                it.chaptersDialog.dismiss()
                it.selectedPosition = position
                // getChildAt returns null when position is not a current child index, and the
                // resulting exception is caught so the tap still completes.
                try {
                    (it.binding.expandableListView as ExpandableListView).getChildAt(position).y
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val it = (target as EnrolledCoursesCallback).fragment

                // Out-of-range positions, such as -1 or courses.size, do nothing at all.
                if (position > -1 && position < it.courses.size) {
                    it.mAnalytics.logEvent("LearnScr_headerTestScr_unattempted_click", null)
                    val courseId = it.courses[position].getCourseId()
                    var isInfinityPackage = false
                    val mUserCacheManager = it.userCacheManager

                    // When CommonUtil.hasCourseAccess returns true, a paid course opens the same
                    // way as a free one.
                    if (CommonUtil.hasCourseAccess(mUserCacheManager, courseId)) {
                        isInfinityPackage = true
                    }

                    // A paid course without that access shows the locked dialog and returns before
                    // the navigation further down.
                    if (it.courses[position].isPaid() && !isInfinityPackage) {
                        val bundleID = it.courses[position].getBundleId()
                        it.mAnalytics.logEvent("Test_hdr_halfScr_popup_locked_view", null)
                        val from = LayoutInflater.from(it.mActivity)
                        val binding = DialogLockedCourseBinding.inflate(from)
                        // One listener, given the fragment, course id and bundle id, handles the
                        // dialog's start text.
                        val listener = PaymentLockedClickListener(it, courseId, bundleID)

                        binding.startInfinityText.setOnClickListener(listener)
                        // The message is access_all_content, a space, catName (empty when unset),
                        // a space, then infinity_package.
                        val name: String = it.getString(R.string.access_all_content).toString() + " " + it.preferences.getString("catName", "")
                        val name2: String = it.getString(R.string.infinity_package).toString()

                        binding.dialogText.setText(
                            name + " " + name2
                        )
                        // Any dialog already held in loadingDialog is dismissed before the field
                        // is overwritten, so it is not left on screen.
                        if (it.loadingDialog != null && !it.mActivity.isFinishing) {
                            it.loadingDialog!!.dismiss()
                        }

                        val create = AlertDialog.Builder(it.mActivity).setView(binding.root).setInverseBackgroundForced(false).create()
                        it.loadingDialog = create
                        if (create.window != null) {
                            val colorDrawable = ColorDrawable(Color.TRANSPARENT)
                            // A dimAmount of 0 turns off background dimming. The inset drawable
                            // adds a 20-pixel transparent margin around the dialog.
                            create.window!!.attributes.dimAmount = 0f
                            val insetDrawable = InsetDrawable(colorDrawable, 20)
                            it.loadingDialog!!.window!!.setBackgroundDrawable(insetDrawable)
                        }

                        it.loadingDialog!!.setOnCancelListener(LockedPopupCancelListener(it))
                        // The dialog is shown only on a live activity, since showing a window for
                        // a finishing or destroyed activity can throw a bad-token error.
                        if (!it.mActivity.isFinishing && !it.mActivity.isDestroyed) {
                            it.loadingDialog!!.setCanceledOnTouchOutside(false)
                            it.loadingDialog!!.show()
                        }
                        return
                    }

                    // The screen opens in TEST mode, with the subtitle "All Tests", plus the
                    // subscription flag and category fields.
                    val intent = Intent(it.requireContext(), HeaderSingleViewActivity::class.java)
                        .putExtra("courseID", it.courses[position].getCourseId()).putExtra("Title", it.courses[position].getTitle())
                        .putExtra("TYPE", "TEST").putExtra("SubTitle", "All Tests")
                        .putExtra("isActiveSubscriptionOfCourseID", it.isActiveSubscription)
                        .putExtra("CAT_NAME", it.catName)
                        .putExtra("CAT_ID", it.catId)
                        .putExtra("CAT_IMAGE", it.catImage)
                    it.startActivity(intent)
                }
            }
        }
    }

    /**
     * The proxy's analyticsEventLogger field is read at each call, so a logger assigned later
     * receives later events.
     */
    override fun logEvent(str: String, bundle: Bundle?) {
        (target as AnalyticsDeferredProxy).analyticsEventLogger.logEvent(str, bundle)
    }

    /**
     * Returns true for the block, report and follow ids and false otherwise, letting the popup
     * treat other items as unhandled. A null item throws at the !! check.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val it = target as NewCompProfileActivity
        var handled = true
        when {
            item!!.itemId == R.id.action_block -> {
                ProgressDialogHelper.showLoading(it, "Loading...")
                // A null isUnblocked counts as false, so the block call runs.
                if (it.isUnblocked == true) {
                    it.lifecycleScope.launch { UnBlockUserApiCall(it).apiCallToUnBlockUser() }
                } else {
                    it.lifecycleScope.launch { BlockUserApiCall(it).apiCallToBlockUser() }
                }
            }

            item.itemId == R.id.action_report -> {
                val binding = ReportUserBinding.inflate(it.layoutInflater)
                val listener = TaggedClickListener(it, 14)
                binding.reminderDeleteMessage.setOnClickListener(listener)
                val listener2 = ClickDispatchListener(7, binding, it)
                binding.ivCalender.setOnClickListener(listener2)
                // The cancelable report dialog is kept in progressDialog before it is shown.
                val create = androidx.appcompat.app.AlertDialog.Builder(it).setView(binding.rootGroup).setCancelable(true).create()
                it.progressDialog = create
                // Any exception from showing or styling the dialog is caught and printed, so the
                // menu click still returns true.
                try {
                    if (!it.isFinishing && !it.isDestroyed() && it.progressDialog != null) {
                        it.progressDialog!!.show()
                        if (it.progressDialog!!.window != null) {
                            val colorDrawable = ColorDrawable(Color.TRANSPARENT)
                            val insetDrawable = InsetDrawable(colorDrawable, 20)
                            it.progressDialog!!.window!!.setBackgroundDrawable(insetDrawable)
                        }
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

            item.itemId == R.id.action_follow -> {
                ProgressDialogHelper.showLoading(it, "Loading...")
                it.firebaseAnalytics
                    .logEvent("OtherProfile_follow_btn_click", null)
                val userProfile = it.userCacheManager.getUserData()
                // If either user's data is missing or the current user is not logged in, the
                // loading indicator is closed and a toast is shown instead of the follow call.
                if (it.otherUserInfo == null || userProfile == null || !userProfile.isLoggedIn()
                ) {
                    ProgressDialogHelper.dismissLoading()
                    ToastHelper.show(it, "")
                } else {
                    it.lifecycleScope.launch { FollowUnFollowApiCall(it).apiCallForFollowUnFollow() }
                }
            }

            else -> {
                handled = false
            }
        }

        return handled
    }

    /**
     * Passes the task result to the target function and discards its return value. The generic
     * cast is unchecked, so only the Function1 type itself is verified at runtime.
     */
    override fun onSuccess(result: Any?) {
        (target as Function1<Any?, Any?>).invoke(result)
    }
}
