/*
 * Watches the document's scroll position and, on the first scroll away from the top, shows the
 * host SubCourseActivity's buy-now card, but only while the course is not purchased.
 */
package com.valmerix.fragment;

import com.valmerix.Course.SubCourseActivity;

import android.view.View;
import android.view.ViewTreeObserver;


public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final DocumentFragment fragment;

    public ScrollVisibilityListener(DocumentFragment fragment){
        this.fragment= fragment;
    }

    @Override
    public final void onScrollChanged() {
        // Scroll events at the very top are ignored, so the card appears only after the user has
        // actually scrolled.
        if(fragment.binding.scrollView.getScrollY()==0)
            return;
        // hasLoaded makes this one-shot: it is set before the card is shown, so later scrolls do
        // nothing.
        if ((SubCourseActivity) fragment.getActivity() != null && !fragment.isCoursePurchased && !fragment.hasLoaded) {
            fragment.hasLoaded = true;
            ((SubCourseActivity) fragment.getActivity()).buyNowCard.setVisibility(View.VISIBLE);
        }
    }
}
