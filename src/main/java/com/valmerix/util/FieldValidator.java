package com.valmerix.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;

/**
 * Checks of form fields. A failed check shows its message on the field and answers false.
 */
public class FieldValidator {
    /** Shortest text accepted by {@link #validate}. */
    private static final int MIN_TEXT_LENGTH = 3;

    public final Context context;
    public final FirebaseAnalytics analytics;

    public FieldValidator(Context context) {
        this.context = context;
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /** True when the field holds nothing but white space. */
    public static boolean isEmpty(EditText field) {
        return field == null || field.getText() == null || TextUtils.isEmpty(field.getText().toString().trim());
    }

    public static boolean isValid(EditText field) {
        return !isEmpty(field);
    }

    public boolean isBlank(EditText field) {
        return isEmpty(field);
    }

    public void showError(EditText field, String message) {
        field.setError(message);
        field.requestFocus();
    }

    /** The field must hold at least a few characters; otherwise the message is shown. */
    public boolean validate(EditText field, String message) {
        if (isEmpty(field) || field.getText().toString().trim().length() < MIN_TEXT_LENGTH) {
            showError(field, message);
            return false;
        }
        return true;
    }

    public boolean validateRequired(EditText field, String message) {
        if (isEmpty(field)) {
            showError(field, message);
            return false;
        }
        return true;
    }

    public boolean isFieldValid(EditText field) {
        return validateRequired(field, context.getString(R.string.error_field_required));
    }

    public boolean validateName(EditText field) {
        return validate(field, "Please enter your name");
    }

    public boolean isEmailValid(EditText field) {
        return validateEmail(field);
    }

    public boolean validateEmail(EditText field) {
        if (isEmpty(field) || !Patterns.EMAIL_ADDRESS.matcher(field.getText().toString().trim()).matches()) {
            showError(field, "Please enter a valid email address");
            return false;
        }
        return true;
    }

    public boolean validatePhone(EditText field) {
        if (isEmpty(field)) {
            showError(field, context.getString(R.string.error_phone_number_field_empty));
            return false;
        }
        if (!Patterns.PHONE.matcher(field.getText().toString().trim()).matches()) {
            showError(field, context.getString(R.string.error_invalid_phone_number));
            return false;
        }
        return true;
    }
}
