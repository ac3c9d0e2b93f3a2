/*
 * Opens JoinNewCourseActivity from SearchAllFragment when the button in the bottom sheet is
 * tapped, then dismisses the sheet. The extras ask it to show all courses and category courses.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;

public final class JoinCourseClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final SearchAllFragment fragment;

    public JoinCourseClickListener(SearchAllFragment searchAllFragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = searchAllFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle = androidx.compose.animation.f.h("isOpenedFromExplore", "default_selection", true, false);
        bundle.putBoolean("show_all_courses", true);
        bundle.putBoolean("show_category_courses", true);
        SearchAllFragment searchAllFragment = this.fragment;
        this.fragment.startActivity(new Intent(searchAllFragment.getActivity(), (Class<?>) JoinNewCourseActivity.class).putExtras(bundle));
        // The sheet is dismissed after the activity starts, so it is gone when the user returns.
        this.dialog.dismiss();
    }
}
