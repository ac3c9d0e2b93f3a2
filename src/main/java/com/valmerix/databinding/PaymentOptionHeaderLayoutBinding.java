package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The PaymentOptionHeaderLayout section of PaymentOptionBinding. */
public final class PaymentOptionHeaderLayoutBinding implements ViewBinding {
    public final View rootView;
    public final View root;

    public PaymentOptionHeaderLayoutBinding(View rootView) {
        this.rootView = rootView;
        this.root = this.rootView;
    }

    public static PaymentOptionHeaderLayoutBinding bind(View rootView) {
        return new PaymentOptionHeaderLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
