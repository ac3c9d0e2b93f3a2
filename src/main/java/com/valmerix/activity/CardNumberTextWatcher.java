package com.valmerix.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

/**
 * Formats the card number as the user types and, once enough digits are in, sets the card icon and
 * the CVV and number length limits for the detected card type.
 */
public final class CardNumberTextWatcher  implements TextWatcher {

    public String cardType;
    public boolean updating;
    public final PaymentUtil paymentUtil;
    public final EditText cardNumberField;
    public final PaymentOptionActivity paymentActivity;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after){}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Detection waits for more than 6 characters, spaces included; the type is detected once
        // and kept until the field drops back to 6 or fewer.
        if (charSequence.length() > 6) {
            if (cardType == null) {
                String digits = charSequence.toString().replace(" ", "");
                paymentUtil.getClass();
                cardType = PaymentUtil.getCardType(digits);
            }
            StringBuilder sb = new StringBuilder("isssues");
            androidx.activity.b.j(sb, cardType, "sss");
            if (cardType != null && cardType.length() > 1) {
                paymentUtil.getClass();
                ((ImageView) paymentActivity.binding.cardLayout.ivCardType).setImageResource(PaymentUtil.getCardIcon(cardType));
                // AMEX takes a 4-digit CVV; every other type takes 3.
                if (Objects.equals(cardType, "AMEX"))
                    ((TextInputEditText) paymentActivity.binding.cardLayout.etCvv)
                            .setFilters(new InputFilter[]{
                                    new InputFilter.LengthFilter(4)});
                else
                    ((TextInputEditText) paymentActivity.binding.cardLayout.etCvv)
                            .setFilters(new InputFilter[]{
                                    new InputFilter.LengthFilter(3)});
                // Length limits include formatting spaces, e.g. 19 fits 16 digits plus 3
                // separators.
                switch (cardType) {
                    case "SMAE":
                    case "MAES":
                        cardNumberField
                                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
                        break;
                    case "DINR":
                        cardNumberField
                                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                        break;
                    case "AMEX":
                        cardNumberField
                                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                        break;
                    default:
                        cardNumberField
                                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                        break;
                }
            }
        } else {
            // Going back to 6 or fewer characters resets the type, the icon and the CVV so
            // detection starts over.
            cardType = null;
            ((ImageView) paymentActivity.binding.cardLayout.ivCardType)
                    .setImageResource(com.payu.payuui.e.icon_card);
            ((TextInputEditText) paymentActivity.binding.cardLayout.etCvv).getText().clear();
        }
    }
    public CardNumberTextWatcher(PaymentOptionActivity paymentActivity, PaymentUtil paymentUtil, TextInputEditText cardNumberField) {
        this.paymentActivity = paymentActivity;
        this.paymentUtil = paymentUtil;
        this.cardNumberField = cardNumberField;
        this.updating = false;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText cardNumberField = this.cardNumberField;
        try {
            // setText below re-enters this callback; the updating flag stops it from recursing.
            if (this.updating) {
                return;
            }
            String text = editable.toString();
            String formatted = CommonUtil.Companion.formatCardNumber(text);
            if (!formatted.equals(null)) {
                this.updating = true;
                cardNumberField.setText(formatted);
                // The cursor is put at the end, since replacing the text would otherwise move it.
                cardNumberField.setSelection(formatted.length());
                this.updating = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
