/*
 * Serves three callbacks, each of which casts owner and payload to its own pair of types.
 * Scrolling pairs PracticeReviseActivity with an IntArray flag and slides a plans card and its
 * shadow in or out. Coupon taps pair CouponsResolver with a Coupon list and apply the chosen code.
 * A profile-image confirmation pairs EditProfileActivityKot with ProfileImageData, saves the URL,
 * reloads the avatar and broadcasts profile_updated.
 */
package com.valmerix.activity

import com.valmerix.R
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.DrawableResources
import com.valmerix.callback.ItemClickCallback
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.datamodels.Coupon
import com.valmerix.datamodels.ProfileImageData
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CircleCropTransformation
import com.valmerix.util.CommonUtil
import com.squareup.picasso.Picasso
import java.io.Serializable

class ProfileUpdateListener(
    val owner: Any,
    val payload: Serializable?
) : View.OnScrollChangeListener, ItemClickCallback, SimpleDialogHelper.OnConfirmListener {

    /**
     * By the platform's parameter order, the value named scrollX is the new vertical offset and
     * scrollY is the old one. This branch fires on a downward scroll of more than 10 px, such as
     * 480 to 500, and the else branch fires on an upward one, such as 320 to 300.
     */
    override fun onScrollChange(view: View, x: Int, scrollX: Int, oldX: Int, scrollY: Int) {
        if (scrollX > scrollY && scrollX - scrollY > 10) {
            if ((owner as PracticeReviseActivity).isActiveSubscription || !owner.hasSubscriptionExtra) {
                return
            }
            // payload[0] tracks whether the plans card is currently shown
            if ((payload as IntArray)[0] != 0) return
            // Setting the flag before animating keeps the many scroll events of one gesture from
            // restarting the slide-in.
            payload[0] = 1
            // Context.getColor needs API 23; on older devices the card keeps its existing
            // background color.
            if (Build.VERSION.SDK_INT >= 23) {
                owner.getBinding().viewPlansCard.setCardBackgroundColor(
                    owner.getColor(
                        R.color.course_card
                    )
                )
            }
            owner.getBinding().viewPlansText.setPadding(50, 20, 50, 20)
            owner.getBinding().viewPlansText.text = owner.getString(R.string.view_plans)
            owner.getBinding().viewPlansCard.visibility = View.VISIBLE
            owner.getBinding().viewPlansCard.cardElevation = 0F
            owner.getBinding().viewPlansCard.translationZ = 1000F
            // The card starts one card-height below its place and slides up to 0 in 300 ms.
            owner.getBinding().viewPlansCard.translationY =
                owner.getBinding().viewPlansCard.height.toFloat()
            owner.getBinding().viewPlansCard.animate().translationZ(100F)
                .translationY(0f)
                .setDuration(300).start()
            val themeMode =
                CommonUtil.getThemeMode(owner)
            // In dark mode, or when the theme follows the system, the shadow is hidden; otherwise
            // the add_exam_shadow drawable is set and the shadow is shown.
            if (themeMode.equals("dark_mode_yes", ignoreCase = true) ||
                themeMode.equals("dark_mode_system", ignoreCase = true)
            ) {
                owner.getBinding().shadowView.visibility = View.GONE
            } else {
                if (Build.VERSION.SDK_INT >= 24) {
                    owner.getBinding().shadowView.background =
                        owner.getDrawable(R.drawable.add_exam_shadow)
                } else {
                    owner.getBinding().shadowView.background =
                        AppCompatResources.getDrawable(
                            owner,
                            R.drawable.add_exam_shadow
                        )
                }
                owner.getBinding().shadowView.visibility = View.VISIBLE
            }
            owner.getBinding().shadowView.animate().translationZ(100F)
                .translationY(0f)
                .setDuration(300).start()
        } else if (scrollX < scrollY && scrollY - scrollX > 10) {
            if ((owner as PracticeReviseActivity).isActiveSubscription || !owner.hasSubscriptionExtra) {
                return
            }
            // Only a shown card is hidden, and clearing the flag lets the next downward scroll
            // show it again.
            if ((payload as IntArray)[0] != 1) return
            payload[0] = 0
            // Hiding reverses the slide over 400 ms and sets GONE only when the animation ends;
            // the shadow also moves by the card's height.
            owner.getBinding().viewPlansCard.animate()
                .translationY(owner.getBinding().viewPlansCard.height.toFloat()).setDuration(400)
                .withEndAction { owner.getBinding().viewPlansCard.visibility = View.GONE }.start()
            owner.getBinding().shadowView.animate()
                .translationY(owner.getBinding().viewPlansCard.height.toFloat()).setDuration(400)
                .withEndAction { owner.getBinding().shadowView.visibility = View.GONE }
                .start()
        }
    }

    override fun onItemClick(position: Int, view: View?) {
        // Positions outside 0 to size - 1 are ignored.
        if (position > -1 && position < (payload as ArrayList<Coupon>).size) {
            val currency = (owner as CouponsResolver).activity.currencyType
            owner.activity.firebaseAnalytics.logEvent("SubScr_coupon_apply_click", null)
            // The chosen coupon's code, with its amount formatted by priceFormat, goes to
            // applyReferralCode; the dialog is then dismissed unless the activity is finishing.
            owner.activity.applyReferralCode(
                payload.get(position).couponCode,
                owner.activity.priceFormat.format(payload.get(position).amount)
            )
            if (!owner.activity.isFinishing) {
                if (owner.activity.dialog != null) {
                    owner.activity.dialog.dismiss()
                }
            }
        }
    }

    override fun onConfirm() {
        val act = owner as EditProfileActivityKot
        // The URL is stored on the cached profile even when it is null or empty; only a non-empty
        // URL triggers the image reload.
        act.userProfile?.imageUrl = (payload as ProfileImageData?)?.url
        act.userCacheManager?.saveProfile(act.userProfile)
        if (!TextUtils.isEmpty((payload as ProfileImageData?)?.url)) {
            // Every http: in the URL becomes https: before Picasso loads it, and the placeholder
            // is shown until the image arrives.
            Picasso.get().load((payload as ProfileImageData?)?.url?.replace("http:", "https:"))
                .placeholder(DrawableResources.user_icon_placeholder).transform(
                    CircleCropTransformation(0)
                ).into(act.profileImageView)
        }
        // The profile_updated broadcast reaches only receivers registered with
        // LocalBroadcastManager in this process.
        val intent = Intent("profile_updated")
        val localBroadcastManager = LocalBroadcastManager.getInstance(act)
        localBroadcastManager.sendBroadcast(intent)
    }
}

/** The practice screen's binding read through its accessor's name. */
operator fun com.valmerix.databinding.ActivityPracticeReviseBinding.invoke() = this
