package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Shows the currencies the price can be paid in, in a bottom sheet; picking one closes it.
 */
public final class CurrencySelectClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public CurrencySelectClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(activity.new CurrencyAdapter(activity.bankList));
        activity.bottomSheet = new BottomSheetDialog(activity);
        activity.bottomSheet.setContentView(list);
        activity.bottomSheet.show();
    }
}
