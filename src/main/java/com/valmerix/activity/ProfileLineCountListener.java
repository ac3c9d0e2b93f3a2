/*
 * Runs after the profile's about text has been laid out. If the text spans more than three lines,
 * it shows the read-more link and clamps the text to three lines.
 */
package com.valmerix.activity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ProfileLineCountListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NewProfileActivity profileActivity;

    public ProfileLineCountListener(NewProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onGlobalLayout() {
        NewProfileActivity b = profileActivity;
        if (b.isInitialized) {
            b.isInitialized = false;
            int lineCount = b.binding.tvAbout.getLineCount();
            // getLineCount is valid here because layout has finished. For example, 5 lines shows
            // read more and sets maxLines to 3 through a zero-duration animator, while 3 lines
            // hides the link.
            if (lineCount > 3) {
                b.binding.tvReadMore.setVisibility(View.VISIBLE);
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(b.binding.tvAbout, "maxLines", 3);
                objectAnimator.setDuration(0);
                objectAnimator.start();
            } else {
                b.binding.tvReadMore.setVisibility(View.GONE);
            }
        }
        // The listener is removed on every call, whether or not the flag was set.
        b.binding.tvAbout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
