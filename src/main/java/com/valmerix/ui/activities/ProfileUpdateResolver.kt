/*
 * Handles the response to a profile update on the edit profile screen. A valid profile is saved to
 * the user cache and re-bound to the screen, and a local profile_updated broadcast is sent. The
 * button then either animates to a success label or the name text is replaced, and a delayed
 * runnable follows up on label colors. An invalid profile shows a warning dialog that resets the
 * update button. After either outcome, the pending image-changed and email-verify dialogs are
 * shown once each, and errors reset the button.
 */
package com.valmerix.ui.activities

import androidx.viewbinding.ViewBindings
import com.valmerix.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.activity.ViewClickHandler
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.databinding.EditProfileBinding
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class ProfileUpdateResolver(
    private val activity: EditProfileActivityKot,
    private val shouldAnimate: Boolean,
    private val successText: String,
    apiName: String
) : ResponseResolver<UserProfile>(activity, false, true, "UpdateProfile", apiName) {

    public override fun success(profile: UserProfile?) {

        // The flag is set before validation, so even a rejected profile counts as an update.
        activity.isProfileUpdated = true

        // A profile is accepted only with a positive user id and a non-empty token, so a user id
        // of 0 leads to the warning dialog.
        if (profile != null && profile.getUserId() > 0 && !TextUtils.isEmpty(profile.getToken())) {
            val animatorSet = AnimatorSet()

            // The text and background animations swap the same two colors in opposite directions
            // over 200 ms and are played together.
            val colorAnim = ObjectAnimator.ofObject(
                (activity.binding as EditProfileBinding).tvUpdate,
                "textColor",
                ArgbEvaluator(),
                -0x1,
                -0xFDE2C6
            ).setDuration(200)

            val bgAnim = ObjectAnimator.ofObject(
                (activity.binding as EditProfileBinding).tvUpdate,
                "backgroundColor",
                ArgbEvaluator(),
                -0xFDE2C6,
                -0x1
            ).setDuration(200)

            animatorSet.playTogether(colorAnim, bgAnim)

            val userCache = activity.userCacheManager
            if (userCache != null) {
                userCache.saveUserProfile(profile)
            }
            activity.bindProfileData()

            val intent = Intent("profile_updated")
            // The broadcast stays inside the app process and reaches only receivers registered for
            // the profile_updated action.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)

            // On the animated path, the text is set to white before the animation starts. The
            // listener then blanks the text while it runs and shows the success label at the end.
            if (shouldAnimate) {
                (activity.binding as EditProfileBinding).tvUpdate.setTextColor(
                    ContextCompat.getColor(activity, R.color.white)
                )

                animatorSet.addListener(ButtonTextAnimListener(activity))
                animatorSet.start()
            } else {
                activity.nameText?.text = successText
                ((activity.binding as EditProfileBinding).layoutHeader.ivEditName as ImageView).visibility = View.GONE
            }
            // This is posted on either path. The animations last 200 ms, so the 500 ms delay fires
            // after they have finished.
            Handler(Looper.getMainLooper()).postDelayed(LabelColorRunnable(shouldAnimate, activity), 500L)

        } else {
            // Confirming the warning restores the update button's label and color, matching
            // onError.
            val dialogHelper = SimpleDialogHelper(activity)
            dialogHelper.showMessageDialog(
                activity.getString(R.string.warning),
                activity.getString(R.string.error_credentials),
                activity.getString(R.string.ok),
                false,
                ButtonResetDialogListener(activity)
            )
        }

        // This runs after both branches, so the confirmation appears even when the profile was
        // rejected. The flag is cleared first so the confirmation is shown only once.
        if (activity.isImageChanged) {
            activity.isImageChanged = false
            activity.showConfirmProfileDialog()
        }

        // The email-verify info dialog is shown at most once per pending update, and only while
        // the activity is alive.
        if (activity.isUpdatePending) {
            activity.isUpdatePending = false

            if (!activity.isDestroyed && !activity.isFinishing) {
                val dialog = Dialog(activity)
                dialog.setCancelable(false)

                val rootView = activity.layoutInflater.inflate(R.layout.dialog_email_verify_info, null, false)

                // findChildViewById returns null for a missing view, and the exception names the
                // missing resource id.
                val btnOkay = ViewBindings.findChildViewById<View>(rootView, R.id.tvOkay) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvOkay)}")

                val tvSubTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tvSubTitle) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvSubTitle)}")

                // Set content view of type RelativeLayout
                dialog.setContentView(rootView as RelativeLayout)

                if (dialog.window != null) {
                    dialog.window?.let {
                        androidx.compose.material3.d.i(0, it)
                    }
                }

                btnOkay.setOnClickListener(ViewClickHandler(dialog, 11))
                dialog.show()
            }
        }
    }

    /**
     * A failed request puts the button back to its idle text and color.
     */
    override fun onError(apiError: APIError) {
        (activity.binding as EditProfileBinding).tvUpdate.setText(R.string.update)
        (activity.binding as EditProfileBinding).tvUpdate.setTextColor(
            ContextCompat.getColor(activity, R.color.blue_white)
        )
    }

    /**
     * Reset used by the warning dialog's confirm action, restoring the same state as onError.
     */
    class ButtonResetDialogListener(private val activity: EditProfileActivityKot) : SimpleDialogHelper.OnConfirmListener {
        override fun onConfirm() {
            (activity.binding as EditProfileBinding).tvUpdate.setText(R.string.update)
            (activity.binding as EditProfileBinding).tvUpdate.setTextColor(
                ContextCompat.getColor(activity, R.color.blue_white)
            )
        }
    }

    /**
     * The text is blank while the animation runs and becomes the success label when it ends.
     * Android also calls onAnimationEnd after a cancel, so cancel and repeat need no handling of
     * their own.
     */
    class ButtonTextAnimListener(private val activity: EditProfileActivityKot) : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            (activity.binding as EditProfileBinding).tvUpdate.setText(R.string.success_)
        }

        override fun onAnimationStart(animation: Animator) {
            (activity.binding as EditProfileBinding).tvUpdate.setText("")

        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
}
