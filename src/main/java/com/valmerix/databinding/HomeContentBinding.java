package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/home_content.xml.
 */
public final class HomeContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvNotificationCount;

    public HomeContentBinding(LinearLayout rootView, TextView tvNotificationCount) {
        this.rootView = rootView;
        this.tvNotificationCount = tvNotificationCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static HomeContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvNotificationCount;
            TextView tvNotificationCount = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvNotificationCount == null) {
                break missingId;
            }
            return new HomeContentBinding((LinearLayout) rootView, tvNotificationCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
