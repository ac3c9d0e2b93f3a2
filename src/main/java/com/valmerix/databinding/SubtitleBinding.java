/*
 * Binds a title-and-subtitles layout by checking four text views and keeping only the third
 * subtitle, which is exposed as both thirdSubtitle and subtitleText. The constructor copies the
 * value into subtitleText as its last step, and getRoot casts the root by variant.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SubtitleBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    public final ViewGroup rootLayout;
    public final Object thirdSubtitle;

    public SubtitleBinding(int variant, ViewGroup viewGroup, Object obj) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.thirdSubtitle = obj;
        // Runs after the fields are set, so subtitleText receives the value just stored in
        // thirdSubtitle.
        bindNamedViews();
    }

    public static SubtitleBinding bind(View view) {
        int id = R.id.tvSubtitle1;
        // tvSubtitle1, tvSubtitle2 and tvTitle must be present but are not kept; only tvSubtitle3
        // is stored.
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.tvSubtitle2;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.tvSubtitle3;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tvTitle;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        // Variant 1 falls to getRoot's default branch and is cast to
                        // ConstraintLayout, matching this root cast.
                        return new SubtitleBinding(1, (ConstraintLayout) view, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }

    /** The no-data card the screen built this binding with (MyUpvotesFragment's nodataView). */

    // Views the screens read by name; found once the root is bound.
    public Object subtitleText;

    /**
     * A plain reference copy: reassigning subtitleText later leaves the final thirdSubtitle
     * unchanged.
     */
    private void bindNamedViews() {
        subtitleText = thirdSubtitle;
    }
}
