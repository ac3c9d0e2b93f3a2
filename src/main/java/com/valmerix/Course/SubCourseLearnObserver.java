/*
 * Observes a list and writes its size into the Learn tab title of a SubCourseActivity. The tab is
 * found by the position of "Learn" in the pager adapter's tabTitles.
 */
package com.valmerix.Course;

import androidx.lifecycle.Observer;

import com.valmerix.databinding.CoordinatorTabBinding;
import com.valmerix.util.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class SubCourseLearnObserver implements Observer {
    public final SubCourseActivity subCourseActivity;
    public final SubCoursePagerAdapter tabOwner;

    public SubCourseLearnObserver(SubCourseActivity subCourseActivity, SubCoursePagerAdapter tabOwner) {
        this.subCourseActivity = subCourseActivity;
        this.tabOwner = tabOwner;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        // An empty list leaves the title unchanged, and three items give "Learn (3)". If "Learn"
        // is missing, indexOf returns -1, getTabAt returns null and nothing is set; a null value
        // fails here on size().
        if (list.size() > 0) {
            com.valmerix.databinding.SubcourseNewBinding binding = subCourseActivity.getBinding();
            int indexOf = tabOwner.tabTitles.indexOf("Learn");
            TabLayout.Tab tab = binding.tabs.getTabAt(indexOf);
            if (tab != null) {
                tab.setText("Learn (" + list.size() + ")");
            }
        }
    }
}
