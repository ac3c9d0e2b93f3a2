package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_subscription_card.xml.
 */
public final class FragmentLearnSubscriptionCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cardView;

    public FragmentLearnSubscriptionCardBinding(
            LinearLayout rootView,
            CardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnSubscriptionCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            return new FragmentLearnSubscriptionCardBinding((LinearLayout) rootView, cardView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
