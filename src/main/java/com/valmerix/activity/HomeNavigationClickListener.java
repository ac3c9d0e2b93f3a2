/*
 * Returns from the discuss screen to HomeActivity on tab index 0, then finishes the activity held
 * by DiscussObserver so it leaves the back stack.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmerix.home.HomeActivity;

public final class HomeNavigationClickListener implements View.OnClickListener {
    public final DiscussActivity.DiscussObserver holder;

    public HomeNavigationClickListener(DiscussActivity.DiscussObserver observer) {
        this.holder = observer;
    }

    @Override
    public final void onClick(View view) {
        DiscussActivity.DiscussObserver observer = this.holder;
        Intent intent = new Intent(observer.activity, HomeActivity.class);

        intent.putExtra("tab_index", 0);
        // A result of 0 is PERMISSION_GRANTED; 131072 (0x20000) is FLAG_ACTIVITY_REORDER_TO_FRONT,
        // so an existing HomeActivity is brought forward instead of a new one stacking up.
        if (ContextCompat.checkSelfPermission(observer.activity, "android.permission.REORDER_TASKS") == 0) {
            intent.setFlags(131072);
        }
        observer.activity.startActivity(intent);
        observer.activity.finish();
    }
}
