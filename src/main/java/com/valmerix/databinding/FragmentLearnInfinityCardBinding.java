package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_infinity_card.xml.
 */
public final class FragmentLearnInfinityCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout cardLayout;
    public final TextView exploreButton;

    public FragmentLearnInfinityCardBinding(
            LinearLayout rootView,
            LinearLayout cardLayout,
            TextView exploreButton) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.exploreButton = exploreButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnInfinityCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cardLayout;
            LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }
            id = R.id.exploreButton;
            TextView exploreButton = ViewBindings.findChildViewById(rootView, id);
            if (exploreButton == null) {
                break missingId;
            }
            return new FragmentLearnInfinityCardBinding((LinearLayout) rootView, cardLayout, exploreButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
