/*
 * Moves a test to the first question of a section when its tab is picked. It first closes the
 * timing for the page being left: it stamps the end time, saves the elapsed time against the
 * current pager position and updates the timer. It then maps the tab position to a section name,
 * the name to a question and the question to its index in the pager.
 */
package com.valmerix.activity;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class TestTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;
    public final HashMap sectionMap;

    public TestTabSelectedListener(TestActivity testActivity, LinkedHashMap linkedHashMap) {
        this.activity = testActivity;
        this.sectionMap = linkedHashMap;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        long currentTimeMillis = System.currentTimeMillis();
        TestActivity testActivity = this.activity;
        testActivity.endTime = currentTimeMillis;
        // For example, a start time of 10000 and an end time of 25000 save 15000 ms for the page
        // being left.
        testActivity.saveTimeSpent(testActivity.viewPager.getCurrentItem(), testActivity.endTime - testActivity.startTime);
        testActivity.updateTimer();
        try {
            // A question not in questionList gives index -1. A tab position past the end of
            // sectionNames throws, and the exception is caught, so time is still saved but the
            // page stays where it is.
            int indexOf = testActivity.questionList.indexOf(this.sectionMap.get(testActivity.sectionNames.get(tab.getPosition())));
            testActivity.viewPager.setCurrentItem(indexOf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
