package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout/flash_card_rl_placeholder.xml.
 */
public final class FlashCardRlPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View rootAlias;
    public final ProgressWheel progressWheel;
    public final View rootLayout;
    public final android.widget.TextView tvPlaceholder;
    public final LinearLayout llNoInternet;

    public FlashCardRlPlaceholderBinding(LinearLayout rootView, View rootAlias, ProgressWheel progressWheel, View rootLayout, android.widget.TextView tvPlaceholder, LinearLayout llNoInternet) {
        this.rootView = rootView;
        this.rootAlias = rootAlias;
        this.progressWheel = progressWheel;
        this.rootLayout = rootLayout;
        this.tvPlaceholder = tvPlaceholder;
        this.llNoInternet = llNoInternet;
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
            View rootAlias = ViewBindings.findChildViewById(rootView, id);
            if (rootAlias == null) {
                break missingId;
            }
            id = R.id.progressWheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            View rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder;
            android.widget.TextView tvPlaceholder = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.llNoInternet;
            LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (llNoInternet == null) {
                break missingId;
            }
            return new FlashCardRlPlaceholderBinding((LinearLayout) rootView, rootAlias, progressWheel, rootLayout, tvPlaceholder, llNoInternet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
