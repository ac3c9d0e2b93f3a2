/*
 * One object implements several listener interfaces for unrelated screens. Each callback casts
 * owner to the one type it expects, so an instance must only be registered for the callback
 * matching the owner passed in; any other owner throws ClassCastException. kind is read only by
 * the two-argument onItemClick, where it selects which screen's list and navigation apply. The
 * other callbacks ignore kind and act on their owner's binding or fields directly.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager

import com.valmerix.R
import com.valmerix.adapter.AttemptedTestAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.FragmentTopAnswersBinding
import com.valmerix.databinding.LayoutBSheetDialogBinding
import com.valmerix.fragment.AttemptedTestActionClickListener
import com.valmerix.fragment.AttemptedTestsFragment
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.fragment.TopAnswersFragment
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.fragments.ContactSupportBottomSheet
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.internal.ViewUtils
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.search.SearchView
import com.hbb20.CountryCodePicker

class ListenerDispatcher : ItemClickCallback, AttemptedTestAdapter.OnItemClickListener, NestedScrollView.OnScrollChangeListener, CountryCodePicker.OnCountryChangeListener,
    ViewUtils.OnApplyWindowInsetsListener {
    private val owner: Any
    private val kind: Int

    constructor(owner: Any, kind: Int) {
        this.owner = owner; this.kind = kind
    }

    override fun onItemClick(position: Int) {
        val context = owner as AttemptedTestsFragment
        // When offline, the activity is passed to c.v and the method returns, so neither the sheet
        // nor the analytics event below happens.
        if (!CommonUtil.isNetworkConnected(context.requireActivity())) {
            val requireActivity = context.requireActivity()
            com.payu.gpay.utils.c.v(requireActivity)
            return
        }
        // Rejects -1 and any position at or past the end of testList; such a click shows no sheet
        // but is still logged below.
        if (context.activity != null && position != -1 && position < context.testList.size) {
            val test = context.testList[position]
            val preferences = PreferenceManager.getDefaultSharedPreferences(context.requireActivity())
            // Both values fall back to "0" when absent from the default preferences, and are
            // handed unchanged to the action listener.
            val catId = preferences.getString("catId", "0")
            val catName = preferences.getString("catName", "0")
            val bottomSheetDialog = BottomSheetDialog(context.requireActivity(), R.style.AppBottomSheetDialogTheme3)
            val layoutBSheetDialogBinding = LayoutBSheetDialogBinding.inflate(context.layoutInflater)

            bottomSheetDialog.setContentView(layoutBSheetDialogBinding!!.root)
            // With showIcon set, all four compound drawables of the action text are cleared.
            if (context.showIcon)
                layoutBSheetDialogBinding.actionText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )

            layoutBSheetDialogBinding.actionText.setOnClickListener(
                AttemptedTestActionClickListener(bottomSheetDialog, test, context, catId, catName)
            )

            val dismissDialogListener = MultiActionClickListener2(bottomSheetDialog, context, test, 3)
            layoutBSheetDialogBinding.cancelText.setOnClickListener(dismissDialogListener)
            try {
                // The sheet is shown only while the host activity is neither finishing nor
                // destroyed, and any exception from show is swallowed.
                if (!context.requireActivity().isFinishing && !context.requireActivity().isDestroyed)
                    bottomSheetDialog.show()
            } catch (e: Exception) {
            }
        }
        if (context.activity != null)
            context.firebaseAnalytics!!.logEvent("Profile_MyActivity_attempted_click", null)
    }

    /**
     * Handles a row click for one of three screens chosen by kind. Kind 0 passes catId and catName
     * from the subscription view model, the row's bundleId as an Int and courseId "0" to
     * PaymentBaseActivity. The same bundle is built for the purchases screen.
     */
    override fun onItemClick(position: Int, view: View) {
        when (kind) {
            0 -> {
                val fragment = owner as PlansPurchaseFragment
                val bundle = Bundle()
                bundle.putString("catId", fragment.getSubscriptionViewModel().catId)
                bundle.putString("catName", fragment.getSubscriptionViewModel().catName)
                bundle.putInt("bundleId", (fragment.appliedCoupons[position]).bundleId.toInt())
                bundle.putString("courseId", "0")
                val intent = Intent(fragment.requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)

                // Finishing right after startActivity takes the plans screen off the back stack,
                // so Back from the payment screen does not return to it.
                fragment.requireActivity().finish()
            }

            // Kind 2 checks the position against topCourses before logging and opening the course.
            // Kind 1 has no case of its own and falls into else.
            2 -> {
                val fragment = owner as RecommendedDocFragment
                if (position > -1 && position < fragment.topCourses.size) {
                    fragment.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_rcmd_crsNot_c", null)
                    val course = fragment.topCourses[position]
                    CourseLauncher.openCourse(fragment.requireActivity(), course.getCourseId(), course.getCourseName(), course.getCourseImage(), course.getCourseType())
                }
            }

            else -> {
                // Every kind other than 0 and 2 lands here, so owner must then be a
                // MyPurchasesActivityK.
                val activity = owner as MyPurchasesActivityK
                if (!CommonUtil.isNetworkConnected(activity))
                    com.payu.gpay.utils.c.v(activity)
                else {
                    val bundle = Bundle()
                    bundle.putString("catId", activity.catId)
                    bundle.putString("catName", activity.catName)
                    bundle.putInt("bundleId", (activity.purchaseItems[position]).bundleId.toInt())
                    bundle.putString("courseId", "0")
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }
        }
    }


    /**
     * Loads more answers when the scroll reaches the bottom: scrollY must equal the child's
     * measured height minus the view's, e.g. 3000 − 2000 = 1000. It also needs more than one feed
     * item, no load running and loadMore set. isLoading is set before loadTopAnswers, so later
     * scroll events at the bottom do not start a second load.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = owner as TopAnswersFragment
        if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
            if (fragment.feedItems!!.size > 1 && !fragment.isLoading && fragment.loadMore) {
                (fragment.getBinding() as FragmentTopAnswersBinding).progressBar.visibility = View.VISIBLE
                (fragment).isLoading = true
                (fragment).loadTopAnswers()
            }
        }
    }

    /**
     * Reads the code picked in the picker held by badgesCountCenterText and sets a matching length
     * limit on gotItButton.
     */
    override fun onCountrySelected() {
        val context = owner as ContactSupportBottomSheet
        val country: String = (context.binding!!.badgesCountCenterText as CountryCodePicker).getSelectedCountryCode()
        val selectCountryCode: String = (context.binding!!.badgesCountCenterText as CountryCodePicker).getSelectedCountryCode()
        // A selected code of "91" limits input to 10 characters; every other code allows
        // 20.
        if (selectCountryCode != "91")
            // setFilters replaces the whole filter array, so changing country swaps the limit
            // rather than adding a second one.
            context.binding!!.gotItButton.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(20)))
        else
            context.binding!!.gotItButton.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
    }

    /**
     * Pads the search view's toolbar so it clears the left and right system window insets.
     * setPadding takes left and right, so in RTL layout the saved end padding goes on the left.
     * For example, RTL with start 16, end 8 and a left inset of 24 gives a left padding of 32. Top
     * and bottom keep their initial values, and the insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, initialPadding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val searchBar = (owner as SearchView).toolbar
        val isLayoutRtl = ViewUtils.isLayoutRtl(searchBar)
        val start = if (isLayoutRtl) initialPadding.end else initialPadding.start
        val end = if (isLayoutRtl) initialPadding.start else initialPadding.end
        searchBar.setPadding(start + insets.systemWindowInsetLeft, initialPadding.top, end + insets.systemWindowInsetRight, initialPadding.bottom)
        return insets
    }


}
