/*
 * Routes a click to one of eight handlers picked by the kind given at construction, and casts
 * target and extra to the types that handler expects. Kinds 0 to 6 each have their own branch, and
 * every other value falls to the coupon branch. A kind paired with the wrong objects fails with
 * ClassCastException when clicked, not when built. The listener keeps no state of its own; each
 * handler reads and writes state on the activities, adapters, dialogs and bindings it is handed,
 * including flags and counters kept in shared preferences.
 */
package com.android.wonderslate.appinapp.views

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.android.wonderslate.appinapp.data.remote.ApiConstants
import com.valmerix.Course.CourseActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapter.MyCourseAdapter
import com.valmerix.adapter.OptionAdapter
import com.valmerix.databinding.DialogApplyInviteBinding
import com.valmerix.databinding.PlannerBottomSheetBinding
import com.valmerix.home.HomeActivity
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payu.gpay.utils.c

/**
 * Click listener shared by several screens; [kind] selects the handler,
 * [target] and [extra] carry the objects that handler works on.
 */
class DispatchClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val extra: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
                    0 -> {
                    // Kind 0 expects a WebAppInterface target whose activity owns the web view,
                    // and the Dialog to close as extra.
                    val activity = (target as AIAActivity.WebAppInterface).activity
                    Toast.makeText(activity, "Redirecting to Ebooks Store...", Toast.LENGTH_SHORT).show()
                    activity.webView.loadUrl(ApiConstants.BASE_URL + "appinapp/store")
                    (extra as Dialog).dismiss()
                    activity.finish()
                }
                    1 -> {
                    val activity = target as CourseActivity
                    val binding = extra as PlannerBottomSheetBinding
                    activity.viewModel.firebaseAnalytics.logEvent("CourseScr_plannerIntroOkay", null)
                    val preferences = activity.viewModel.defaultPreferences
                    // The flag is written with apply, so the save is asynchronous and the panel
                    // switch below does not wait for it.
                    preferences.edit().putBoolean("PlannerInstructionsShown", true).apply()
                    binding.llOnboarding.visibility = View.GONE
                    binding.llPlannerBoxes.visibility = View.VISIBLE
                }
                    2 -> {
                    val hostActivity = target as CourseActivity
                    val bsd = extra as BottomSheetDialog
                    // The dismiss is skipped while the host activity is finishing, so the dialog
                    // is not touched once its window is going away.
                    if (!hostActivity.hostActivity.isFinishing) {
                        bsd.dismiss()
                    }
                }
                    3 -> {
                    val context = target as UnAttemptedTestActivity
                    // The plain-text share intent is pinned to one package with setPackage, so
                    // only that app can receive it; extra must be the String to share.
                    val sendIntent = Intent("android.intent.action.SEND")
                    sendIntent.setType("text/plain")
                    sendIntent.setPackage("com.whatsapp")
                    sendIntent.putExtra(Intent.EXTRA_TEXT, extra as String)
                    // If that package is not installed, startActivity throws
                    // ActivityNotFoundException, which is caught and shown as a toast instead of
                    // crashing.
                    try {
                        context.startActivity(sendIntent)
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                    }
                }
                    4 -> {
                    val adapter = target as OptionAdapter
                    val holder = extra as OptionAdapter.ViewHolder
                    // The radio button is only ever set here, never cleared, so tapping an already
                    // checked option leaves it checked and still reports the click.
                    if (!(holder.binding.rbOptions as RadioButton).isChecked) {
                        (holder.binding.rbOptions as RadioButton).isChecked = true
                    }
                    // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder lost
                    // its binding before this runs; the value goes to the listener unchanged.
                    adapter.onItemClickListener.onItemClick(holder.bindingAdapterPosition, v)
                }
                    5 -> {
                    val adapter = target as MyCourseAdapter
                    // Example: a stored count of 0 becomes 1 on the first click and 2 on the
                    // second, then stays 2 on every later click.
                    val clickCount = adapter.clickCount
                    // The count stops at 2, the click that hides the hint
                    if (clickCount < 2) {
                        adapter.clickCount = clickCount + 1
                    }
                    val holder = extra as RecyclerView.ViewHolder
                    // Because the count holds at 2, this runs on the second click and on every
                    // later one, hiding the hand animation each time.
                    if (adapter.clickCount == 2) {
                        // The cast assumes every holder reaching this point is a
                        // GridCourseViewHolder; any other holder type throws ClassCastException.
                        val binding = (holder as MyCourseAdapter.GridCourseViewHolder).binding
                        if (binding.handAnimationView.isAnimating) {
                            binding.handAnimationView.cancelAnimation()
                        }
                        binding.handAnimationView.visibility = View.GONE
                    }
                    // The count is saved on every click, even when it did not change.
                    adapter.preferences.edit().putInt("my_course_list_click_count", adapter.clickCount).apply()
                    adapter.onItemClickListener.onItemClick(holder.bindingAdapterPosition, v)
                }
                    6 -> {
                    val activity = target as HomeActivity
                    val bottomNotification = extra as BottomSheetDialog
                    // Both isFinishing and isDestroyed are checked before the dialog is touched;
                    // the !! asserts that hostActivity and the preferences are set.
                    if (!activity.hostActivity!!.isFinishing && !activity.hostActivity!!.isDestroyed) {
                        activity.viewModel.firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_no_click", null)
                        val preferences = activity.viewModel.defaultPreferences!!
                        preferences.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply()
                        bottomNotification.dismiss()
                    }
                    // This call runs with true whether or not the guard above passed.
                    activity.updateBanckendWithNotificationPermission(true)
                }
                    else -> {
                    val editBinding = target as DialogApplyInviteBinding
                    val activity = extra as HomeActivity
                    // Trimming means a code made only of spaces counts as empty, and an empty code
                    // ends the click with no call and no message.
                    val couponCode = (editBinding.edGovtCouponCode as EditText).text.toString().trim()
                    if (!TextUtils.isEmpty(couponCode)) {
                        // applyCouponCode receives the trimmed code only when CommonUtil reports a
                        // network; otherwise the activity is passed to c.v.
                        if (!CommonUtil.isNetworkAvailable(activity)) {
                            c.v(activity)
                        } else {
                            activity.applyCouponCode(couponCode, true)
                        }
                    }
                }
        }
    }
}
