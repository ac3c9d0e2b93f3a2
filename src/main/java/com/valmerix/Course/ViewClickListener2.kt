/*
 * Picks an action by the caseId fixed at construction and casts target to the type that case
 * expects, so a mismatched pair throws ClassCastException on click. Cases set a shared flag,
 * reload or refresh a screen, finish user activation, hide the exam banner, close popups and
 * dialogs, or start phone verification. Any caseId not listed cancels target as a WebDialog.
 */
package com.valmerix.Course

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.NotificationActivity
import com.valmerix.activity.PhoneInputActivity
import com.valmerix.datamodels.UserProfile
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.facebook.internal.WebDialog
import kotlin.jvm.internal.Ref

class ViewClickListener2(val target: Any, private val caseId:Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when(caseId){
            0->{
                var defaultIndex = CourseActivity.defaultIndex
                // Sets the shared IntRef to 1, so code holding the same reference can see later
                // that the click happened.
                with(target as Ref.IntRef) {
                    element = 1
                }
            }
            1->{

                ContentDisplayActivity.onShareOptionClick(target as ContentDisplayActivity, v)
            }
            2->{
                var defaultNotificationId = NotificationActivity.defaultNotificationId
                with(target as NotificationActivity){
                    loadNotifications()
                }
            }
            3->{
                // The positive callback runs before the dismiss, so it runs while the dialog is
                // still showing.
                with(target as com.valmerix.commondialog.DoubleButtonDialogHelper) {
                    listener.onPositiveClick()
                    dialog.dismiss()
                }
            }
            4->{
                with(target as CourseSubFragment.CourseSubFragmentClickHandler){
                    fragment.refresh()
                }
            }
            5->{
                // Completes user activation. It closes the bottom sheet, fills in and shows the
                // congrats layout, then records completion in the fragment field, the activation
                // map and preferences, so it persists past this screen. The sheet, binding, map
                // and prefs must all be non-null.
                with(target as LearnFragment.LearnFragmentClickHandler){
                    fragment.bottomSheetDialog!!.dismiss()
                    fragment.binding!!.activationBinding.congratsTitle.text =
                        "Congrats ${CommonUtil.getUserName(fragment.activity)}!"
                    fragment.binding!!.activationBinding.congratsMessage.text =
                        CommonUtil.fromHtml(
                            "You’re all set for your " + fragment.catName + " preparation<br>Happy learning with ValmeRix!"
                        )
                    (fragment.binding!!.activationBinding.activationLayout as RelativeLayout).visibility = View.VISIBLE
                    fragment.isActivationComplete = true
                    fragment.userActivationMap!!["USER_ACTIVATION_COMPLETE_NEW"] = true
                    fragment.defaultPrefs!!.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
                }
            }
            6->{
                with(target as LearnFragmentNew) {
                    // Turns the exam banner off in preferences and resets EXAM_DISMISSED_DATE,
                    // then hides the banner. The two edits are applied separately.
                    learnViewModel.defaultPreferences.edit()
                        .putBoolean("SHOW_EXAM_BANNER", false).apply()
                    learnViewModel.defaultPreferences.edit()
                        .putString("EXAM_DISMISSED_DATE", "").apply()
                    binding.examBannerLayout.visibility = View.GONE

                }
            }
            7->{
                ((target as Ref.ObjectRef<*>).element as PopupWindow).dismiss()
            }
            8->{

                AnalysisFragNewKot.onLevelPopupInviteClick(target as AnalysisFragNewKot, v)
            }
            9->{
                val defaultIndex = EditProfileActivityKot.defaultIndex
                with(target as EditProfileActivityKot) {
                    val userProfile: UserProfile? = userCacheManager!!.userProfile
                    // When the phone is unverified by both the profile and the
                    // number_already_verified flag, the Truecaller flow is tried first, then the
                    // phone input screen. Verified users go straight to phone input. Both paths
                    // use request code 8751, which the result handling has to match.
                    if (
                        !(userProfile != null && userProfile.isPhoneVerified)
                        && !preferences!!.getBoolean("number_already_verified", false)
                    ) {
                        if (truecallerSdk.isOAuthFlowUsable) {
                            analytics?.logEvent("Phone_truecaller_view",null)
                            truecallerSdk.getAuthorizationCode(this)
                            // return@with leaves only the with block. Because it is the last
                            // statement of this case, onClick ends too, and the screen after it is
                            // not started.
                            return@with
                        }
                        startActivityForResult(
                            Intent(this, PhoneInputActivity::class.java),
                            8751
                        )
                        return@with
                    }
                    startActivityForResult(
                        Intent(this, PhoneInputActivity::class.java),
                        8751
                    )
                }
            }
            else->{
                (target as WebDialog).cancel()
            }
        }
    }
}
