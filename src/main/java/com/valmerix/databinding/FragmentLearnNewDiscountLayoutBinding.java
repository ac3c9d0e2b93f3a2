package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The discountLayout section of StubbedLayoutBinding's layout. */
public final class FragmentLearnNewDiscountLayoutBinding implements ViewBinding {
    public final View rootView;
    public final android.widget.LinearLayout luckyDiscount;
    public final android.widget.TextView amountDiscount;
    public final android.widget.TextView buyButton;
    public final android.widget.ImageView cancelDiscount;

    public FragmentLearnNewDiscountLayoutBinding(View rootView) {
        this.rootView = rootView;
        luckyDiscount = rootView.findViewById(R.id.luckyDiscount);
        amountDiscount = rootView.findViewById(R.id.amountDiscount);
        buyButton = rootView.findViewById(R.id.buyButton);
        cancelDiscount = rootView.findViewById(R.id.cancelDiscount);
    }

    public static FragmentLearnNewDiscountLayoutBinding bind(View rootView) {
        return new FragmentLearnNewDiscountLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
