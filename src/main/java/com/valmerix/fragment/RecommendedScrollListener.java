/*
 * Slides a view-plans card in and out for non-premium users as the page scrolls. A downward scroll
 * of more than 10 px shows the card and its shadow, and an upward scroll of more than 10 px hides
 * them. The shown state lives in the first element of the caller's int array, 0 for hidden and 1
 * for shown. Each direction therefore acts once until the other resets the flag.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.os.Build;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.valmerix.util.CommonUtil;

public final class RecommendedScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final RecommendedDocFragment fragment;
    public final int[] scrolled;

    public RecommendedScrollListener(RecommendedDocFragment fragment, int[] scrolled) {
        this.fragment = fragment;
        this.scrolled = scrolled;
    }

    @Override // androidx.core.widget.NestedScrollView.d
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Premium users never see the card, and the flag is left unchanged.
        if (fragment.isPremium) {
            return;
        }
        // A downward move of more than 10 px while the card is hidden shows it, so small jitter
        // is ignored.
        if (scrollY > oldScrollY && scrollY - oldScrollY > 10 && scrolled[0] == 0) {
            // Example: going from oldScrollY 200 to scrollY 214 is a 14 px move down, so the card
            // is shown; 200 to 206 is ignored.
            scrolled[0] = 1;
            // Context.getColor needs API 23; below it the card keeps its current background.
            if (Build.VERSION.SDK_INT >= 23) {
                fragment.binding.bottomCard.setCardBackgroundColor(fragment.getActivity().getColor(R.color.course_card));
            }
            fragment.binding.viewPlansButton.setPadding(50, 20, 50, 20);
            fragment.binding.viewPlansButton.setText(fragment.getString(R.string.view_plans));
            fragment.binding.bottomCard.setVisibility(View.VISIBLE);
            fragment.binding.bottomCard.setCardElevation(0.0f);
            fragment.binding.bottomCard.setTranslationZ(1000.0f);
            CardView cardView = fragment.binding.bottomCard;
            // The card starts one full height below its place and animates up to 0 over 300 ms.
            cardView.setTranslationY(cardView.getHeight());
            fragment.binding.bottomCard.animate().translationZ(100.0f).translationY(0.0f).setDuration(300L).start();
            String darkMode = CommonUtil.Companion.getDarkModeSetting(fragment.getActivity());
            if (darkMode.equalsIgnoreCase("dark_mode_yes") || darkMode.equalsIgnoreCase("dark_mode_system")) {
                // In the dark or system setting the shadow is hidden; otherwise the shadow
                // drawable is set and shown.
                fragment.binding.shadowView.setVisibility(View.GONE);
            } else {
                if (Build.VERSION.SDK_INT >= 24) {
                    fragment.binding.shadowView.setBackground(fragment.getActivity().getDrawable(R.drawable.add_exam_shadow));
                } else {
                    fragment.binding.shadowView.setBackground(AppCompatResources.getDrawable(fragment.getActivity(), R.drawable.add_exam_shadow));
                }
                fragment.binding.shadowView.setVisibility(View.VISIBLE);
            }
            fragment.binding.shadowView.animate().translationZ(100.0f).translationY(0.0f).setDuration(300L).start();
            return;
        }
        // Returns unless the move is upward by more than 10 px and the card is shown.
        if (scrollY >= oldScrollY || oldScrollY - scrollY <= 10 || scrolled[0] != 1) {
            return;
        }
        scrolled[0] = 0;
        // Card and shadow both slide down by the card's height over 400 ms, each running a
        // HideViewsRunnable when its animation ends.
        fragment.binding.bottomCard.animate().translationY(fragment.binding.bottomCard.getHeight()).setDuration(400L).withEndAction(new HideViewsRunnable(this)).start();
        fragment.binding.shadowView.animate().translationY(fragment.binding.bottomCard.getHeight()).setDuration(400L).withEndAction(new HideViewsRunnable(this)).start();
    }
}
