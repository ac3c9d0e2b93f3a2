/*
 * Handles the reward statistics stream for the contact chat screen. Each RewardInfo is cached in
 * the activity's shared preferences, and its content count decides whether chat stays locked,
 * opens, or waits behind a subscription prompt. onNext writes three counts, stores contentCount on
 * the activity and then branches. onError shows a two-button dialog whose secondary action calls
 * loadUserStats again.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.datamodels.RewardInfo;
import com.valmerix.datamodels.UserProfile;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ContactChatObserver implements Observer<RewardInfo> {
    public final ContactChatActivity activity;

    public ContactChatObserver(ContactChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(RewardInfo rewardInfo) {
        // Each count goes through its own edit and apply, so the three writes are separate
        // asynchronous commits under the keys content, test and correct_answers.
        activity.sharedPreferences.edit().putInt("content", rewardInfo.getContentCount()).apply();
        activity.sharedPreferences.edit().putInt("test", rewardInfo.getTestCount()).apply();
        activity.sharedPreferences.edit().putInt("correct_answers", rewardInfo.getCorrectAnswers()).apply();
        activity.contentCount = rewardInfo.getContentCount();
        UserProfile userData = activity.userCacheManager.getUserData();
        // Fewer than 8 content items keeps the lock overlay up with a retry listener: 7 shows the
        // lock, while 8 moves on to the subscription check.
        if (activity.contentCount < 8) {
            activity.lockedLayout.setVisibility(View.VISIBLE);
            activity.unlockButton.setOnClickListener(new ContactChatRetryListener(this));
        } else {
            // A null profile counts as not subscribed and gets the prompt; subscribed users go
            // straight to the chat with argument 1.
            if (userData != null && userData.isSubscribed()) {
                activity.openChat(1);
            } else activity.showSubscriptionPrompt();
        }
    }

    @Override
    public void onError(Throwable e) {
        new DoubleButtonDialogHelper(activity).showDialog(activity.getString(R.string.error), "Something went wrong!", activity.getString(R.string.retry), activity.getString(R.string.cancel), true, new DoubleButtonDialogHelper.DialogActionListener() {
            @Override
            public void onPrimaryClick() {
            }

            @Override
            public void onSecondaryClick() {
                // Run for Retry, the dialog's first button: reloads the stats, posted to the UI thread;
                // Cancel does nothing.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.loadUserStats();
                    }
                });
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
