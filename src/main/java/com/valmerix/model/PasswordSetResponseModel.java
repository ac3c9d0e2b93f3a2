/*
 * A Gson response model carrying a single isPasswordSet flag. Equality, hash and text form are all
 * based only on that flag.
 */
package com.valmerix.model;

import androidx.privacysandbox.ads.adservices.java.internal.a;

import com.google.gson.annotations.SerializedName;

public final class PasswordSetResponseModel {

    @SerializedName("isPasswordSet")
    private final boolean isPasswordSet;

    /**
     * The field is final and set to false here. Gson fills it from the isPasswordSet JSON key when
     * deserializing, so false is what callers see when the key is absent.
     */
    public PasswordSetResponseModel() {
        this.isPasswordSet = false;
    }

    public final boolean getPasswordSet() {
        return isPasswordSet;
    }

    @Override
    public final String toString() {
        return a.e(new StringBuilder("PasswordSetResponseModel(isPasswordSet="), isPasswordSet, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordSetResponseModel)) {
            return false;
        }
        PasswordSetResponseModel passwordSetResponseModel = (PasswordSetResponseModel) other;
        return isPasswordSet == passwordSetResponseModel.isPasswordSet;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which stays consistent with equals since both
        // look only at the flag.
        int isPasswordSet = this.isPasswordSet ? 1 : 0;
        return isPasswordSet != 0 ? 1 : isPasswordSet;
    }
}
