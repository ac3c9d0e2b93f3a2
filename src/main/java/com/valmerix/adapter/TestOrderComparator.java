/*
 * Orders test names by the order value of the matching Test in a given list, matching names
 * case-insensitively.
 */
package com.valmerix.adapter;

import com.valmerix.datamodels.Test;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class TestOrderComparator implements Comparator {
    public final ArrayList<Test> tests;

    public TestOrderComparator(ArrayList<Test> tests) {
        this.tests = tests;
    }

    /**
     * Each call scans the list twice and takes the first Test whose name matches; a name with no
     * match, or a scan that throws, keeps order 0. Example: with A at order 2 and B at order 5,
     * compare("b", "a") compares 5 with 2 and returns a positive number.
     */
    @Override
    public final int compare(Object first, Object second) {
        ArrayList<Test> testList = this.tests;
        // Both arguments must be Strings; these casts sit outside the try, so a wrong type throws.
        String firstName = (String) first;
        String secondName = (String) second;
        int secondOrder = 0;
        int firstOrder = 0;
        try {
            Iterator<Test> firstIterator = testList.iterator();
            while (true) {
                if (!firstIterator.hasNext()) {
                    break;
                }
                Test firstTest = firstIterator.next();
                if (firstName.equalsIgnoreCase(firstTest.getName())) {
                    firstOrder = firstTest.getOrder();
                    break;
                }
            }
            Iterator<Test> secondIterator = testList.iterator();
            while (true) {
                if (!secondIterator.hasNext()) {
                    break;
                }
                Test secondTest = secondIterator.next();
                if (secondName.equalsIgnoreCase(secondTest.getName())) {
                    secondOrder = secondTest.getOrder();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Integer.compare(firstOrder, secondOrder);
    }
}
