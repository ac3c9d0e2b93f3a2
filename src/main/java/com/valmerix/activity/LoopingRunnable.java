/*
 * Runs one of three unrelated UI steps, picked by kind, on a target cast to match. Kind 0 hides
 * the fragment shadow at the end of NestedScrollListener's slide-out. Kind 1 shows the
 * creating-profile text and schedules JoinNewCourseActivity2's next step. Any other kind advances
 * an AutoScroller's view pager by one page, wrapping at the end.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.databinding.NoInternetBinding;

public final class LoopingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LoopingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((NestedScrollListener) this.target).fragment.binding.shadow.setVisibility(View.GONE);
                return;
            case 1:
                JoinNewCourseActivity2 joinNewCourseActivity = (JoinNewCourseActivity2) this.target;
                ((NoInternetBinding) joinNewCourseActivity.binding.noInternet).tvPlaceholder.setText(R.string.creating_profile);
                // Chains to creatingProfileRunnable after 2000 ms on the activity's handler;
                // TaskRunnable kind 1 does the same step for settingUpRunnable.
                joinNewCourseActivity.handler.postDelayed(joinNewCourseActivity.creatingProfileRunnable, 2000L);
                return;
            default:
                com.valmerix.viewPagerLooping.scroller.AutoScroller scroller = (com.valmerix.viewPagerLooping.scroller.AutoScroller) this.target;
                PagerAdapter adapter = scroller.viewPager.getAdapter();
                // Advances only while the scroller is running and the adapter has at least two
                // pages.
                if (scroller.isRunning && adapter != null && adapter.getCount() >= 2) {
                    // With 3 pages, positions go 0, 1, 2, 0; using >= also sends a position past
                    // the end back to 0 if the adapter shrank.
                    if (scroller.currentPosition >= adapter.getCount() - 1) {
                        scroller.currentPosition = 0;
                    } else {
                        scroller.currentPosition++;
                    }
                    scroller.viewPager.setCurrentItem(scroller.currentPosition, true);
                    return;
                }
                return;
        }
    }
}
