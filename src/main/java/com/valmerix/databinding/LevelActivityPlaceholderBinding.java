package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;

/**
 * Binding for layout/level_activity_placeholder.xml.
 */
public final class LevelActivityPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View placeholderRoot;
    public final LottieAnimationView progressAnimation;
    public final TextView tvPlaceholderText;
    public final LinearLayout errorLayout;

    public LevelActivityPlaceholderBinding(
            LinearLayout rootView,
            View placeholderRoot,
            LottieAnimationView progressAnimation,
            TextView tvPlaceholderText,
            LinearLayout errorLayout) {
        this.rootView = rootView;
        this.placeholderRoot = placeholderRoot;
        this.progressAnimation = progressAnimation;
        this.tvPlaceholderText = tvPlaceholderText;
        this.errorLayout = errorLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LevelActivityPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.placeholderRoot;
            View placeholderRoot = androidx.compose.animation.core.r.o(id, rootView);
            if (placeholderRoot == null) {
                break missingId;
            }
            id = R.id.progressAnimation;
            LottieAnimationView progressAnimation = (LottieAnimationView) androidx.compose.animation.core.r.o(id, rootView);
            if (progressAnimation == null) {
                break missingId;
            }
            id = R.id.tvPlaceholderText;
            TextView tvPlaceholderText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvPlaceholderText == null) {
                break missingId;
            }
            id = R.id.errorLayout;
            LinearLayout errorLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (errorLayout == null) {
                break missingId;
            }
            return new LevelActivityPlaceholderBinding((LinearLayout) rootView, placeholderRoot, progressAnimation, tvPlaceholderText, errorLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
