/*
 * Bundles several unrelated callbacks into one class that takes its target as an untyped owner and
 * casts it inside each method. Confirming the dialog finishes the parent activity of a
 * ForgotPasswordActivity.ResetCallback.DialogCallback owner. Scrolling the learn fragment logs
 * one-time analytics events, shows or hides a discount banner and starts an animation. A chapter
 * click scrolls the header screen to that chapter, deferred handling calls a private proxy method
 * by reflection, and a failure logs an event. Each method casts owner to a different type, so an
 * instance must be registered only for the callback matching its owner, or the cast throws
 * ClassCastException.
 */
package com.valmerix.activity

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.valmerix.callback.ItemClickCallback
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.fragment.DialogDismissClickListener
import com.valmerix.fragment.LearnCourseClickListener
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.signin_signup.ui.ForgotPasswordActivity
import com.valmerix.util.DateUtils
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

class ActivityFailureListener(
    private val owner: Any
)  : ItemClickCallback, NestedScrollView.OnScrollChangeListener,
    SimpleDialogHelper.OnConfirmListener, OnFailureListener, Deferred.DeferredHandler<Any> {
    override fun onConfirm() {
        val listener = owner as ForgotPasswordActivity.ResetCallback.DialogCallback
        listener.parent.activity.finish()
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        // If content height equals viewport height the divisor is zero, the percent becomes
        // infinite or NaN, and no band matches.
        val fragment = owner as LearnFragmentNew
        // Scroll percent is scrollY over the scroll range, content height minus viewport height.
        // For example, 600 / 2000 gives 30, which falls in the 25 band.
        val scrollPercent = ((scrollY).toDouble() / (v.getChildAt(0).height - v.height)) * 100
        // The bands do not overlap, and each flag makes its event fire at most once per fragment.
        // The 100 branch needs scrollY to equal the scroll range exactly.
        when {
            (scrollPercent >= 25 && scrollPercent < 50 && !fragment.isPurchaseChecked) -> {
                fragment.learnViewModel.firebaseAnalytics.logEvent("Learn_Screen_25_Scroll", null)
                fragment.isPurchaseChecked = true
            }
            (scrollPercent >= 50 && scrollPercent < 100 && !fragment.isPromoShown) -> {
                fragment.learnViewModel.firebaseAnalytics.logEvent("Learn_Screen_50_Scroll", null)
                fragment.isPromoShown = true
            }
            (scrollPercent == 100.0 && !fragment.isBannerShown) -> {
                fragment.learnViewModel.firebaseAnalytics.logEvent("Learn_Screen_100_Scroll", null)
                fragment.isBannerShown = true
            }
        }

        // Starts as the scroll view's hit rect. Each getLocalVisibleRect call below overwrites it
        // with that view's own visible area and returns whether any part of the view is on screen.
        val scrollBounds = Rect()
        fragment.binding.scrollView.getHitRect(scrollBounds)
        // Either trigger view on screen can show the banner, but only after isInitialized is set,
        // which happens once hideTriggerLayout's container has been visible.
        if (fragment.binding.triggerLayout.primaryView.getLocalVisibleRect(scrollBounds)
            || fragment.binding.triggerLayout.secondaryView.getLocalVisibleRect(scrollBounds)
        ) {
            if (fragment.isInitialized) {
                // Shown first and hidden again below for subscribed users, so the final visibility
                // depends on subscription state.
                fragment.binding.discountLayout.luckyDiscount.visibility = View.VISIBLE
                if (!fragment.learnViewModel.userCacheManager!!.isSubscribed()) {
                    fragment.binding.discountLayout.luckyDiscount.visibility = View.VISIBLE
                    // Uses PERCENTAGE_OFF when set, else converted_coupon_amount. With
                    // PERCENTAGE_OFF "20%" the text reads "FLAT 20% off valid till " followed by
                    // the date from DateUtils.
                    val percent = if (fragment.learnViewModel.defaultPreferences!!.getString("PERCENTAGE_OFF","")!!.isEmpty()) {
                        fragment.learnViewModel.defaultPreferences.getString("converted_coupon_amount","")
                    } else {
                        fragment.learnViewModel.defaultPreferences.getString("PERCENTAGE_OFF","")
                    }
                    fragment.binding.discountLayout.amountDiscount.text = "FLAT " + percent + " off valid till " + DateUtils.getValidTillDate()
                    // Both click listeners are replaced with new instances on every qualifying
                    // scroll callback.
                    fragment.binding.discountLayout.buyButton.setOnClickListener(
                        LearnCourseClickListener(fragment,1))
                    fragment.binding.discountLayout.cancelDiscount.setOnClickListener(
                        DialogDismissClickListener(0))

                } else {
                    fragment.binding.discountLayout.luckyDiscount.visibility = View.GONE
                }
            }
        }
        // Runs after the show block, so when a trigger view and this container are on screen
        // together the banner ends up hidden. It also enables the show block for later callbacks.
        if ((fragment).binding.hideTriggerLayout.container.getLocalVisibleRect(scrollBounds)){
            fragment.isInitialized=true
            fragment.binding.discountLayout.luckyDiscount.visibility = View.GONE
        }

        // Each check below pairs a view's visibility with its own flag, set the first time, so
        // each event logs at most once while that flag stays set.
        if (fragment.binding.recentViewedLayout.getLocalVisibleRect(scrollBounds) && !fragment.isActivationLoaded) {
            fragment.isActivationLoaded = true
            fragment.learnViewModel.firebaseAnalytics.logEvent("Learn_Screen_RecentViewed_Visibl", null)
        }

        // No flag here, so the animation is started on every scroll callback while the section is
        // visible. It is skipped when progressBinding or fireAnimation is null.
        if (fragment.binding.progressSection.getLocalVisibleRect(scrollBounds)) {
            fragment.progressBinding?.fireAnimation?.playAnimation()
        }

        // No visibility check, so this event logs on the first scroll callback of any kind.
        if (!fragment.isEmoneyShown) {
            fragment.isEmoneyShown = true
            fragment.learnViewModel.firebaseAnalytics.logEvent("Learn_scheduleCall_popup_view", null)
        }

        if (fragment.binding.watermarkFooter.getLocalVisibleRect(scrollBounds) && !fragment.isDiscussLoaded) {
            fragment.learnViewModel.firebaseAnalytics.logEvent("LearnScr_Watermark_Footer", null)
            fragment.isDiscussLoaded = true
        }

        if (fragment.binding.inviteFriendLayout.getLocalVisibleRect(scrollBounds) && !fragment.isCourseListLoaded) {
            fragment.isCourseListLoaded = true
            fragment.learnViewModel.firebaseAnalytics.logEvent("LearnScr_invite_friend_view", null)
        }

        if (fragment.binding.otherOptionsLayout.getLocalVisibleRect(scrollBounds) && !fragment.isBannerRequested) {
            fragment.isBannerRequested = true
            fragment.learnViewModel.firebaseAnalytics.logEvent("LearnScr_other_options_view", null)
        }

        if (fragment.binding.emoneyLayout.rootView.getLocalVisibleRect(scrollBounds) && !fragment.isStudyPackagesShown) {
            fragment.learnViewModel.firebaseAnalytics.logEvent("LearnScr_Emoney_view", null)
            fragment.isStudyPackagesShown = true
        }
    }

    /**
     * Closes the chapter popup, stores the chosen position, then scrolls the header screen's
     * scroll view to that chapter's row.
     */
    override fun onItemClick(position: Int, v: View) {
        (owner as HeaderSingleViewActivity).analytics!!.logEvent("LearnScr_headerTestScr_chapters_list_clk", null)
        owner.popupDialog!!.dismiss()
        owner.selectedPosition = position
        try {
            // A position with no child makes getChildAt return null, and the resulting exception
            // is caught below, skipping the scroll.
            val insetY = owner.binding.chapterList.getChildAt(position).y.toInt()
            owner.binding.scrollView.fling(0)
            // Example: a row at y 300 at position 2 scrolls to 340, and the first row at y 0 gives
            // -20.
            val scrollTo = if (position != 0)
                insetY + 40
            else
                insetY - 20

            owner.binding.scrollView.smoothScrollTo(0, scrollTo)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    override fun handle(provider: Provider<Any>) {
        // Looks up the declared method lambda$init$2 that takes a Provider, makes it accessible
        // and invokes it on owner. Reflection errors propagate to the caller.
        AnalyticsDeferredProxy::class.java.getDeclaredMethod("lambda\$init\$2", Provider::class.java).also { it.isAccessible = true }.invoke(owner as AnalyticsDeferredProxy, provider)
    }

    override fun onFailure(e: Exception) {
        // Only the event is logged, through the analytics instance for the owner activity. The
        // exception itself is not recorded.
        FirebaseAnalytics.getInstance(owner as Activity).logEvent("checkForUpdates_crrashed", null)
    }
}
