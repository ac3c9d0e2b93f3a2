/*
 * Loads the next page of course documents when the list reaches its end. Downward scrolls record
 * the layout manager's counts on the AllDocsOfCourses screen. An idle stop at the bottom compares
 * those counts and, if no load is running and more pages exist, records the last document's id and
 * calls fetchCourseDocs for the pending course.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AllDocsScrollListener extends RecyclerView.OnScrollListener {
    public final AllDocsOfCourses courses;

    public AllDocsScrollListener(AllDocsOfCourses courses) {
        this.courses = courses;
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        // canScrollVertically(1) being false means the bottom is reached, and state 0 is the idle
        // state, so the check runs only once scrolling has stopped there.
        if (!rv.canScrollVertically(1) && newState == 0) {
            try {
                if (courses.getDocs().size() > 1) {
                    // pageSize holds the visible child count, offset the first visible position
                    // and pageIndex the total item count: 10 visible from position 40 of 50 items
                    // gives 10 + 40 >= 50, which starts a load.
                    if (courses.getPageSize() + courses.getOffset() >= courses.getPageIndex() && !courses.getLoading() && courses.getHasMore()) {
                        courses.binding.progressBar.setVisibility(View.VISIBLE);
                        courses.setLoading(true);
                        courses.setLastChapterId(courses.getDocs().get(courses.getDocs().size() - 1).getId());
                        courses.fetchCourseDocs(courses.getPendingCourseId());
                    }
                } else {
                    if (courses.getPageSize() + courses.getOffset() >= courses.getPageIndex() && !courses.getLoading() && courses.getHasMore()) {
                        courses.binding.progressBar.setVisibility(View.VISIBLE);
                        courses.setLoading(true);
                        courses.setLastChapterId(courses.getDocs().get(courses.getDocs().size() - 1).getId());
                        courses.fetchCourseDocs(courses.getPendingCourseId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls refresh the counts, so the bottom check uses the values from the
        // last downward movement.
        if (dy > 0) {
            courses.setPageSize(courses.docsLayoutManager.getChildCount());
            courses.setPageIndex(courses.docsLayoutManager.getItemCount());
            courses.setOffset(courses.docsLayoutManager.findFirstVisibleItemPosition());
        }
    }
}
