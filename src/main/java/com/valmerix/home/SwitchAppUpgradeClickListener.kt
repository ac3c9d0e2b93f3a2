/*
 * Handles three sidebar actions chosen by caseIndex. Index 0 tries to launch the package named in
 * the call; when that throws, it opens the package's store listing through an ACTION_VIEW intent,
 * or shows a toast if nothing can handle that intent. Index 1 requires login, logs sb_upgrade_new
 * and opens PaymentBaseActivity with extras that depend on the stored total_emoney. Any other
 * index sets hasShownWelcome and calls clearBanner on the activity.
 */
package com.valmerix.home

import com.valmerix.R
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.util.CommonUtil

class SwitchAppUpgradeClickListener(
    val activity: HomeActivity,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                activity.lastTitle = "sb_Switch_to_ER"
                activity.homeViewModel.firebaseAnalytics.logEvent(
                    activity.lastTitle!!,
                    null
                )
                try {
                    // getLaunchIntentForPackage returns null when the package has no launch entry,
                    // and starting a null intent throws, which lands in the catch block.
                    activity.startActivity(
                        activity.packageManager
                            .getLaunchIntentForPackage("com.valmerix")
                    )
                } catch (e: Exception) {
                    // Main app not installed: fall back to its store page
                    val intent: Intent = Intent(Intent.ACTION_VIEW)
                    val pm: PackageManager = activity.packageManager
                    val webURL: String? = null
                    if (!TextUtils.isEmpty(webURL)) {
                        intent.setData(Uri.parse(webURL))
                    } else {
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"))
                    }
                    // resolveActivity returns null when no installed app handles the view intent,
                    // and in that case the generic error toast is shown instead.
                    if (intent.resolveActivity(pm) != null) {
                        activity.startActivity(intent)
                    } else {
                        Toast.makeText(
                            activity,
                            R.string.something_went_wrong,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }

            1 -> {
                if (!CommonUtil.isUserLoggedIn(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                    return
                }
                activity.lastTitle = "sb_upgrade_new"
                activity.homeViewModel.firebaseAnalytics.logEvent(
                    activity.lastTitle!!,
                    null
                )
                val total_emoney: String? = activity.homeViewModel.defaultPreferences!!.getString(
                    "total_emoney",
                    ""
                )
                // Example: an empty or "0" total_emoney opens payment with apply_emoney false,
                // while any other value, such as "75", sets apply_emoney true and adds the
                // header's ad text.
                if (TextUtils.isEmpty(total_emoney) || total_emoney.equals("0", ignoreCase = true)) {
                    CommonUtil.trackEntryPoint(activity, "Sidebar Total EMoney")
                    // Unlike the e-money entry in StreakEmoneyGiftClickListener, this path adds no
                    // bundleId extra, only courseId "0" and the source tag.
                    val args: Bundle = Bundle()
                    args.putString("courseId", "0")
                    args.putString("source", "ValmeRix Money SideBar")
                    args.putBoolean("apply_emoney", false)
                    val intent: Intent = Intent(
                        activity,
                        PaymentBaseActivity::class.java
                    )
                    intent.putExtras(args)
                    activity.startActivity(intent)
                } else {
                    CommonUtil.trackEntryPoint(activity, "Sidebar Total EMoney")
                    val args: Bundle = Bundle()
                    args.putString("courseId", "0")
                    args.putString("source", "ValmeRix Money SideBar")
                    args.putString(
                        "ad_text",
                        activity.binding!!.userNameText.adText.text.toString()
                    )
                    args.putBoolean("apply_emoney", true)
                    val intent: Intent = Intent(
                        activity,
                        PaymentBaseActivity::class.java
                    )
                    intent.putExtras(args)
                    activity.startActivity(intent)
                }
            }

            else -> {
                // hasShownWelcome is set before clearBanner runs, so the flag is already true
                // while the banner is being cleared.
                activity.hasShownWelcome = true
                activity.clearBanner()
            }
        }
    }
}
