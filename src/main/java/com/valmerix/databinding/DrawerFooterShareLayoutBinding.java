package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/drawer_footer_share_layout.xml.
 */
public final class DrawerFooterShareLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvShareText;

    public DrawerFooterShareLayoutBinding(LinearLayout rootView, TextView tvShareText) {
        this.rootView = rootView;
        this.tvShareText = tvShareText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DrawerFooterShareLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvShareText;
            TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
            if (tvShareText == null) {
                break missingId;
            }
            return new DrawerFooterShareLayoutBinding((LinearLayout) rootView, tvShareText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
