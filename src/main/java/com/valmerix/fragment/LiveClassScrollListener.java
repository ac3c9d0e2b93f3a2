/*
 * On every scroll change of a LiveClassFragment's scroll view, it may show the host
 * SubCourseActivity's buy-now card. The card is not shown while the view sits at the top, or when
 * the cached purchase list already holds the fragment's course or base course. The listener only
 * ever makes the card visible and never hides it again.
 */
package com.valmerix.fragment;

import com.valmerix.Course.SubCourseActivity;

import android.view.ViewTreeObserver;

import com.valmerix.datamodels.CourseSection2;

import java.util.ArrayList;
import java.util.List;

public final class LiveClassScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final LiveClassFragment fragment;

    public LiveClassScrollListener(LiveClassFragment liveClassFragment) {
        this.fragment = liveClassFragment;
    }

    @Override
    public final void onScrollChanged() {
        LiveClassFragment liveClassFragment = this.fragment;
        // A scroll position of 0 or a missing host activity skips the card logic entirely.
        if (liveClassFragment.binding.scrollView.getScrollY() != 0 && (SubCourseActivity) liveClassFragment.getActivity() != null) {
            if (liveClassFragment.userCacheManager.getUserData() != null) {
                new ArrayList<>();
                if (liveClassFragment.userCacheManager.hasPurchasedCourses()) {
                    List<CourseSection2> list = liveClassFragment.userCacheManager.getUserData().getPurchaseList();
                    // Purchase course ids are compared as strings against both courseId and
                    // baseCourseId, and the first match returns early.
                    for (int i = 0; i < list.size(); i++) {
                        // Already enrolled in this course: keep the buy card hidden.
                        if (String.valueOf(list.get(i).getCourseId()).equals(liveClassFragment.courseId) || String.valueOf(list.get(i).getCourseId()).equals(liveClassFragment.baseCourseId)) {
                            liveClassFragment.binding.scrollView.getScrollY();
                            liveClassFragment.binding.scrollView.getScrollY();
                            return;
                        }
                    }
                }
            }
            ((SubCourseActivity) liveClassFragment.getActivity()).buyNowCard.setVisibility(0);
        }
        liveClassFragment.binding.scrollView.getScrollY();
        liveClassFragment.binding.scrollView.getScrollY();
    }
}
