/*
 * Scroll listener for AllDocsOfCourses that, for users without access, slides a plans card and its
 * shadow into view on scroll down and out again on scroll up. scrollState[0] is 0 while the card
 * is hidden and 1 while it is shown, so each direction triggers at most once until the other
 * direction happens. The hide animations end in TaskRunnable kind 0 and LoopingRunnable kind 0,
 * which set the views to GONE.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.os.Build;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.valmerix.util.CommonUtil;

public final class NestedScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final AllDocsOfCourses fragment;

    /**
     * One-element array holding the shown or hidden state; it is passed in, so the creator keeps
     * its own reference to it.
     */
    public final int[] scrollState;
    public NestedScrollListener(AllDocsOfCourses fragment, int[] scrollState) {
        this.fragment = fragment;
        this.scrollState = scrollState;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Users with access never see the card; the method returns before any state changes.
        if(fragment.getHasAccess())
            return;
        // Needs a downward move of more than 10 px: scrolling from 100 to 108 does nothing, while
        // 100 to 115 shows the card.
        if (scrollY > oldScrollY && scrollY - oldScrollY > 10 && scrollState[0] == 0) {
            // Scrolling down - move shadow and card up
            scrollState[0] = 1;

            // Context.getColor needs API 23; on older versions the card keeps its current
            // background color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.binding.card.setCardBackgroundColor(fragment.getActivity().getColor(R.color.course_card));
            }

            fragment.binding.viewPlans.setPadding(50, 20, 50, 20);
            fragment.binding.viewPlans.setText(fragment.getString(R.string.view_plans));

            fragment.binding.card.setVisibility(View.VISIBLE);
            fragment.binding.card.setCardElevation(0f);
            fragment.binding.card.setTranslationZ(1000f);
            // Starts the card one card-height below its place and animates it to 0 over 300 ms, so
            // it slides up into view.
            fragment.binding.card.setTranslationY(fragment.binding.card.getHeight());
            fragment.binding.card.animate().translationZ(100f).translationY(0).setDuration(300).start();

            String isDarkMode = CommonUtil.Companion.getThemeMode(fragment.getActivity());
            // Dark mode or system theme mode hides the shadow; any other mode sets the shadow
            // drawable and shows it.
            if (isDarkMode.equalsIgnoreCase("dark_mode_yes") || isDarkMode.equalsIgnoreCase("dark_mode_system")) {
                fragment.binding.shadow.setVisibility(View.GONE);
            } else {
                // Below API 24 the drawable is loaded through the appcompat resource helper
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fragment.binding.shadow.setBackground(fragment.getActivity().getDrawable(R.drawable.add_exam_shadow));

                } else {
                    fragment.binding.shadow.setBackground(androidx.appcompat.content.res.a.u(fragment.getActivity(), R.drawable.add_exam_shadow));
                }
                fragment.binding.shadow.setVisibility(View.VISIBLE);
            }
            fragment.binding.shadow.animate().translationZ(100f).translationY(0).setDuration(300).start();
        } else if (scrollY < oldScrollY && oldScrollY - scrollY > 10 && scrollState[0] == 1) {
            // Scrolling up - move shadow and card down
            scrollState[0] = 0;

            // Both views slide down by the card's height over 400 ms, and their end actions leave
            // them GONE.
            fragment.binding.card.animate()
                    .translationY(fragment.binding.card.getHeight())
                    .setDuration(400)
                    .withEndAction(new TaskRunnable(this, 0))
                    .start();
            fragment.binding.shadow.animate()
                    .translationY(fragment.binding.card.getHeight())
                    .setDuration(400)
                    .withEndAction(new LoopingRunnable(this, 0))
                    .start();
        }
    }
}
