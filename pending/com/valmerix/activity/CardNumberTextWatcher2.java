/*
 * Watches the card number field of the course payment form. Each edit is reformatted through
 * CommonUtil and written back with the cursor at the end. Once the text is longer than six
 * characters, the card type is detected and cached, and it sets the card icon, the CVV length
 * limit and the number field's own length limit. Shortening the text to six characters or fewer
 * resets the type, restores the generic icon and clears the CVV. The cached type and the
 * reentrancy flag are the only state carried between callbacks.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class CardNumberTextWatcher2 implements TextWatcher {
    /**
     * Card type returned by PaymentUtil, kept so detection runs once per entry. It is reset to
     * null whenever the text drops to six characters or fewer, which lets a new number be
     * detected.
     */
    public String cardType;
    public final PaymentUtil paymentUtil;
    public final EditText numberField;
    /**
     * Set while this watcher writes the formatted text back, so the change events raised by its
     * own setText call return at once instead of formatting again without end.
     */
    public boolean isUpdating;
    public final SubCourseActivity subCourseActivity;

    public CardNumberTextWatcher2(SubCourseActivity subCourseActivity2, PaymentUtil paymentUtil, TextInputEditText textInputEditText) {
        this.subCourseActivity = subCourseActivity2;
        this.isUpdating = false;
        this.paymentUtil = paymentUtil;
        this.numberField = textInputEditText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (this.isUpdating) {
            return;
        }
        String obj = editable.toString();
        CommonUtil.companion.getClass();
        String formatCardNumber = CommonUtil.Companion.formatCardNumber(obj);
        if (formatCardNumber.equals(null)) {
            return;
        }
        this.isUpdating = true;
        this.numberField.setText(formatCardNumber);
        // Replacing the whole text moves the cursor, so it is put at the end of the formatted
        // string and typing continues from there.
        this.numberField.setSelection(formatCardNumber.length());
        this.isUpdating = false;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // The length counted here includes any spaces in the field, while the type is detected
        // from the text with spaces removed.
        if (charSequence.length() > 6) {
            if (this.cardType == null) {
                String replace = charSequence.toString().replace(" ", "");
                this.paymentUtil.getClass();
                this.cardType = PaymentUtil.getCardType(replace);
            }
            androidx.activity.b.j(new StringBuilder("isssues"), this.cardType, "sss");
            String str = this.cardType;
            // A type of one character or less counts as unknown and leaves the icon and both
            // length limits as they were.
            if (str != null && str.length() > 1) {
                this.paymentUtil.getClass();
                int cardIconRes = PaymentUtil.getCardIconRes(this.cardType);
                ((ImageView) this.subCourseActivity.binding.cardForm.cardIcon).setImageResource(cardIconRes);
                // AMEX caps the CVV field at four characters; every other detected type caps it at
                // three.
                if (Objects.equals(this.cardType, "AMEX")) {
                    ((TextInputEditText) this.subCourseActivity.binding.cardForm.cvv).setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                } else {
                    ((TextInputEditText) this.subCourseActivity.binding.cardForm.cvv).setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                }
                String str2 = this.cardType;
                str2.getClass();
                // 65535 matches none of the cases below, so any type not listed in this switch
                // reaches the default branch.
                char c = 65535;
                switch (str2) {
                    case "AMEX":
                        c = 0;
                        break;
                    case "DINR":
                        c = 1;
                        break;
                    case "MAES":
                        c = 2;
                        break;
                    case "SMAE":
                        c = 3;
                        break;
                }
                // Maximum length of the formatted card number per card type
                switch (c) {
                    // Example: for AMEX, c is 0 and the number field accepts at most 18
                    // characters; DINR gives 17, MAES and SMAE share 23, and any other type gets
                    // 19.
                    case 0:
                        this.numberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                        break;
                    case 1:
                        this.numberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                        break;
                    case 2:
                    case 3:
                        this.numberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
                        break;
                    default:
                        this.numberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                        break;
                }
            }
        } else {
            // Six characters or fewer: the type is forgotten so it is detected again, the generic
            // card icon returns, and the CVV is cleared because its limit came from the old type.
            this.cardType = null;
            ((ImageView) this.subCourseActivity.binding.cardForm.cardIcon).setImageResource(com.payu.payuui.e.icon_card);
            ((TextInputEditText) this.subCourseActivity.binding.cardForm.cvv).getText().clear();
        }
    }
}
