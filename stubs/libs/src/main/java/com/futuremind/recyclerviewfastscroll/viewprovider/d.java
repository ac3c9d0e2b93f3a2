// Stand-in: VisibilityAnimationManager (minified name d in the served library ccp, which bundles recyclerview-fastscroll, over its real API)
package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * VisibilityAnimationManager with its view ({@link #a}), hide ({@link #b}) and show ({@link #c})
 * animators and {@link #a()} updating the pivot.
 */
public class d extends VisibilityAnimationManager {
    public final View a;
    public final AnimatorSet b;
    public final AnimatorSet c;

    protected d(View view, int showAnimatorResource, int hideAnimatorResource, float pivotXRelative,
            float pivotYRelative, int hideDelay) {
        super(view, showAnimatorResource, hideAnimatorResource, pivotXRelative, pivotYRelative, hideDelay);
        a = this.view;
        b = hideAnimator;
        c = showAnimator;
    }

    public void a() {
        updatePivot();
    }
}
