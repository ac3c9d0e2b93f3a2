package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.io.File;
import java.util.Comparator;

/**
 * Kind 0 orders Test items ascending by secondary sort order. Any other kind compares File objects
 * through CrashlyticsReportPersistence. Elements must match the kind, or the casts throw.
 */
public final class TestOrFileComparator implements Comparator {
    public final int kind;

    public TestOrFileComparator(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Test first = (Test) obj;
                Test second = (Test) obj2;
                return Long.compare(first.getSecondarySortOrder(), second.getSecondarySortOrder());
            default:
                // Report files are ordered newest first, by when they were last written.
                File file = (File) obj;
                return Long.compare(((File) obj2).lastModified(), file.lastModified());
        }
    }
}
