package com.valmerix.util;

import android.text.InputFilter;
import android.text.Spanned;

/** The card number filter, as SubscriptionPaymentRazorPayCallback (which nothing creates) names it. */
public class CardInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
