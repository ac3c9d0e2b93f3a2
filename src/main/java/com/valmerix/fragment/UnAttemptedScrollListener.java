/*
 * Slides the plan card and its shadow in when the content scrolls down and out when it scrolls up,
 * for users without an active subscription. scrollState is a one-element array shared with the
 * caller: 0 means hidden and 1 means shown, and each change needs a move of more than 10 px
 * between scroll positions. Showing restyles the card and picks a shadow based on the dark-mode
 * setting. Hiding animates both views down by the card height over 400 ms and sets them GONE at
 * the end.
 */
package com.valmerix.fragment;

import android.os.Build;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;

import com.valmerix.R;
import com.valmerix.util.CommonUtil;

public final class UnAttemptedScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final UnAttemptedTestFragment fragment;
    public final int[] scrollState;

    public UnAttemptedScrollListener(UnAttemptedTestFragment fragment, int[] scrollState) {
        this.fragment = fragment;
        this.scrollState = scrollState;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Subscribed users never see the card move, and the state is left unchanged.
        if (fragment.isActiveSubscription) {
            return;
        }
        int[] state = this.scrollState;
        // Show needs scrollY greater than oldScrollY by more than 10 px while hidden; e.g. 120 to
        // 105 is 15 and triggers it.
        if (scrollY <= oldScrollY || scrollY - oldScrollY <= 10 || state[0] != 0) {
            if (scrollY >= oldScrollY || oldScrollY - scrollY <= 10 || state[0] != 1) {
                return;
            }
            // Hide path: scrollY is below oldScrollY by more than 10 while the card is shown, e.g.
            // 120 to 100 is 20.
            state[0] = 0;
            fragment.binding.planCard.animate().translationY(fragment.binding.planCard.getHeight()).setDuration(400L).withEndAction(() -> {
                fragment.binding.planCard.setVisibility(View.GONE);
            }).start();
            fragment.binding.shadowView.animate().translationY(fragment.binding.planCard.getHeight()).setDuration(400L).withEndAction(() -> {
                fragment.binding.shadowView.setVisibility(View.GONE);
            }).start();
            return;
        }
        // Reached only when scrollY - oldScrollY is over 10 and the state is 0, e.g. 105 to 120;
        // setting the state first makes later downward events fail the show test, so the animation
        // is not restarted.
        state[0] = 1;
        // Context.getColor(int) exists from API 23; below that the card keeps its current
        // background color.
        if (Build.VERSION.SDK_INT >= 23) {
            fragment.binding.planCard.setCardBackgroundColor(fragment.getActivity().getColor(R.color.course_card));
        }
        fragment.binding.planButton.setPadding(50, 20, 50, 20);
        fragment.binding.planButton.setText(fragment.getString(R.string.view_plans));
        fragment.binding.planCard.setVisibility(View.VISIBLE);
        fragment.binding.planCard.setCardElevation(0f);
        // The card starts one card height below its resting place, raised to Z 1000, then animates
        // to translationY 0 and Z 100 over 300 ms, so it slides up over the content.
        fragment.binding.planCard.setTranslationZ(1000f);
        fragment.binding.planCard.setTranslationY(fragment.binding.planCard.getHeight());
        fragment.binding.planCard.animate().translationZ(100f).translationY(0f).setDuration(300L).start();
        String str = CommonUtil.Companion.getDarkMode(fragment.getActivity());
        // Only values other than "dark_mode_yes" and "dark_mode_system" count as light mode and
        // get the shadow drawable.
        if (!str.equalsIgnoreCase("dark_mode_yes") && !str.equalsIgnoreCase("dark_mode_system")) {
            if (Build.VERSION.SDK_INT >= 24) {
                fragment.binding.shadowView.setBackground(fragment.getActivity().getDrawable(R.drawable.add_exam_shadow));
            } else {
                // AppCompatResources.getDrawable is used below API 24.
                fragment.binding.shadowView.setBackground(AppCompatResources.getDrawable(fragment.getActivity(), R.drawable.add_exam_shadow));
            }
            fragment.binding.shadowView.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.shadowView.setVisibility(View.GONE);
        }
        // Runs even when the shadow is GONE, so its translationY is back at 0 before the next hide
        // moves it down.
        fragment.binding.shadowView.animate().translationZ(100f).translationY(0f).setDuration(300L).start();
    }
}
