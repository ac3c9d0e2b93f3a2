package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_home_scroll_layout.xml.
 */
public final class ActivityHomeScrollLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ScrollView scrollView;

    public ActivityHomeScrollLayoutBinding(LinearLayout rootView, ScrollView scrollView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityHomeScrollLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            return new ActivityHomeScrollLayoutBinding((LinearLayout) rootView, scrollView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
