package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/card_details.xml.
 */
public final class CardDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cardExpiry;

    public CardDetailsBinding(LinearLayout rootView, TextView cardExpiry) {
        this.rootView = rootView;
        this.cardExpiry = cardExpiry;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static CardDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cardExpiry;
            TextView cardExpiry = ViewBindings.findChildViewById(rootView, id);
            if (cardExpiry == null) {
                break missingId;
            }
            return new CardDetailsBinding((LinearLayout) rootView, cardExpiry);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
