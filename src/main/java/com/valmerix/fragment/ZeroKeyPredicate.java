/*
 * Tests int character values, such as those from String.chars(), and accepts only the zero digit.
 */
package com.valmerix.fragment;

import java.util.function.IntPredicate;

public final class ZeroKeyPredicate implements IntPredicate {

    // Matches the '0' character.
    @Override
    public final boolean test(int i) {
        return i == 48;
    }
}
