/*
 * Handles a tap on a chapter row in the discussion chapter list. When the course has sub-courses,
 * the tap opens or closes the nested sub-course list and swaps the arrow icon; if those
 * sub-courses are not loaded yet, it first asks the hosting fragment through the adapter's
 * listener to fetch them. Otherwise the tap logs an analytics event and navigates to the test
 * discussion screen, passing the chapter id, the adapter's source name and the chapter name. The
 * header is then updated by casting the adapter's context to the questions activity.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ChapterFragmentCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class CourseItemClickListener implements View.OnClickListener {
    public final DiscussChapterAdapter adapter;
    public final Course course;
    /**
     * The adapter position at bind time; it is used both for the fetch request and to read the
     * course from adapter.courses again on navigation.
     */
    public final int position;
    public final DiscussChapterAdapter.ChapterViewHolder viewHolder;

    public CourseItemClickListener(DiscussChapterAdapter adapter, Course course, int position, DiscussChapterAdapter.ChapterViewHolder viewHolder) {
        this.adapter = adapter;
        this.course = course;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Course course = this.course;
        int position = this.position;
        DiscussChapterAdapter adapter = this.adapter;
        // A course with no sub-courses, or a count at or below zero, goes to the navigation path.
        if (course.getSubCourseCount() > 0) {
            if (course.getSubCourses() == null) {
                // Sub-courses are not loaded yet: the hosting fragment fetches them.
                ChapterFragmentCallback chapterFragmentCallback = adapter.listener;
                String id = course.getId();
                // Fetching does not return early, so the list is opened or closed on this same tap
                // while the load is still in progress.
                chapterFragmentCallback.onSubCourseSelected(adapter.sourceType, position, true, id);
            }
            DiscussChapterAdapter.ChapterViewHolder chapterViewHolder = viewHolder;
            // 0 is View.VISIBLE, so an open list is closed here and a hidden one is opened below.
            if (((RecyclerView) chapterViewHolder.binding.rvSubCourses).getVisibility() == 0) {
                ((ImageView) chapterViewHolder.binding.ivArrow).setImageDrawable(ContextCompat.getDrawable(adapter.context, com.paytm.pgsdk.j.up_arrow_show));
                ((RecyclerView) chapterViewHolder.binding.rvSubCourses).setVisibility(View.GONE);
                return;
            }
            ((ImageView) chapterViewHolder.binding.ivArrow).setImageDrawable(ContextCompat.getDrawable(adapter.context, com.paytm.pgsdk.j.down_arrow_hide));
            ((RecyclerView) chapterViewHolder.binding.rvSubCourses).setVisibility(View.VISIBLE);
            return;
        }
        FirebaseAnalytics.getInstance(adapter.context).logEvent("Discuss_hdrQues_Course_test_click", null);
        NavController navController = Navigation.findNavController(view);
        Bundle bundle = new Bundle();
        // The id and name come from adapter.courses at the stored position, not from the course
        // field, so the list must not have shifted since bind.
        bundle.putString("chapterid", adapter.courses.get(position).getId());
        // courseId holds the adapter's sourceName, not the course's own id.
        bundle.putString("courseId", adapter.sourceName);
        bundle.putString("courseName", adapter.courses.get(position).getName());
        // navigate is called first; the header update below needs the adapter's context to be a
        // DiscusQuestionsActivity, or the cast throws.
        navController.navigate(R.id.action_chapterWiseTestsFragment_to_testDiscussionFragment, bundle);
        ((DiscusQuestionsActivity) adapter.context).setCourseHeader("Course wise questions", null);
    }
}
