package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/quotes.xml.
 */
public final class QuotesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView quotesText;

    public QuotesBinding(LinearLayout rootView, TextView quotesText) {
        this.rootView = rootView;
        this.quotesText = quotesText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static QuotesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.quotesText;
            TextView quotesText = ViewBindings.findChildViewById(rootView, id);
            if (quotesText == null) {
                break missingId;
            }
            return new QuotesBinding((LinearLayout) rootView, quotesText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
