package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/main_content.xml.
 */
public final class MainContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvAsk2;

    public MainContentBinding(LinearLayout rootView, TextView tvAsk2) {
        this.rootView = rootView;
        this.tvAsk2 = tvAsk2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static MainContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvAsk2;
            TextView tvAsk2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAsk2 == null) {
                break missingId;
            }
            return new MainContentBinding((LinearLayout) rootView, tvAsk2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
