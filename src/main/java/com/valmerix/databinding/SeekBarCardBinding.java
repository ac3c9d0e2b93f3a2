/*
 * Keeps only the root, the seek bar and the label as fields. inflate finds those two with
 * findViewById and passes null for the other constructor arguments. Every other view is looked up
 * again by id each time its getter is called, and findViewById returns null when an id is absent,
 * so no lookup here throws.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SeekBarCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView label;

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

    /** Inflates layout/seek_bar_card, the document viewer's text size and background sheet. */
    @NonNull
    public static SeekBarCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller attaches it to the sheet that shows
        // it.
        View root = inflater.inflate(com.valmerix.R.layout.seek_bar_card, null, false);
        return new SeekBarCardBinding((ConstraintLayout) root, null, null, null, null,
                root.findViewById(com.valmerix.R.id.seekBar), null, root.findViewById(com.valmerix.R.id.label), null);
    }

    /**
     * This getter and those below it search the tree on every call and return null if the id is
     * not in the layout.
     */
    public TextView getSmallText() {
        return rootView.findViewById(com.valmerix.R.id.smallText);
    }

    public TextView getLargeText() {
        return rootView.findViewById(com.valmerix.R.id.largeText);
    }

    public View getBgLight() {
        return rootView.findViewById(com.valmerix.R.id.bgLight);
    }

    public View getBgDark() {
        return rootView.findViewById(com.valmerix.R.id.bgDark);
    }

    public View getBgPale() {
        return rootView.findViewById(com.valmerix.R.id.bgPale);
    }

    public TextView getTvReset() {
        return rootView.findViewById(com.valmerix.R.id.tvReset);
    }

    /** The text size seek bar. */
    public SeekBar getProgressBar() {
        // Returns the same object as the seekBar field.
        return seekBar;
    }
}
