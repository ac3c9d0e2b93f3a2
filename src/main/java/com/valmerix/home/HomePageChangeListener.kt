/*
 * Keeps the home screen header in step with whichever ViewPager2 page is selected. For each of
 * positions 0 to 3 it switches the views under binding.adminText (title, tab icons, wallet amount,
 * subscription badge), logs analytics, and reads or updates counters in the view model's default
 * shared preferences. The balance rule reads total_emoney, total_emoney_currency and
 * BANNER_VISIBLE_ON_LEARN, and writes walletIconVisible. Pages 1 and 2 apply that rule with the
 * same conditions. After the page branch, a final chain either clears the banner on page 3 or uses
 * the launch count to choose a floating advertisement or an upgrade dialog.
 */
package com.valmerix.home

import com.valmerix.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.CouponPartnerBinding
import com.valmerix.util.CommonUtil

class HomePageChangeListener(@JvmField val activity: HomeActivity) : ViewPager2.OnPageChangeCallback() {

    /**
     * ViewPager2 calls this with the newly selected index. Any index other than 0 to 3 skips the
     * when block and reaches only the final chain. Every branch dereferences binding with !!, so
     * the binding must exist before the first page is selected.
     */
    override fun onPageSelected(position: Int) {
        // The index is written to retryLimit before any branch runs, so it is updated even for
        // positions the when block ignores.
        activity.retryLimit = position
        when (position) {
            0 -> {
                // The short category title goes into pendingAction first, because the header title
                // below is read from it.
                activity.pendingAction = activity.homeViewModel.getSHortCatNAmeTitle()
                CommonUtil.trackScreen(activity, "Home: Learn")
                CommonUtil.onLearnTabSelected(activity, "Learn Tab")
                activity.binding!!.adminText.titleText.text = activity.pendingAction
                activity.binding!!.adminText.walletLayout.visibility = View.GONE
                activity.binding!!.adminText.titleText.visibility = View.VISIBLE
                activity.binding!!.adminText.discussIcon.visibility = View.GONE
                activity.binding!!.adminText.headerActionIcon.visibility = View.VISIBLE
                activity.binding!!.adminText.secondaryActionIcon.visibility = View.GONE
                activity.binding!!.adminText.learnIcon.visibility = View.VISIBLE
                activity.binding!!.adminText.storeIcon.visibility = View.GONE

                // When shouldHideBadge is true, userData is forced to null and the badge stays
                // hidden. The badge shows only for a subscribed user whose badge is not
                // suppressed.
                val userData = if (!CommonUtil.shouldHideBadge(activity)) activity.homeViewModel.getUserData() else null
                if (userData != null && userData.isSubscribed()) {
                    activity.binding!!.adminText.subscriptionBadge.visibility = View.VISIBLE
                } else {
                    activity.binding!!.adminText.subscriptionBadge.visibility = View.GONE
                }
            }
            1 -> {
                val sharedPreference = activity.homeViewModel.getDefaultPreferences()!!
                // partner_tab_opened defaults to false, so the first visit shows the intro. The
                // flag is written after the show attempt whatever its outcome, so later visits
                // skip this block unless the flag is cleared.
                if (!sharedPreference.getBoolean("partner_tab_opened", false)) {
                    val partnerTabIntroLayoutBinding = CouponPartnerBinding.inflate(activity.layoutInflater)
                    // Because setCancelable(false) blocks back and outside-touch dismissal,
                    // okayButton is the only control this code wires on the dialog.
                    val alertDialogBuilder = AlertDialog.Builder(activity).setView(partnerTabIntroLayoutBinding.rootLayout).setCancelable(false)
                    activity.alertDialog = alertDialogBuilder.create()
                    if (activity.alertDialog?.window != null) {
                        // This converts 20 dp to pixels. At a density of 3.0 that is 60 px, so the
                        // dialog width becomes the screen width minus 120 px.
                        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, activity.resources.displayMetrics).toInt()
                        val layoutParams = WindowManager.LayoutParams()
                        layoutParams.copyFrom(activity.alertDialog?.window!!.attributes)
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                        activity.alertDialog?.window!!.setLayout(activity.resources.displayMetrics.widthPixels - (width * 2), WindowManager.LayoutParams.WRAP_CONTENT)
                        // The transparent background lets only the inflated layout draw. The inset
                        // is 20 raw pixels, not dp.
                        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
                        activity.alertDialog?.window!!.setBackgroundDrawable(inset)
                    }
                    val btnClickListener = HomeReferClassClickListener(activity, 2)
                    partnerTabIntroLayoutBinding.okayButton.setOnClickListener(btnClickListener)
                    try {
                        // The dialog is shown only while the activity is alive, since showing a
                        // window for a finishing activity can throw. The catch only prints the
                        // trace.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.homeViewModel.getFirebaseAnalytics().logEvent("pt_tab_intro_popup", null)
                            activity.alertDialog?.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    activity.homeViewModel.getDefaultPreferences()!!.edit().putBoolean("partner_tab_opened", true).apply()
                }
                val currency = activity.homeViewModel.getDefaultPreferences()!!.getString("total_emoney_currency", "₹")
                val emoney = activity.homeViewModel.getDefaultPreferences()!!.getString("total_emoney", "")
                // The wallet is hidden when the balance is empty, "0" or "0.0", or when
                // BANNER_VISIBLE_ON_LEARN is false. A balance such as "0.00" counts as non-zero.
                // The store icon and the wallet layout are shown as opposites, and
                // walletIconVisible records which one is visible.
                if (TextUtils.isEmpty(emoney) || emoney.equals("0", ignoreCase = true) || emoney.equals("0.0", ignoreCase = true) || !activity.homeViewModel.getDefaultPreferences()!!.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
                    activity.binding!!.adminText.storeIcon.visibility = View.VISIBLE
                    activity.binding!!.adminText.walletLayout.visibility = View.GONE
                    activity.homeViewModel.getDefaultPreferences()!!.edit().putBoolean("walletIconVisible", false).apply()
                } else {
                    activity.homeViewModel.getFirebaseAnalytics().logEvent("MyProfile_top_emoney_view", null)
                    // Only a trailing ".0" in the balance string is removed. For
                    // example, "12.0" becomes "12", while "10.05" stays as it is.
                    activity.binding!!.adminText.walletAmountText.text = String.format("%s%s", currency, activity.homeViewModel.getDefaultPreferences()!!.getString("total_emoney", "")!!.removeSuffix(".0"))
                    activity.binding!!.adminText.walletLayout.visibility = View.VISIBLE
                    activity.homeViewModel.getDefaultPreferences()!!.edit().putBoolean("walletIconVisible", true).apply()
                    activity.binding!!.adminText.storeIcon.visibility = View.GONE
                }
                // After the wallet choice, the rest of the store header is fixed regardless of
                // balance.
                CommonUtil.onStoreTabSelected(activity)
                activity.homeViewModel.getFirebaseAnalytics().logEvent("Store_Tab_click", null)
                activity.binding!!.adminText.subscriptionBadge.visibility = View.GONE
                activity.binding!!.adminText.titleText.visibility = View.VISIBLE
                activity.binding!!.adminText.titleText.text = "ValmeRix Store"
                activity.binding!!.adminText.discussIcon.visibility = View.GONE
                activity.binding!!.adminText.headerActionIcon.visibility = View.GONE
                activity.binding!!.adminText.secondaryActionIcon.visibility = View.GONE
                activity.binding!!.adminText.learnIcon.visibility = View.GONE
            }
            2 -> {
                // If the cache manager is null, the template produces the screen name "MyProfile:
                // null".
                CommonUtil.trackScreen(activity, "MyProfile: ${activity.homeViewModel.getUserCacheManager()?.getUserId()}")
                CommonUtil.onProfileTabSelected(activity, "Profile Tab")
                // Names longer than 13 characters are shortened to their first word
                var userName = ""
                if (activity.homeViewModel.getUserData() != null) {
                    userName = activity.homeViewModel.getUserData()?.getName() ?: ""
                    if (userName.length > 13) {
                        // The name is split on single spaces and trailing empty pieces are
                        // dropped. With two or more pieces, the first piece is used. For example,
                        // "Abcdefghij Klmno" (16 characters) becomes "Abcdefghij", while a single
                        // 15-letter word is kept whole.
                        userName = if (activity.homeViewModel.getUserData()?.getName()!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size > 1) {
                            activity.homeViewModel.getUserData()?.getName()?.split(" ".toRegex())!!.dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                        } else {
                            activity.homeViewModel.getUserData()?.getName()!!
                        }
                    }
                }
                activity.binding!!.adminText.titleText.text = userName
                activity.binding!!.adminText.subscriptionBadge.visibility = View.GONE
                activity.binding!!.adminText.titleText.visibility = View.GONE
                activity.binding!!.adminText.headerIcon.visibility = View.GONE
                // This uses the same wallet rule as page 1, but it leaves the store icon alone. If
                // anything throws, the catch writes the raw balance, without trimming ".0", and
                // leaves walletLayout visibility unchanged.
                try {
                    val currency = activity.homeViewModel.getDefaultPreferences()!!.getString("total_emoney_currency", "₹")
                    val emoney = activity.homeViewModel.getDefaultPreferences()!!.getString("total_emoney", "")
                    when {
                        TextUtils.isEmpty(emoney) || emoney.equals("0", ignoreCase = true) || emoney.equals("0.0", ignoreCase = true) || !activity.homeViewModel.getDefaultPreferences()!!.getBoolean("BANNER_VISIBLE_ON_LEARN", false) -> {
                            activity.binding!!.adminText.walletLayout.visibility = View.GONE
                            activity.homeViewModel.getDefaultPreferences()!!.edit().putBoolean("walletIconVisible", false).apply()
                        }
                        else -> {
                            activity.homeViewModel.getFirebaseAnalytics().logEvent("MyProfile_top_emoney_view", null)
                            activity.binding!!.adminText.walletAmountText.text = String.format("%s%s", currency, activity.homeViewModel.getDefaultPreferences()!!.getString("total_emoney", "")!!.removeSuffix(".0"))
                            activity.binding!!.adminText.walletLayout.visibility = View.VISIBLE
                            activity.homeViewModel.getDefaultPreferences()!!.edit().putBoolean("walletIconVisible", true).apply()
                        }
                    }
                } catch (e: Exception) {
                    val currency = activity.homeViewModel.getDefaultPreferences()!!.getString("total_emoney_currency", "₹")
                    activity.binding!!.adminText.walletAmountText.text = String.format("%s%s", currency, activity.homeViewModel.getDefaultPreferences()!!.getString("total_emoney", ""))
                }
                activity.binding!!.adminText.headerActionIcon.visibility = View.VISIBLE
                activity.binding!!.adminText.secondaryActionIcon.visibility = View.GONE
                activity.binding!!.adminText.learnIcon.visibility = View.GONE
                activity.binding!!.adminText.discussIcon.visibility = View.GONE
                activity.binding!!.adminText.storeIcon.visibility = View.GONE
            }
            3 -> {
                CommonUtil.trackScreen(activity, "Home: Discuss")
                activity.pendingAction = activity.homeViewModel.getSHortCatNAmeTitle()
                activity.homeViewModel.getFirebaseAnalytics().logEvent("More_Tab_click", null)
                // discuss_visit goes up by one on every selection of this page.
                val count = activity.homeViewModel.getDefaultPreferences()!!.getInt("discuss_visit", 0)
                activity.homeViewModel.getDefaultPreferences()!!.edit().putInt("discuss_visit", count + 1).apply()
                // first_time_discuss_open defaults to true. The first visit sets
                // special_offer_iteration_DISCUSS to 5, and each later visit adds one, giving 6, 7
                // and so on.
                if (activity.homeViewModel.getDefaultPreferences()!!.getBoolean("first_time_discuss_open", true)) {
                    activity.homeViewModel.getDefaultPreferences()!!.edit().putBoolean("first_time_discuss_open", false).apply()
                    activity.homeViewModel.getDefaultPreferences()!!.edit().putInt("special_offer_iteration_DISCUSS", 5).apply()
                } else {
                    activity.homeViewModel.getDefaultPreferences()!!.edit().putInt("special_offer_iteration_DISCUSS", activity.homeViewModel.getDefaultPreferences()!!.getInt("special_offer_iteration_DISCUSS", 0) + 1).apply()
                }
                // emoneyPopup counts visits to this page. It is reset to 0 only after the popup is
                // shown at a count of exactly 5. If the other conditions fail at 5, the count
                // keeps rising, and this check does not match again unless the count is reset.
                activity.homeViewModel.getDefaultPreferences()!!.edit().putInt("emoneyPopup", activity.homeViewModel.getDefaultPreferences()!!.getInt("emoneyPopup", 0) + 1).apply()
                activity.binding!!.adminText.subscriptionBadge.visibility = View.GONE
                CommonUtil.updateDiscussBadge(activity.hostActivity, 0)
                val popupCount = activity.homeViewModel.getDefaultPreferences()!!.getInt("emoneyPopup", 0)
                val amount = activity.homeViewModel.getDefaultPreferences()!!.getString("total_emoney", "")
                // A null user makes isSubscribed fall back to true, so the popup is skipped when
                // no user data is present.
                if (popupCount == 5 && !TextUtils.isEmpty(amount) && !amount.equals("0", ignoreCase = true) && !amount.equals("0.0", ignoreCase = true) && !(activity.homeViewModel.getUserData()?.isSubscribed() ?: true)) {
                    val symbol = activity.homeViewModel.getDefaultPreferences()!!.getString("total_emoney_currency", "₹")
                    // This builds the label from the currency symbol and the balance with ".0"
                    // removed, so "₹" and "12.0" give "₹12".
                    val currentSymbol = "$symbol${amount!!.replace(".0", "")}"
                    AppConstants.isEmoneyPopupShown = true
                    CommonUtil.showEmoneyDialog(activity.hostActivity!!, activity.homeViewModel.getDefaultPreferences()!!, currentSymbol, activity.homeViewModel.getCatIdEnrolled(), 0, false, "0", true)
                    activity.homeViewModel.getDefaultPreferences()!!.edit().putInt("emoneyPopup", 0).apply()
                }
                if (TextUtils.isEmpty(activity.homeViewModel.getCatNameEnrolled()) || activity.homeViewModel.getCatNameEnrolled().equals("0", ignoreCase = true)) {
                    activity.binding!!.adminText.titleText.setText(R.string.discuss)
                }
                CommonUtil.onDiscussTabSelected(activity, "Discuss Tab")
                activity.binding!!.adminText.walletLayout.visibility = View.GONE
                // The header title ends up as pendingAction, which was taken from the short
                // category title at the top of this branch.
                activity.binding!!.adminText.titleText.text = activity.pendingAction
                activity.binding!!.adminText.titleText.visibility = View.VISIBLE
                activity.binding!!.adminText.headerActionIcon.visibility = View.VISIBLE
                activity.binding!!.adminText.secondaryActionIcon.visibility = View.GONE
                activity.binding!!.adminText.learnIcon.visibility = View.GONE
                activity.binding!!.adminText.discussIcon.visibility = View.VISIBLE
                activity.binding!!.adminText.storeIcon.visibility = View.GONE
            }
        }
        // Only one of these branches runs. For example, a launch count of 18 is a multiple of both
        // 9 and 6, so the advertisement check is tried first and the upgrade check runs only if
        // its flags fail. A count of 0 also satisfies both moduli.
        if (position == 3) {
            activity.clearBanner()
            activity.binding!!.adminText.subscriptionBadge.visibility = View.GONE
        } else if (activity.homeViewModel.getLaunchCount() % 9 == 0L && !activity.isInfinityMember && activity.exitInProgress && !TextUtils.isEmpty(activity.homeViewModel.getCatNameEnrolled()) && !activity.homeViewModel.getCatNameEnrolled().equals("0", ignoreCase = true) && !activity.hasShownWelcome) {
            activity.showFloatingAdvertisement()
        } else if (activity.homeViewModel.getLaunchCount() % 6 == 0L && !activity.isInfinityMember && !activity.isNotified) {
            // Both sides compare fixed strings that differ, so the first comparison is false and
            // the second negated comparison is true. The test therefore reduces to the launch
            // count not being a multiple of 20: a count of 12 shows the dialog, but 60 does not.
            if ("com.valmerix.ukpsc".equals("com.valmerix", ignoreCase = true) || (!"com.valmerix.ukpsc".equals("com.valmerix", ignoreCase = true) && activity.homeViewModel.getLaunchCount() % 20 != 0L)) {
                activity.showUpgradeInfinityDialog()
            }
        }
    }
}
