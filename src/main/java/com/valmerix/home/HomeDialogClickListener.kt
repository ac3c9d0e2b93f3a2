/*
 * One click handler for several home dialogs, with action choosing the behavior. Action 0 logs and
 * dismisses the streak exit sheet. Action 1 opens profile editing when CommonUtil.canContinue
 * allows it. Action 2 shares the stored advertiser id as plain text. Action 3 dismisses
 * activity.dialog, and any other value cancels activity.bottomSheetDialog.
 */
package com.valmerix.home

import android.content.Intent
import android.view.View
import com.valmerix.util.CommonUtil
import com.valmerix.ui.activities.EditProfileActivityKot

class HomeDialogClickListener(
    private val activity: HomeActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("Act_streaks_Exitpop_continue", null)
                // Action 0 must only be attached while activity.bottomSheet is non-null, or the
                // assertion throws.
                activity.bottomSheet!!.dismiss()
            }
            1 -> {
                if(!CommonUtil.canContinue(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                } else {
                    activity.startActivity(Intent(activity, EditProfileActivityKot::class.java))
                }
            }
            2 -> {
                // A missing preference yields an empty string, so the shared text is then just the
                // label.
                val advertiserId = activity.homeViewModel.defaultPreferences!!.getString("AndroidAdvertiserId", "")
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "Advertiser Id: $advertiserId")
                    type = "text/plain"
                }
                // The chooser is started only when some app can handle ACTION_SEND; otherwise the
                // click does nothing.
                if (sendIntent.resolveActivity(activity.packageManager) != null) {
                    val shareIntent = Intent.createChooser(sendIntent, "Share using")
                    activity.startActivity(shareIntent)
                }
            }
            3 -> {
                activity.dialog!!.dismiss()
            }
            else -> {
                activity.bottomSheetDialog!!.cancel()
            }
        }
    }
}
