package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/recommended_doc_payment_success.xml.
 */
public final class RecommendedDocPaymentSuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnContinue;

    public RecommendedDocPaymentSuccessBinding(LinearLayout rootView, Button btnContinue) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static RecommendedDocPaymentSuccessBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = (Button) r.o(id, rootView);
            if (btnContinue == null) {
                break missingId;
            }
            return new RecommendedDocPaymentSuccessBinding((LinearLayout) rootView, btnContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
