/*
 * Orders items by a mode fixed at construction: mode 0 casts both items to String and compares
 * them as text, and any other mode casts them to View and hands their Z values to a.o.
 */
package com.valmerix.adapterk;

import android.view.View;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                String firstText = (String) first;
                String secondText = (String) second;
                // A null first string makes the pair equal (0), while a null second string is
                // compared as the text "null" through String.valueOf, so "b" against null compares
                // "b" with "null".
                return firstText != null ? firstText.compareTo(String.valueOf(secondText)) : 0;
            default:
                return com.payu.upisdk.util.a.o(((View) first).getZ(), ((View) second).getZ());
        }
    }
}
