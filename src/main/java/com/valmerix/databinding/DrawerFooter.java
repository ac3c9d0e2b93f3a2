package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/drawer_footer.xml.
 */
public final class DrawerFooter implements ViewBinding {
    public final LinearLayout rootView;
    public final DrawerFooterShareLayoutBinding shareLayout;

    public DrawerFooter(LinearLayout rootView, DrawerFooterShareLayoutBinding shareLayout) {
        this.rootView = rootView;
        this.shareLayout = shareLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DrawerFooter bind(View rootView) {
        int id;
        missingId: {
            id = R.id.shareLayout;
            View shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }
            DrawerFooterShareLayoutBinding binding_shareLayout = DrawerFooterShareLayoutBinding.bind(shareLayout);
            return new DrawerFooter((LinearLayout) rootView, binding_shareLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
