package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/class_test_details.xml.
 */
public final class ClassTestDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView participants;
    public final TextView attemptCount;
    public final TextView scoreText;
    public final TextView totalText;

    public ClassTestDetailsBinding(
            LinearLayout rootView,
            TextView participants,
            TextView attemptCount,
            TextView scoreText,
            TextView totalText) {
        this.rootView = rootView;
        this.participants = participants;
        this.attemptCount = attemptCount;
        this.scoreText = scoreText;
        this.totalText = totalText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ClassTestDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.participants;
            TextView participants = (TextView) r.o(id, rootView);
            if (participants == null) {
                break missingId;
            }
            id = R.id.attemptCount;
            TextView attemptCount = (TextView) r.o(id, rootView);
            if (attemptCount == null) {
                break missingId;
            }
            id = R.id.scoreText;
            TextView scoreText = (TextView) r.o(id, rootView);
            if (scoreText == null) {
                break missingId;
            }
            id = R.id.totalText;
            TextView totalText = (TextView) r.o(id, rootView);
            if (totalText == null) {
                break missingId;
            }
            return new ClassTestDetailsBinding((LinearLayout) rootView, participants, attemptCount, scoreText, totalText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
