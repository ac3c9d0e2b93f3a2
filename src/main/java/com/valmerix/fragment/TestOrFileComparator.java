/*
 * Comparator whose ordering depends on kind: 0 orders Test objects by secondary sort order, and
 * any other value orders File objects by modification time.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.io.File;
import java.util.Comparator;

public final class TestOrFileComparator implements Comparator {
    public final int kind;

    public TestOrFileComparator(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Arguments are cast without checks, so sorting elements of the wrong type for the kind
        // throws ClassCastException.
        switch (kind) {
            case 0:
                Test first = (Test) left;
                Test second = (Test) right;
                // Ascending: a Test with secondary order 2 sorts before one with 7, and
                // Long.compare avoids the overflow a subtraction could hit.
                return Long.compare(first.getSecondarySortOrder(), second.getSecondarySortOrder());
            default:
                // Report files are ordered newest first, by when they were last written.
                File file = (File) left;
                return Long.compare(((File) right).lastModified(), file.lastModified());
        }
    }
}
