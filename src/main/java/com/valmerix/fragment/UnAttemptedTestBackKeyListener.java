/*
 * Handles the back key on an UnAttemptedTestFragment view. A visible filter sheet is closed first;
 * otherwise the fragment's activity handles back.
 */
package com.valmerix.fragment;

import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;

public final class UnAttemptedTestBackKeyListener implements View.OnKeyListener {
    public final UnAttemptedTestFragment fragment;

    public UnAttemptedTestBackKeyListener(UnAttemptedTestFragment unAttemptedTestFragment) {
        this.fragment = unAttemptedTestFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        UnAttemptedTestFragment unAttemptedTestFragment = this.fragment;
        unAttemptedTestFragment.getClass();
        // Only the release (ACTION_UP) of the back key (KEYCODE_BACK) is handled; the key press
        // and every other key return false and pass on.
        if (keyEvent.getAction() != 1 || keyCode != 4) {
            return false;
        }
        unAttemptedTestFragment.binding.filterSheet.getVisibility();
        // Closing the sheet also calls onSecond on the static categoryClickListener and consumes
        // the event.
        if (unAttemptedTestFragment.binding.filterSheet.getVisibility() == 0) {
            unAttemptedTestFragment.binding.filterSheet.setVisibility(8);
            UnAttemptedTestFragment.categoryClickListener.onSecond();
            return true;
        }
        ComponentActivity componentActivity = unAttemptedTestFragment.activity;
        if (componentActivity != null) {
            componentActivity.onBackPressed();
            return true;
        }
        // The event is consumed even without an activity, so nothing else sees this back press.
        return true;
    }
}
