/*
 * Moves from the chapter-wise test list to a chapter's discussion screen, passing the chapter's id
 * and name and the adapter's title as arguments, then relabels the hosting activity's header.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.valmerix.ui.activities.DiscusQuestionsActivity;

public final class ChapterTestClickListener implements View.OnClickListener {
    public final DiscussSubCourseAdapter owner;
    public final int position;

    public ChapterTestClickListener(DiscussSubCourseAdapter owner, int position) {
        this.owner = owner;
        // The position is fixed when the listener is built, so a listener only matches its row if
        // one is made for each bind.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NavController navController = Navigation.findNavController(v);
        Bundle bundle = new Bundle();
        // The courseId argument takes owner.title, not an id read from the course entry.
        bundle.putString("chapterid", owner.courses.get(position).getId());
        bundle.putString("courseId", owner.title);
        bundle.putString("courseName", owner.courses.get(position).getName());
        // After navigating, the header is set to a fixed label; owner.context must be a
        // DiscusQuestionsActivity or the cast throws.
        navController.navigate(R.id.action_chapterWiseTestsFragment_to_testDiscussionFragment, bundle);
        ((DiscusQuestionsActivity) owner.context).setCourseHeader("Course wise questions", null);
    }
}
