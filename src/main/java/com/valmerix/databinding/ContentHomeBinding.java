package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/content_home.xml.
 */
public final class ContentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout deviceRestrictionLayout;

    public ContentHomeBinding(LinearLayout rootView, LinearLayout deviceRestrictionLayout) {
        this.rootView = rootView;
        this.deviceRestrictionLayout = deviceRestrictionLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ContentHomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.deviceRestrictionLayout;
            LinearLayout deviceRestrictionLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (deviceRestrictionLayout == null) {
                break missingId;
            }
            return new ContentHomeBinding((LinearLayout) rootView, deviceRestrictionLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
