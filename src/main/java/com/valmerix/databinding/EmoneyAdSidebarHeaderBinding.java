package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/emoney_ad_sidebar_header.xml.
 */
public final class EmoneyAdSidebarHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout headerLayout;

    public EmoneyAdSidebarHeaderBinding(LinearLayout rootView, LinearLayout headerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static EmoneyAdSidebarHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            return new EmoneyAdSidebarHeaderBinding((LinearLayout) rootView, headerLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
