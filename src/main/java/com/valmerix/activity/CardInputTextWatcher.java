package com.valmerix.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * The card form's expiry field: typing the month's two digits adds the "/" before the year, and
 * deleting back over the "/" removes it, so the field reads MM/YY.
 */
public final class CardInputTextWatcher implements TextWatcher {
    public final Activity activity;
    public final EditText field;
    private boolean deleting;

    public CardInputTextWatcher(Activity activity, EditText field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        deleting = after < count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (deleting) {
            if (s.length() == 3 && s.charAt(2) == '/') {
                s.delete(2, 3);
            }
            return;
        }
        if (s.length() == 2 && s.toString().indexOf('/') < 0) {
            s.append('/');
        } else if (s.length() == 3 && s.charAt(2) != '/') {
            s.insert(2, "/");
        }
    }
}
