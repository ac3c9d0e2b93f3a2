package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout/flash_card_rl_placeholder.xml.
 */
public final class FlashCardRlPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View rootAlias;
    public final ProgressWheel progressWheel;

    public FlashCardRlPlaceholderBinding(LinearLayout rootView, View rootAlias, ProgressWheel progressWheel) {
        this.rootView = rootView;
        this.rootAlias = rootAlias;
        this.progressWheel = progressWheel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FlashCardRlPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rootAlias;
            View rootAlias = androidx.compose.animation.core.r.o(id, rootView);
            if (rootAlias == null) {
                break missingId;
            }
            id = R.id.progressWheel;
            ProgressWheel progressWheel = (ProgressWheel) androidx.compose.animation.core.r.o(id, rootView);
            if (progressWheel == null) {
                break missingId;
            }
            return new FlashCardRlPlaceholderBinding((LinearLayout) rootView, rootAlias, progressWheel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
