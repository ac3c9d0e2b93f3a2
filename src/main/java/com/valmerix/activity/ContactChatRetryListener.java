package com.valmerix.activity;

import android.view.View;

/**
 * The locked chat's button: the user's counts are checked again, so content viewed since unlocks it.
 */
public final class ContactChatRetryListener implements View.OnClickListener {
    public final ContactChatObserver observer;

    public ContactChatRetryListener(ContactChatObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View view) {
        observer.activity.lockedLayout.setVisibility(View.GONE);
        observer.activity.loadUserStats();
    }
}
