package com.valmerix.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a seek-bar card that keeps only the root, the seek bar and one label.
 */
public final class SeekBarCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView label;

    /**
     * The three card views, the type labels and the length view are taken but not stored.
     */
    public SeekBarCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAttempted, @NonNull CardView cvCorrect, @NonNull CardView cvInCorrect, @NonNull TextView labelType, @NonNull SeekBar seekBar, @NonNull TextView subLabelType, @NonNull TextView label, @NonNull TextView length) {
        this.rootView = rootView;


        this.seekBar = seekBar;

        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
