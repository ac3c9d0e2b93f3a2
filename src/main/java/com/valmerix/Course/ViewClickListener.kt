/*
 * Sends clicks from several screens through one listener. kind picks the branch, and target and
 * payload are cast to the types that branch expects, so a mismatched pair throws a
 * ClassCastException at click time. The branches handle day selection, closing a home screen,
 * sending a support problem, dismissing a dialog, forwarding adapter item clicks, opening app
 * settings and choosing a five-minute challenge. Any other kind goes to the analysis fragment.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.activity.HomeActivity_Depriicated
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.adapter.ContentCardAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding
import com.valmerix.databinding.BtmSheetBinding
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.home.HomeActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.google.android.material.bottomsheet.BottomSheetDialog

class ViewClickListener(private val kind: Int, private val target: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind outside 0 to 6 falls to the else branch and is treated as an analysis bottom
        // sheet click.
        when (kind) {
            0 -> {
                val btmSheetBinding = target as BtmSheetBinding
                @Suppress("UNCHECKED_CAST")
                val calenderDays = payload as HashSet<Int>
                if (btmSheetBinding.cbDaySix.isChecked) {
                    // Picking a single day turns off the "all days" choice
                    val allDays = btmSheetBinding.cbAllDays
                    if (allDays.isChecked) {
                        // Clearing first leaves only day 6 in the set after leaving the all-days
                        // choice.
                        calenderDays.clear()
                        allDays.isChecked = false
                    }
                    calenderDays.add(6)
                } else {
                    calenderDays.remove(6)
                }
            }
            1 -> {
                val activity = target as HomeActivity_Depriicated
                (payload as Dialog).dismiss()
                // The result is set before finish() so the caller receives it;
                // overridePendingTransition(0, 0) after finish() removes the exit animation.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
            2 -> {
                val activity = target as SubscriptionPaymentActivity_Depricated
                val binding = payload as InfinityFaqBinding
                // Text that is empty after trimming, including text that is only spaces, shows the
                // toast instead.
                if (!TextUtils.isEmpty((binding.etProblem as EditText).text.toString().trim())) {
                    activity.problemDialog?.dismiss()
                    activity.supportDialog?.dismiss()
                    activity.submitProblem((binding.etProblem as EditText).text.toString().trim(), false)
                } else {
                    Toast.makeText(activity, "Please explain your problem", Toast.LENGTH_LONG).show()
                }
            }
            3 -> {
                val activity = target as SubscriptionPaymentBaseClass
                // Dismisses nothing while the activity is finishing or destroyed, or when the
                // dialog is null or already hidden.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val dialog = payload as Dialog?
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
            // Sends the holder's position at click time, which RecyclerView reports as NO_POSITION
            // (-1) while the item is being removed.
            4 -> (target as ContentCardAdapter).itemClickListener.onItemClick((payload as ContentCardAdapter.ViewHolder).adapterPosition, v)
            5 -> {
                val activity = target as DocViewerActivity
                val bottomSheetDialog = payload as BottomSheetDialog
                // Opens the app's system settings so the user can grant the permission
                val intent = Intent()
                // This is the action string behind Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                // the package URI selects this app's page.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.activityResultPermissionLauncher.launch(intent)
                bottomSheetDialog.dismiss()
            }
            6 -> {
                val activity = target as HomeActivity
                val btmSheetBinding = payload as BottomSheetSevenDayChallengeBinding
                activity.homeViewModel.firebaseAnalytics.logEvent("Popup_7D_Chllnge_5min_click", null)
                // Stores the choice on the activity, then selects only the five-minute row and
                // radio button and clears the other two.
                activity.challengeMinutes = 5
                (btmSheetBinding.clFiveMin as ConstraintLayout).isSelected = true
                (btmSheetBinding.clTenMin as ConstraintLayout).isSelected = false
                (btmSheetBinding.clFifteenMin as ConstraintLayout).isSelected = false
                (btmSheetBinding.rbFiveMin as RadioButton).isChecked = true
                (btmSheetBinding.rbTenMin as RadioButton).isChecked = false
                btmSheetBinding.rbFifteenMin.isChecked = false
            }
            else -> AnalysisFragNewKot.onBottomSheetItemClick(target as AnalysisFragNewKot, payload as BottomSheetDialog, v)
        }
    }
}
