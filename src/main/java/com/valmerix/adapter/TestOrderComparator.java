package com.valmerix.adapter;

import com.valmerix.datamodels.Test;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Orders test names by the order value of the test whose name matches case-insensitively; the
 * first match in the list wins.
 */
public final class TestOrderComparator implements Comparator {
    public final ArrayList<Test> tests;

    public TestOrderComparator(ArrayList<Test> arrayList) {
        this.tests = arrayList;
    }

    @Override
    public final int compare(Object first, Object second) {
        ArrayList<Test> testList = this.tests;
        String firstName = (String) first;
        String secondName = (String) second;
        int secondOrder = 0;
        int firstOrder = 0;
        try {
            Iterator<Test> it = testList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Test next = it.next();
                // A name with no matching test keeps order 0, so it sorts level with any test
                // whose order is 0.
                if (firstName.equalsIgnoreCase(next.getName())) {
                    firstOrder = next.getOrder();
                    break;
                }
            }
            Iterator<Test> it2 = testList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Test next2 = it2.next();
                if (secondName.equalsIgnoreCase(next2.getName())) {
                    secondOrder = next2.getOrder();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Integer.compare(firstOrder, secondOrder);
    }
}
