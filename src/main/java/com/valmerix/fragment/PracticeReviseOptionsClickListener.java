/*
 * Opens a bottom sheet for picking a course to practice. It fills the sheet's course list from the
 * fragment's stored courses after filterCourses, with a chapter list that starts empty, and shows
 * a free-attempts banner to users without a subscription. The sheet's recycler views and title are
 * stored in fields of the shared fragment, so each opening replaces the previous sheet's
 * references.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StyleResources;
import com.valmerix.adapter.ChapterTestsAdapter;
import com.valmerix.adapter.CoursePickerAdapter;
import com.valmerix.datamodels.Course;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PracticeReviseOptionsClickListener implements View.OnClickListener {
    public final AttemptedTestFragment fragment;

    public PracticeReviseOptionsClickListener(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FirebaseAnalytics.getInstance(fragment.context).logEvent("Myprofile_test_oth_P_R_click", null);
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity(),
                StyleResources.AppBottomSheetDialogTheme2);
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.bsd_attempt_a_practice_test, null);
        dialog.setContentView(view);
        dialog.show();
        fragment.courseRecycler = (RecyclerView) view.findViewById(R.id.rvEnrolledCourses2);
        fragment.chapterRecycler =(RecyclerView) view.findViewById(R.id.rvChapterList);
        fragment.practiceTitle = view.findViewById(R.id.tv1);
        fragment.practiceTitle.setText("Practice & Revise");
        ConstraintLayout constraintLayout = view.findViewById(R.id.clTopbar);
        TextView freetext = view.findViewById(R.id.tvfreetests);
        int freeAttemptsUsed = fragment.sharedPreferences.getInt("practiceOpenCount", 0);
        // The banner counts down from the stored open count. For example, a count of 2 shows
        // "You've got 3 Free attempts!", and at 5 or more the bar is made invisible and the
        // title's margins are set to zero.
        if (!fragment.userCacheManager.isSubscribed() && freeAttemptsUsed <= 4) {
            constraintLayout.setVisibility(View.VISIBLE);
            freetext.setText("You've got " + (5 - freeAttemptsUsed) + " Free attempts!");
        } else {
            constraintLayout.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fragment.practiceTitle.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }
        // A new map and a new list are created on each opening, so chapter data from an earlier
        // sheet is not carried over.
        fragment.chapterTestMap = new HashMap<>();
        fragment.chapterTests = new ArrayList();
        ChapterTestsAdapter chapterAdapter = new ChapterTestsAdapter(fragment.getActivity(), fragment.chapterTestMap, fragment.chapterTests, new ArrayList<>(), "", "", false);
        fragment.chapterRecycler.setAdapter(chapterAdapter);
        fragment.chapterRecycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        fragment.courseRecycler.setVisibility(View.VISIBLE);
        // fragment.courses is the list parsed in onCreateView, filtered again here. Tapped
        // positions index into this filtered list.
        List<Course> coursesToShow = fragment.filterCourses(fragment.courses);
        CoursePickerAdapter courseAdapter = new CoursePickerAdapter(fragment.getActivity(), coursesToShow, "",
                new PracticeCourseSelectListener(this, coursesToShow));
        dialog.setOnKeyListener(new PracticeDialogKeyListener(this, dialog));
        fragment.courseRecycler.setAdapter(courseAdapter);
        fragment.courseRecycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        dialog.show();
    }
}
