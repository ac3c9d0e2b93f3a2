package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_streak_layout.xml.
 */
public final class FragmentLearnStreakLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout streakProgress;
    public final ImageView streakIcon;
    public final TextView streakText;

    public FragmentLearnStreakLayoutBinding(
            LinearLayout rootView,
            LinearLayout streakProgress,
            ImageView streakIcon,
            TextView streakText) {
        this.rootView = rootView;
        this.streakProgress = streakProgress;
        this.streakIcon = streakIcon;
        this.streakText = streakText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnStreakLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.streakProgress;
            LinearLayout streakProgress = ViewBindings.findChildViewById(rootView, id);
            if (streakProgress == null) {
                break missingId;
            }
            id = R.id.streakIcon;
            ImageView streakIcon = ViewBindings.findChildViewById(rootView, id);
            if (streakIcon == null) {
                break missingId;
            }
            id = R.id.streakText;
            TextView streakText = ViewBindings.findChildViewById(rootView, id);
            if (streakText == null) {
                break missingId;
            }
            return new FragmentLearnStreakLayoutBinding((LinearLayout) rootView, streakProgress, streakIcon, streakText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
