/*
 * Runs on every scroll change of the sub-course scroll view. Once the view leaves the top for a
 * user without an active subscription, it reveals the host's buy-now card, and it logs an event
 * whenever the practice card is on screen.
 */
package com.valmerix.fragment;

import com.valmerix.Course.SubCourseActivity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;


public final class SubCourseScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SubCourseFragment fragment;

    public SubCourseScrollListener(SubCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        if(fragment.binding.scrollView.getScrollY() != 0) {
            try {
                if ((SubCourseActivity) fragment.activity != null && !fragment.hasActiveSubscription && !fragment.isDataLoaded) {
                    // Setting the flag first means the card is shown and its event logged at most
                    // once while the flag stays true.
                    fragment.isDataLoaded = true;
                    fragment.analytics.logEvent("SubCourseScr_floating_infinity_view", null);
                    ((SubCourseActivity) fragment.activity).buyNowCard.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        Rect scrollBounds = new Rect();
        fragment.binding.scrollView.getHitRect(scrollBounds);
        // getLocalVisibleRect is true when any part of the card is visible, so this event is
        // logged on each scroll change while it is, not once.
        if (((CardView) fragment.binding.practiceCard).getLocalVisibleRect(scrollBounds))  {
            fragment.analytics.logEvent("SubCourse_allTab_PrctRev_view", null);
        }
    }
}
