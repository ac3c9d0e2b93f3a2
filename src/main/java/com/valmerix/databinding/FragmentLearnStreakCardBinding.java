package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_streak_card.xml.
 */
public final class FragmentLearnStreakCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cardView;
    public final ProgressBar progressBar;
    public final TextView tvTitle;
    public final TextView tvDuration;
    public final View streakBadge;
    public final RelativeLayout streakLayout;

    public FragmentLearnStreakCardBinding(
            LinearLayout rootView,
            CardView cardView,
            ProgressBar progressBar,
            TextView tvTitle,
            TextView tvDuration,
            View streakBadge,
            RelativeLayout streakLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.tvDuration = tvDuration;
        this.streakBadge = streakBadge;
        this.streakLayout = streakLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnStreakCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.streakBadge;
            View streakBadge = ViewBindings.findChildViewById(rootView, id);
            if (streakBadge == null) {
                break missingId;
            }
            id = R.id.streakLayout;
            RelativeLayout streakLayout = ViewBindings.findChildViewById(rootView, id);
            if (streakLayout == null) {
                break missingId;
            }
            return new FragmentLearnStreakCardBinding((LinearLayout) rootView, cardView, progressBar, tvTitle, tvDuration, streakBadge, streakLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
