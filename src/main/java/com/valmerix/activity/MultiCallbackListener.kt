/*
 * Implements several callback interfaces in one object, and each callback casts the shared target
 * to the one class it serves, so the target must match the interface it is registered for. Phone
 * validity restyles a support button, touch-exploration changes adjust accessibility importance,
 * item clicks open course content or a purchase dialog, refresh reloads enrolled courses, the
 * critical section runs an event store cleanup, and confirmation finishes the profile editor.
 */
package com.valmerix.activity

import com.valmerix.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmerix.callback.ItemClickCallback
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.fragment.LearnFragment
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.fragments.ContactSupportBottomSheet
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.hbb20.CountryCodePicker

class MultiCallbackListener(@JvmField val target: Any) : ItemClickCallback, SwipeRefreshLayout.OnRefreshListener, SimpleDialogHelper.OnConfirmListener, CountryCodePicker.PhoneNumberValidityChangeListener, SynchronizationGuard.CriticalSection<Any?>, AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    override fun onValidityChanged(isValidNumber: Boolean) {
        // A valid number gives the button white_black text on the blue background; an invalid one
        // gives white_only text on the grey background.
        if (isValidNumber) {
            (target as ContactSupportBottomSheet).binding!!.badgesAttemptedText.setTextColor(ContextCompat.getColor(target.requireActivity(), R.color.white_black))
            target.binding!!.badgesAttemptedText.setBackgroundResource(R.drawable.btn_common_rounded_corner_blue_4)
        } else {
            (target as ContactSupportBottomSheet).binding!!.badgesAttemptedText.setTextColor(ContextCompat.getColor(target.requireActivity(), R.color.white_only))
            target.binding!!.badgesAttemptedText.setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4)
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate = target as com.google.android.material.textfield.k
        val textView = delegate.h
        // Applies only when the text view exists and its inputType is 0 (no input type); enabled
        // touch exploration then sets importance 2 (no) and disabled sets 1 (yes).
        if (textView != null && textView.inputType == 0) {
            delegate.d.importantForAccessibility = if (enabled) 2 else 1
        }
    }

    override fun onItemClick(position: Int, view: View?) {
        val resolver = target as AllDocsEnrolledCoursesResolver
        // Positions below 0, or at or past the course list size, are ignored.
        if (position > -1) {
            val fragment = resolver.fragment
            if (position < fragment.courseList.size) {
                val course = fragment.courseList[position]
                val bundle = Bundle()
                bundle.putString("Clicked_Index", position.toString())
                fragment.firebaseAnalytics.logEvent("LearnScr_headerDocVid_AllVideos_course", bundle)
                fragment.courseId = course.getCourseId()
                var index = 0
                fragment.isActiveSubscription = false
                // Marks the subscription active when any cached subscription's course ID equals
                // this course ID as strings, ignoring case, stopping at the first match;
                // logged-out users or missing data leave it false, and exceptions are swallowed.
                try {
                    if (fragment.userCacheManager.getUserData() != null && fragment.userCacheManager.isLoggedIn()) {
                        fragment.subscriptionList = fragment.userCacheManager.getUserData()!!.getSubscriptions()
                        while (index < fragment.subscriptionList.size) {
                            if (fragment.subscriptionList[index].getCourseId().toString().equals(fragment.courseId, ignoreCase = true)) {
                                fragment.isActiveSubscription = true
                                break
                            }
                            index++
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
                fragment.categoryId = course.getCategoryId()
                fragment.categoryName = course.getCategoryName()
                // A premium course without an active subscription shows the purchase dialog; every
                // other course opens HeaderSingleViewActivity in DOCVIDEO mode with the category
                // details and subscription flag as extras.
                if (course.isPremium() && !fragment.isActiveSubscription) {
                    val courseId = fragment.courseId
                    fragment.showPurchaseDialog(course.getPurchaseInfo(), courseId)
                } else {
                    fragment.binding.loaderView.visibility = View.GONE
                    fragment.selectedType = "0"
                    fragment.startActivity(Intent(fragment.requireContext(), HeaderSingleViewActivity::class.java)
                            .putExtra("courseID", course.getCourseId()).putExtra("Title", course.getTitle()).putExtra("TYPE", "DOCVIDEO")
                            .putExtra("SubTitle", "All Docs & Videos").putExtra("isActiveSubscriptionOfCourseID", fragment.isActiveSubscription)
                            .putExtra("CAT_NAME", fragment.categoryName).putExtra("CAT_ID", fragment.categoryId).putExtra("CAT_IMAGE", fragment.categoryImage))
                }
            }
        }
    }

    override fun onRefresh() {
        val fragment = target as LearnFragment
        fragment.userProfile = fragment.userCacheManager!!.getUserData()
        fragment.currentPage = 0
        // After the user data and page counter are reset, the enrolled courses are loaded again.
        fragment.loadEnrolledCourses()
    }

    override fun execute(): Any? {
        // Returns whatever cleanUp returns, running as the synchronization guard's critical
        // section.
        return (target as com.google.android.datatransport.runtime.scheduling.persistence.EventStore).cleanUp()
    }

    override fun onConfirm() {
        (target as EditProfileActivityKot).finish()
    }
}
