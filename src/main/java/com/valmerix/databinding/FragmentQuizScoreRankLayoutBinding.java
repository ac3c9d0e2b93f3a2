package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_rank_layout.xml.
 */
public final class FragmentQuizScoreRankLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SeekBar seekBar;
    public final TextView rankText;
    public final TextView marksText;
    public final ConstraintLayout rankContainer;

    public FragmentQuizScoreRankLayoutBinding(
            LinearLayout rootView,
            SeekBar seekBar,
            TextView rankText,
            TextView marksText,
            ConstraintLayout rankContainer) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.rankText = rankText;
        this.marksText = marksText;
        this.rankContainer = rankContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreRankLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.rankText;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }
            id = R.id.marksText;
            TextView marksText = ViewBindings.findChildViewById(rootView, id);
            if (marksText == null) {
                break missingId;
            }
            id = R.id.rankContainer;
            ConstraintLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
            if (rankContainer == null) {
                break missingId;
            }
            return new FragmentQuizScoreRankLayoutBinding((LinearLayout) rootView, seekBar, rankText, marksText, rankContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The rank block's visibility, as the score screen shows and hides it. */
    public int getVisibility() {
        return rootView.getVisibility();
    }

    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }
}
