package com.valmerix.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Card number input: digits and spaces only, at most 19 digits.
 */
public class CardInputFilter implements InputFilter {
    private static final int MAX_DIGITS = 19;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int digitsKept = 0;
        for (int i = 0; i < dest.length(); i++) {
            if ((i < dstart || i >= dend) && Character.isDigit(dest.charAt(i))) {
                digitsKept++;
            }
        }
        StringBuilder out = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == ' ' || (Character.isDigit(c) && digitsKept < MAX_DIGITS)) {
                if (c != ' ') {
                    digitsKept++;
                }
                out.append(c);
            } else {
                changed = true;
            }
        }
        return changed ? out : null;
    }
}
