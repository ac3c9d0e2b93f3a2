package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/purchase_success.xml.
 */
public final class PurchaseSuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NestedScrollView scrollView;
    public final Button btnContinue;

    public PurchaseSuccessBinding(LinearLayout rootView, NestedScrollView scrollView, Button btnContinue) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static PurchaseSuccessBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            return new PurchaseSuccessBinding((LinearLayout) rootView, scrollView, btnContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
