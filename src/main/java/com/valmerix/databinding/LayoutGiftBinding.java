package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_gift.xml: clGift is the banner, whose id (llGiftBanner) the learn tab's
 * click handler reads.
 */
public final class LayoutGiftBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout clGift;

    public LayoutGiftBinding(LinearLayout rootView, ConstraintLayout clGift) {
        this.rootView = rootView;
        this.clGift = clGift;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutGiftBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llGiftBanner;
            ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
            if (clGift == null) {
                break missingId;
            }
            return new LayoutGiftBinding((LinearLayout) rootView, clGift);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
