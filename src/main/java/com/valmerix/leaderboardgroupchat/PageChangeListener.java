package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Tab changes of the attach screens: the keyboard of the search field closes and the tab seen is
 * logged under the screen's name.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final Activity activity;

    public PageChangeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        Bundle bundle = new Bundle();
        bundle.putInt("tab", position);
        FirebaseAnalytics.getInstance(activity).logEvent(activity.getClass().getSimpleName() + "_tab_view", bundle);
    }
}
