/*
 * Wraps a root view group and one content view, with a variant telling getRoot whether the root is
 * a LinearLayout (0) or a CardView (any other value). bind derives that variant from the root's
 * actual class.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class GroupBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    public final ViewGroup rootLayout;
    public final View contentView;

    public GroupBinding(int variant, View view, ViewGroup viewGroup) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.contentView = view;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootLayout;
            default:
                return (CardView) this.rootLayout;
        }
    }

    /** Binds the progress row (item_view_progress_bar): its progress bar is the content view. */
    public static GroupBinding bind(View root) {
        // Any root that is not a LinearLayout gets variant 1, which getRoot casts to CardView;
        // findViewById gives null if there is no progressBar, and that null is stored as is.
        return new GroupBinding(root instanceof LinearLayout ? 0 : 1, root.findViewById(com.valmerix.R.id.progressBar), (ViewGroup) root);
    }
}
