package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_level_layout.xml.
 */
public final class FragmentQuizScoreLevelLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvLevelMessage;
    public final CardView cvLevel;

    public FragmentQuizScoreLevelLayoutBinding(LinearLayout rootView, TextView tvLevelMessage, CardView cvLevel) {
        this.rootView = rootView;
        this.tvLevelMessage = tvLevelMessage;
        this.cvLevel = cvLevel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreLevelLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvLevelMessage;
            TextView tvLevelMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelMessage == null) {
                break missingId;
            }
            id = R.id.cvLevel;
            CardView cvLevel = ViewBindings.findChildViewById(rootView, id);
            if (cvLevel == null) {
                break missingId;
            }
            return new FragmentQuizScoreLevelLayoutBinding((LinearLayout) rootView, tvLevelMessage, cvLevel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
