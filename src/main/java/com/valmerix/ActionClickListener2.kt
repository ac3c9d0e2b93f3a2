/*
 * Handles clicks from many screens with one listener. The integer `case`, fixed at construction,
 * picks the branch, and each branch casts `target` and `extra` to the types it expects. A
 * mismatched pair throws ClassCastException on the first click. Several branches mutate state
 * owned by the caller, such as adapter counters, activity fields, preferences and Ref holders, so
 * the effect of one click carries into the next. Every branch returns right after its work, and
 * any `case` outside 0 to 9 falls to the timeline toggle.
 */
package com.valmerix

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapter.ClickableAdapter
import com.valmerix.adapter.CoursePickerAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.CouponCodeBinding
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.databinding.SeekBarCardBinding
import com.valmerix.home.HomeActivity
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One shared click listener; `case` picks the screen, target and extra are the values it works on.
class ActionClickListener2 constructor(
    private val `case`: Int,
    private val target: Any,
    private val extra: Any
) : View.OnClickListener {

    /**
     * The `when` is exhaustive through `else`, so an unknown `case` value is never ignored but
     * treated as the timeline toggle.
     */
    override fun onClick(v: View) {
        when (`case`) {
            0 -> {
                val finalShareText = target as String
                val context = extra as PaymentCardsActivity
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", finalShareText)
                // resolveActivity returns null when no installed app accepts a plain-text SEND,
                // and the toast replaces the chooser so startActivity cannot fail with no handler.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
                return
            }
            1 -> {
                val activity = target as SubscriptionPaymentActivity_Depricated
                // The trim predicate drops leading and trailing characters up to and including
                // space, so a code of only spaces or control characters counts as empty and
                // nothing is applied.
                val code = (extra as EditText).text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(code)) {
                    activity.dialog?.dismiss()
                    // The dialog is dismissed before the code is applied, and the analytics event
                    // is logged only when a non-empty code was submitted.
                    activity.applyReferralCode(code, "0")
                    activity.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
                return
            }
            2 -> {
                val activity = target as UnAttemptedTestActivity
                (extra as Dialog).dismiss()
                // RESULT_OK is set before finish so the calling screen receives it, and
                // overridePendingTransition(0, 0) suppresses the exit animation.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                activity.overridePendingTransition(0, 0)
                return
            }
            3 -> {
                val adapter = target as CoursePickerAdapter
                // The counter is capped at 2. From 0 the first click stores 1, the second stores 2
                // and hides the animation, and later clicks keep 2 and hide it again.
                if (adapter.clickCount < 2) {
                    adapter.clickCount = adapter.clickCount + 1
                }
                val holder = extra as RecyclerView.ViewHolder
                if (adapter.clickCount == 2) {
                    // Hide the hint animation once the list has been clicked twice
                    val lottie = (holder as CoursePickerAdapter.CourseViewHolder).binding.lottieAnimation as LottieAnimationView
                    if (lottie.isAnimating) {
                        lottie.cancelAnimation()
                    }
                    lottie.visibility = View.GONE
                }
                // The count is saved on every click, capped or not, so the hint stays hidden after
                // the adapter is recreated from preferences.
                adapter.preferences.edit().putInt("my_course_list_click_count", adapter.clickCount).apply()
                // The item callback always runs after the counter work, with the holder's current
                // adapter position.
                adapter.clickListener.onItemClick(holder.bindingAdapterPosition, v)
                return
            }
            4 -> {
                (target as ClickableAdapter).clickListener.onItemClick(
                    v,
                    (extra as ClickableAdapter.ItemViewHolder).bindingAdapterPosition
                )
                return
            }
            5 -> {
                val activity = target as DocViewerActivity
                val dialogBinding = extra as SeekBarCardBinding
                // 75 is the floor. A size of 100 becomes 75 and the bar drops one step, while at
                // 75 the click does nothing and logs no event.
                if (activity.textSize > 75) {
                    activity.textSize = activity.textSize - 25
                    val progressBar = dialogBinding.progressBar
                    progressBar.progress = progressBar.progress - 1
                    activity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_dec", null)
                    activity.updateTextSize()
                }
                return
            }
            6 -> {
                // The Ref holder is read at click time, so the caller may assign the bottom sheet
                // after creating this listener. It must hold a BottomSheetDialog by then.
                val bottomSheetDialog = target as Ref.ObjectRef<*>
                val dialogRelatedQuestionBinding = extra as RelatedQuestionDialogBinding
                (bottomSheetDialog.element as BottomSheetDialog).cancel()
                dialogRelatedQuestionBinding.layoutRelatedQuestion.visibility = View.GONE
                return
            }
            7 -> {
                val activity = target as HomeActivity
                val bottomNotification = extra as BottomSheetDialog
                try {
                    // Storing 2 for the permission counter is written before the settings screen
                    // opens, so it is saved even if the later steps throw.
                    activity.homeViewModel.defaultPreferences.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply()
                    activity.homeViewModel.firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_yes_click", null)
                    // The per-app notification settings action needs API 26 (O). Below that no
                    // screen is opened, and the sheet is only dismissed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                        activity.startActivity(intent)
                        // Dismissing is skipped when the current activity is finishing or
                        // destroyed, so no dialog is dismissed from a dead window. A null
                        // currentActivity throws, and the catch below absorbs it.
                        if (!activity.currentActivity!!.isFinishing) {
                            if (!activity.currentActivity!!.isDestroyed) {
                                bottomNotification.dismiss()
                            }
                        }
                    } else {
                        if (!activity.currentActivity!!.isFinishing) {
                            if (!activity.currentActivity!!.isDestroyed) {
                                bottomNotification.dismiss()
                            }
                        }
                    }
                    // This call is reached only if nothing above threw. Any exception is printed
                    // and the click ends silently.
                    activity.updateBanckendWithNotificationPermission(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            8 -> {
                val activity = target as EditProfileActivityKot
                val dgBinding = extra as CouponCodeBinding
                val tvName = dgBinding.tvName as EditText
                // Validation runs name, then phone, then email, and stops at the first failure,
                // leaving the dialog open for correction.
                if (activity.mVal.validateName(tvName)) {
                    val tvPhoneNumber = dgBinding.tvPhoneNumber as EditText
                    if (activity.mVal.validatePhone(tvPhoneNumber)) {
                        val tvEmail = dgBinding.tvEmail as EditText
                        if (activity.mVal.validateEmail(tvEmail)) {
                            activity.editDialog?.dismiss()
                            activity.firebaseAnalytics?.logEvent("MyProfile_Edit_popup_confirm", null)
                            val name = tvName.text.toString().trim { it <= ' ' }
                            val phone = tvPhoneNumber.text.toString().trim { it <= ' ' }
                            // A verified email, or a null profile answer, is handled here. Only an
                            // unverified address sends the typed email, otherwise an empty string
                            // is passed.
                            val email = if (activity.userProfile?.hasVerifiedEmail() != true) {
                                tvEmail.text.toString().trim { it <= ' ' }
                            } else {
                                ""
                            }
                            activity.updateProfile(name, phone, email, false)
                        }
                    }
                }
                return
            }
            9 -> {
                val activity = target as MyPurchasesActivityK
                val myPurchaseNew = extra as MyPurchaseNew
                // purchasesData must be non-null and hold at least one entry, since the first
                // entry's id identifies the item opened.
                val purchases = myPurchaseNew.purchasesData!!
                MyPurchasesActivityK.openPurchase(
                    activity,
                    0,
                    myPurchaseNew.purchaseId,
                    myPurchaseNew.title,
                    purchases[0].id
                )
                return
            }
            else -> {
                // The BooleanRef is shared with the caller, so flipping it here decides which way
                // the next click toggles.
                val isShowMoreEDisTimeLine = target as Ref.BooleanRef
                val activity = extra as NewCompProfileActivity
                // When true, the flag flips to false and the shorter timeline loads, otherwise the
                // longer one. For example, true on this click means showLessTimeline runs and the
                // next click calls showMoreTimeline.
                if (isShowMoreEDisTimeLine.element) {
                    isShowMoreEDisTimeLine.element = false
                    ProgressDialogHelper.show(activity, "Loading...")
                    // The progress dialog is shown synchronously before the coroutine starts. The
                    // coroutine is tied to the activity lifecycle and is cancelled if the activity
                    // is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.showLessTimeline()
                    }
                } else {
                    isShowMoreEDisTimeLine.element = true
                    ProgressDialogHelper.show(activity, "Loading...")
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.showMoreTimeline()
                    }
                }
                return
            }
        }
    }
}
