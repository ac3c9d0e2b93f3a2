/*
 * Handles the user-info reply for LearnFragment by caching the returned profile. For a subscribed
 * profile it also marks the fragment as subscribed and hides the upgrade, promo, offer,
 * subscription, timer and banner views. It cancels any running infinity countdown and clears the
 * stored infinity end date and banner data from the default prefs. A null profile, an unsubscribed
 * profile beyond caching, or a failed call leaves the screen as it was.
 */
package com.valmerix.fragment;

import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResolver extends ResponseResolver<UserProfile> {
    public final LearnFragment fragment;

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
    }

    public UserInfoResolver(LearnFragment fragment, FragmentActivity fragmentActivity, String apiParam) {
        super(fragmentActivity, "GetUserInfo", apiParam);
        this.fragment = fragment;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(UserProfile userProfile) {
        if (userProfile != null) {
            LearnFragment learnFragment = this.fragment;
            learnFragment.userCacheManager.saveUserProfile(userProfile);
            if (userProfile.isSubscribed()) {
                learnFragment.isSubscribed = true;
                learnFragment.isSubscriptionCanceled = true;
                ((CardView) learnFragment.binding.infinityLayout.cvInfinity).setVisibility(8);
                learnFragment.binding.upgradeView.setVisibility(8);
                learnFragment.binding.infinityPromo.rootView.setVisibility(8);
                learnFragment.binding.upgradeBanner.rootView.setVisibility(8);
                learnFragment.binding.offerBanner.rootView.setVisibility(8);
                ((CardView) learnFragment.binding.subscriptionCard.cardView).setVisibility(8);
                ((RelativeLayout) learnFragment.binding.infinityLayout.rlInfinity).setVisibility(8);
                // The countdown may never have been started, so it is cancelled only when present.
                CountDownTimer countDownTimer = learnFragment.infinityTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // commit() writes synchronously, so the removed key is gone from prefs before the
                // next steps run.
                learnFragment.defaultPrefs.edit().remove("infinity_end_date").commit();
                learnFragment.binding.timerLayout.setVisibility(8);
                android.support.v4.media.a.r(learnFragment.defaultPrefs, "BANNER_VISIBLE_ON_LEARN", false);
                learnFragment.defaultPrefs.edit().remove("banner_data").commit();
                ((LinearLayout) learnFragment.binding.bannerLayout.bannerContainer).setVisibility(8);
            }
        }
    }
}
