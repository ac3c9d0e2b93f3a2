package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout/activity_new_profile_placeholder.xml.
 */
public final class ActivityNewProfilePlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout rootAlias;
    public final TextView tvPlaceholder;
    public final ProgressWheel progressWheel;
    public final LinearLayout llNoInternet;

    public ActivityNewProfilePlaceholderBinding(
            LinearLayout rootView,
            RelativeLayout rootAlias,
            TextView tvPlaceholder,
            ProgressWheel progressWheel,
            LinearLayout llNoInternet) {
        this.rootView = rootView;
        this.rootAlias = rootAlias;
        this.tvPlaceholder = tvPlaceholder;
        this.progressWheel = progressWheel;
        this.llNoInternet = llNoInternet;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityNewProfilePlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rootAlias;
            RelativeLayout rootAlias = ViewBindings.findChildViewById(rootView, id);
            if (rootAlias == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.progressWheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.llNoInternet;
            LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (llNoInternet == null) {
                break missingId;
            }
            return new ActivityNewProfilePlaceholderBinding((LinearLayout) rootView, rootAlias, tvPlaceholder, progressWheel, llNoInternet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
