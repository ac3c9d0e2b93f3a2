package com.valmerix.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** The card form's expiry watcher, as SubscriptionPaymentRazorPayCallback (which nothing creates) names it. */
public final class CardInputTextWatcher implements TextWatcher {
    public CardInputTextWatcher(Activity activity, EditText field) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
