/*
 * Applies a currency picked from the payment screen's currency list. It stores the chosen option
 * and its currency name on the activity, makes that option the only selected row and copies which
 * gateways it supports. It then refreshes the list, closes the bottom sheet and asks the activity
 * to convert the final amount into the new currency.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

public final class PaymentOptionCurrencyClickListener implements View.OnClickListener {
    public final PaymentOptionActivity.CurrencyAdapter adapter;
    public final PaymentOptionActivity.CurrencyAdapter.CurrencyViewHolder viewHolder;

    public PaymentOptionCurrencyClickListener(PaymentOptionActivity.CurrencyAdapter adapter, PaymentOptionActivity.CurrencyAdapter.CurrencyViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        final PaymentOptionActivity.CurrencyAdapter adapter = this.adapter;
        // The holder's binding position is read at click time, so the tapped row is used even if
        // earlier list changes have moved it.
        adapter.paymentActivity.newCurrencyType = adapter.currencyOptions.get(viewHolder.getBindingAdapterPosition()).getCurrencyBigN();
        adapter.paymentActivity.selectedBank = adapter.currencyOptions.get(viewHolder.getBindingAdapterPosition());
        // Every flag is cleared first, so after the chosen option is set below, exactly one option
        // is selected.
        for (int j = 0; j < adapter.currencyOptions.size(); j++) {
            if (adapter.currencyOptions.get(j).isSelected()) {
                adapter.currencyOptions.get(j).setSelected(false);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("currency_name",adapter.paymentActivity.newCurrencyType);
        adapter.paymentActivity.analytics.logEvent("Sub_curr_popup_option_click",bundle);
        adapter.paymentActivity.selectedBank.setSelected(true);
        adapter.paymentActivity.isRazorPaySupported = adapter.paymentActivity.selectedBank.isRazorPaySupport();
        adapter.paymentActivity.isPaypalSupported = adapter.paymentActivity.selectedBank.isPaypalSupport();
        adapter.notifyDataSetChanged();
        if (adapter.paymentActivity.bottomSheet != null)
            adapter.paymentActivity.bottomSheet.dismiss();
        adapter.paymentActivity.fetchConvertedAmount(adapter.paymentActivity.finalAmount);
    }
}
