/*
 * Handles the join-course action in a SearchTestFragment bottom sheet: it opens
 * JoinNewCourseActivity with flags that show all courses and category courses, then dismisses the
 * sheet.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;

public final class SearchTestJoinCourseListener implements android.view.View.OnClickListener {
    public final SearchTestFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SearchTestJoinCourseListener(SearchTestFragment searchtest, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog) {
        this.fragment = searchtest;
        this.dialog = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Starts from a Bundle built by a helper with the "isOpenedFromExplore" and
        // "default_selection" keys, then adds the two course-listing flags.
        Bundle bundle = androidx.compose.animation.f.h("isOpenedFromExplore", "default_selection", true, false);
        bundle.putBoolean("show_all_courses", true);
        bundle.putBoolean("show_category_courses", true);
        SearchTestFragment searchtest = fragment;
        searchtest.startActivity(new Intent(searchtest.getActivity(), JoinNewCourseActivity.class).putExtras(bundle));
        // The sheet is dismissed after the activity starts, so it is gone when the user comes
        // back.
        dialog.dismiss();
    }
}
