/*
 * Builds an invitation message from a fixed text and the coupon code stored in the fragment's
 * preferences. It puts the result on the clipboard as plain text and confirms with a short
 * "Copied" toast.
 */
package com.valmerix.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public final class CopyCouponClickListener implements View.OnClickListener {
    /**
     * The fragment supplies both the preferences that hold the coupon code and the activity used
     * for the clipboard and the toast.
     */
    public final QuizScoreFragment fragment;

    public CopyCouponClickListener(QuizScoreFragment quizScoreFragment) {
        this.fragment = quizScoreFragment;
    }

    @Override
    public final void onClick(View view) {
        StringBuilder sb = new StringBuilder("Hey, I am using the StudyHub app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.studyhub&referrer=");
        QuizScoreFragment quizScoreFragment = this.fragment;
        // The copied text is what this helper call returns, given the fragment's preferences, the
        // "user_coupon_code" key with an empty default, and the builder holding the message.
        String shareText = androidx.compose.animation.core.i0.i(quizScoreFragment.prefs, "user_coupon_code", "", sb);
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        ContextCompat.getSystemService(quizScoreFragment.requireActivity(), ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("label", shareText));
        Toast.makeText(quizScoreFragment.requireActivity(), "Copied", Toast.LENGTH_SHORT).show();
    }
}
