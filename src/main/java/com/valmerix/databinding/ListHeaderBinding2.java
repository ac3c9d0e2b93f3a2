/*
 * Binds a header whose root is a LinearLayout holding one required TextView, the quotes text.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class ListHeaderBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView quotesText;

    public ListHeaderBinding2(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.quotesText = textView;
    }

    /**
     * Binds an already inflated view by looking up tvQuotes below it and throwing, with that
     * resource's name, if it is absent; the root cast assumes a LinearLayout.
     */
    public static ListHeaderBinding2 bind(View view) {
        int id = R.id.tvQuotes;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ListHeaderBinding2((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
