package com.valmerix.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_seek_bar_layout.xml.
 */
public final class FragmentQuizScoreSeekBarLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SeekBar seekBar;
    public final TextView tvIndicator;

    public FragmentQuizScoreSeekBarLayoutBinding(
            ConstraintLayout rootView,
            SeekBar seekBar,
            TextView tvIndicator) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.tvIndicator = tvIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreSeekBarLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.tvIndicator;
            TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicator == null) {
                break missingId;
            }
            return new FragmentQuizScoreSeekBarLayoutBinding((ConstraintLayout) rootView, seekBar, tvIndicator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
