package com.valmerix.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Handles the enrolled-courses reply for the change/add/remove class screen; errors are ignored,
 * leaving the screen as it was.
 */
public final class ChangeClassEnrolledResolver extends ResponseResolver<CourseDictionary> {
    public final ChangeAddRemoveClassActivity activity;

    public ChangeClassEnrolledResolver(ChangeAddRemoveClassActivity activity, Activity context, String params) {
        super(context, true, true, "Course_Enrolled", params);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError apiError) {
    }

    @Override
    public void success(CourseDictionary courseDictionary) {
        ChangeAddRemoveClassActivity changeAddRemoveClassActivity = this.activity;
        // A null reply, a null course list and an empty list are all treated as having no enrolled
        // courses.
        if (courseDictionary == null || courseDictionary.getCourses() == null || courseDictionary.getCourses().size() == 0) {
            changeAddRemoveClassActivity.removedCount = 0;
            if (changeAddRemoveClassActivity.hasCategoriesToRemove) {
                // With nothing enrolled and categories marked for removal, the join button is
                // clicked for the user and the screen then closes, posted to the UI thread.
                changeAddRemoveClassActivity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ChangeClassEnrolledResolver.this.activity.binding.joinButton.performClick();
                        ChangeClassEnrolledResolver.this.activity.finish();
                    }
                });
            }
        } else {
            // Courses are appended, not replacing earlier entries, so a repeated reply adds
            // duplicates.
            changeAddRemoveClassActivity.userCategories.addAll(new ArrayList(courseDictionary.getUserCategoriesOfInterest()));
            // More than three entries shows three and a "View N more" link, e.g. 5 entries gives
            // "View 2 more exams" and 4 gives "View 1 more exam".
            if (changeAddRemoveClassActivity.userCategories.size() > 3) {
                changeAddRemoveClassActivity.categoryAdapter.visibleCount = 3;
                StringBuilder sb = new StringBuilder("View ");
                sb.append(changeAddRemoveClassActivity.userCategories.size() - 3);
                sb.append(changeAddRemoveClassActivity.userCategories.size() - 3 == 1 ? " more exam" : " more exams");
                ((TextView) changeAddRemoveClassActivity.binding.tvViewMore).setText(sb.toString());
                changeAddRemoveClassActivity.binding.tvViewMore.setVisibility(0);
            } else {
                changeAddRemoveClassActivity.categoryAdapter.visibleCount = changeAddRemoveClassActivity.userCategories.size();
                changeAddRemoveClassActivity.binding.tvViewMore.setVisibility(8);
            }
            // removedCount ends up as the total entry count, which decides the exams card below.
            changeAddRemoveClassActivity.removedCount = changeAddRemoveClassActivity.userCategories.size();
            // The join-exam dialog is offered only when removal is pending and two or fewer
            // entries remain.
            if (changeAddRemoveClassActivity.hasCategoriesToRemove && changeAddRemoveClassActivity.userCategories.size() <= 2) {
                changeAddRemoveClassActivity.showJoinExamDialog();
            }
        }
        // The adapter may still be null if the reply arrives before the list is set up.
        RecyclerView.Adapter adapter = changeAddRemoveClassActivity.categoryAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        String.valueOf(changeAddRemoveClassActivity.removedCount);
        // The exams card is shown only for two or more entries; zero or one hides it.
        if (changeAddRemoveClassActivity.removedCount > 1) {
            ((CardView) changeAddRemoveClassActivity.binding.cardExams).setVisibility(0);
        } else {
            ((CardView) changeAddRemoveClassActivity.binding.cardExams).setVisibility(8);
        }
    }
}
