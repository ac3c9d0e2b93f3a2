package com.valmerix.adapterk;

import android.view.View;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object o, Object o2) {
        // Mode 0 orders strings; every other mode orders views by elevation on the z axis.
        switch (this.mode) {
            case 0:
                String str = (String) o;
                String str2 = (String) o2;
                // A null first string compares equal to anything; a null second string is compared
                // as the text "null".
                return str != null ? str.compareTo(String.valueOf(str2)) : 0;
            default:
                return com.payu.upisdk.util.a.o(((View) o).getZ(), ((View) o2).getZ());
        }
    }
}
