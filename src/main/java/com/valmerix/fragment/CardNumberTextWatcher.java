/*
 * Formats a card number field as the user types and adapts the card form to the detected issuer.
 * afterTextChanged rewrites the text through CommonUtil's formatter and uses isFormatting so that
 * its own setText does not start a second formatting pass. onTextChanged looks up the issuer once
 * the text, spaces included, is longer than six characters, caches it in cardType, then sets the
 * card icon, the CVV length cap and the card field's length cap. At six characters or fewer it
 * clears cardType, restores the default icon and empties the CVV.
 */
package com.valmerix.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class CardNumberTextWatcher implements TextWatcher {
    /**
     * Set only while afterTextChanged writes the formatted text back; setText fires this watcher
     * again, and the nested call returns at once instead of formatting the text a second time.
     */
    public boolean isFormatting;
    public final PaymentUtil paymentUtil;
    public final EditText cardNumberInput;
    /**
     * Cached issuer code, looked up once per entry; it stays set while the text is longer than six
     * characters and is reset to null when it drops to six or fewer, so a new number gets a fresh
     * lookup.
     */
    public String cardType;
    public final CourseSubFragment fragment;

    public CardNumberTextWatcher(CourseSubFragment courseSubFragment, PaymentUtil paymentUtil, TextInputEditText textInputEditText) {
        this.fragment = courseSubFragment;
        this.paymentUtil = paymentUtil;
        this.cardNumberInput = textInputEditText;
        this.isFormatting = false;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (this.isFormatting) {
            return;
        }
        String text = editable.toString();
        CommonUtil.Companion.getClass();
        String formatted = CommonUtil.Companion.formatCardNumber(text);
        if (formatted.equals(null)) {
            return;
        }
        this.isFormatting = true;
        EditText editText = this.cardNumberInput;
        editText.setText(formatted);
        // setText moves the cursor back to the start, so it is placed after the last character to
        // keep typing at the end.
        editText.setSelection(formatted.length());
        this.isFormatting = false;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CourseSubFragment courseSubFragment = this.fragment;
        int length = charSequence.length();
        PaymentUtil paymentUtil = this.paymentUtil;
        // Counts every character, spaces included, so "4111 11" is 7 long and triggers the lookup
        // with only six digits typed.
        if (length > 6) {
            if (this.cardType == null) {
                String cardNumber = charSequence.toString();
                paymentUtil.getClass();
                // Spaces are stripped so the issuer lookup sees the number without them.
                this.cardType = PaymentUtil.getIssuer(cardNumber.replace(" ", ""));
            }
            androidx.activity.b.j(new StringBuilder("isssues"), this.cardType, "sss");
            String issuer = this.cardType;
            // A null or one-character result leaves the icon and both length caps unchanged.
            if (issuer != null && issuer.length() > 1) {
                paymentUtil.getClass();
                ((ImageView) courseSubFragment.binding.cardLayout.cardIcon).setImageResource(PaymentUtil.getIssuerImage(this.cardType));
                // AMEX allows a 4-character CVV; every other issuer gets 3.
                if (Objects.equals(this.cardType, "AMEX")) {
                    ((TextInputEditText) courseSubFragment.binding.cardLayout.cvvInput).setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                } else {
                    ((TextInputEditText) courseSubFragment.binding.cardLayout.cvvInput).setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                }
                EditText editText = this.cardNumberInput;
                // setFilters replaces the whole filter array, so a cap set for an earlier issuer
                // is dropped; the cap counts formatted characters, spaces included.
                switch (this.cardType) {
                    case "AMEX":
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                        return;
                    case "DINR":
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                        return;
                    case "MAES":
                    case "SMAE":
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
                        return;
                    default:
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                        return;
                }
            }
            return;
        }
        // Dropping the cached issuer makes the next entry longer than six characters look it up
        // again, and the CVV text is emptied along with the icon reset.
        this.cardType = null;
        ((ImageView) courseSubFragment.binding.cardLayout.cardIcon).setImageResource(com.payu.payuui.e.icon_card);
        ((TextInputEditText) courseSubFragment.binding.cardLayout.cvvInput).getText().clear();
    }
}
