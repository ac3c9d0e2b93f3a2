package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_progress_view.xml.
 */
public final class SubscriptionPaymentProgressViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View hide;

    public SubscriptionPaymentProgressViewBinding(LinearLayout rootView, View hide) {
        this.rootView = rootView;
        this.hide = hide;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentProgressViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.hide;
            View hide = ViewBindings.findChildViewById(rootView, id);
            if (hide == null) {
                break missingId;
            }
            return new SubscriptionPaymentProgressViewBinding((LinearLayout) rootView, hide);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** Hides the whole progress view. */
    public void hide() {
        rootView.setVisibility(View.GONE);
    }
}
