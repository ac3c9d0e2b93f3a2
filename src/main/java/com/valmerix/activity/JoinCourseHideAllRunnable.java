/*
 * Hides both the scroll hint layout and its arrow on JoinNewCourseActivity, reaching the
 * activity's binding through the scroll listener it was built with.
 */
package com.valmerix.activity;

import android.view.View;

public final class JoinCourseHideAllRunnable implements Runnable {
    public final JoinNewCourseActivity.JoinCourseScrollListener scrollListener;

    public JoinCourseHideAllRunnable(JoinNewCourseActivity.JoinCourseScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void run() {
        scrollListener.activity.binding.scrollHintLayout.setVisibility(View.GONE);
        scrollListener.activity.binding.scrollHintArrow.setVisibility(View.GONE);
    }
}
