package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_content_display_placeholder.xml.
 */
public final class ActivityContentDisplayPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressWheelSmall;
    public final Button btnOk;
    public final TextView tvPlaceholder;

    public ActivityContentDisplayPlaceholderBinding(
            LinearLayout rootView,
            ProgressBar progressWheelSmall,
            Button btnOk,
            TextView tvPlaceholder) {
        this.rootView = rootView;
        this.progressWheelSmall = progressWheelSmall;
        this.btnOk = btnOk;
        this.tvPlaceholder = tvPlaceholder;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressWheelSmall;
            ProgressBar progressWheelSmall = (ProgressBar) r.o(id, rootView);
            if (progressWheelSmall == null) {
                break missingId;
            }
            id = R.id.btnOk;
            Button btnOk = (Button) r.o(id, rootView);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = (TextView) r.o(id, rootView);
            if (tvPlaceholder == null) {
                break missingId;
            }
            return new ActivityContentDisplayPlaceholderBinding((LinearLayout) rootView, progressWheelSmall, btnOk, tvPlaceholder);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
