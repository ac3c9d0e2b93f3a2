package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_new_profile_rl_placeholder.xml.
 */
public final class ActivityNewProfileRlPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View rootAlias;
    public final TextView tvPlaceholder;
    public final ProgressBar progressWheel;
    public final LinearLayout llNoInternet;

    public ActivityNewProfileRlPlaceholderBinding(
            LinearLayout rootView,
            View rootAlias,
            TextView tvPlaceholder,
            ProgressBar progressWheel,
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
    public static ActivityNewProfileRlPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rootAlias;
            View rootAlias = r.o(id, rootView);
            if (rootAlias == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = (TextView) r.o(id, rootView);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.progressWheel;
            ProgressBar progressWheel = (ProgressBar) r.o(id, rootView);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.llNoInternet;
            LinearLayout llNoInternet = (LinearLayout) r.o(id, rootView);
            if (llNoInternet == null) {
                break missingId;
            }
            return new ActivityNewProfileRlPlaceholderBinding((LinearLayout) rootView, rootAlias, tvPlaceholder, progressWheel, llNoInternet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
