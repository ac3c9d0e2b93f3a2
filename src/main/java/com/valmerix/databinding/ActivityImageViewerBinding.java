package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;

/**
 * Binding for layout/activity_image_viewer.xml.
 */
public final class ActivityImageViewerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClose;
    public final ViewPager viewPager;
    public final LinearLayout layoutDots;

    public ActivityImageViewerBinding(LinearLayout rootView, ImageView ivClose, ViewPager viewPager, LinearLayout layoutDots) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.viewPager = viewPager;
        this.layoutDots = layoutDots;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityImageViewerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.layoutDots;
            LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
            if (layoutDots == null) {
                break missingId;
            }
            return new ActivityImageViewerBinding((LinearLayout) rootView, ivClose, viewPager, layoutDots);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The same binding with the dots row given before the pager. */
    public ActivityImageViewerBinding(LinearLayout rootView, ImageView ivClose, LinearLayout layoutDots, ViewPager viewPager) {
        this(rootView, ivClose, viewPager, layoutDots);
    }
}
