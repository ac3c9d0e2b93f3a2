package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/layout_payment_failure_dialog.xml.
 */
public final class LayoutPaymentFailureDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvPhonePe;

    public LayoutPaymentFailureDialogBinding(LinearLayout rootView, TextView tvPhonePe) {
        this.rootView = rootView;
        this.tvPhonePe = tvPhonePe;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutPaymentFailureDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvPhonePe;
            TextView tvPhonePe = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvPhonePe == null) {
                break missingId;
            }
            return new LayoutPaymentFailureDialogBinding((LinearLayout) rootView, tvPhonePe);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
