/*
 * On tap, opens JoinNewCourseActivity from SearchCourseFragment with a bundle of course-listing
 * flags, then dismisses the bottom sheet.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;

public final class SearchCourseJoinCourseListener implements View.OnClickListener
{
    public final SearchCourseFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SearchCourseJoinCourseListener(final SearchCourseFragment fragment, final com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Bundle h = androidx.compose.animation.f.h("isOpenedFromExplore", "default_selection", true, false);
        // Two more flags, show_all_courses and show_category_courses, are set true on top of the
        // ones in the bundle f.h returns.
        h.putBoolean("show_all_courses", true);
        h.putBoolean("show_category_courses", true);
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), JoinNewCourseActivity.class).putExtras(h));
        this.dialog.dismiss();
    }
}
