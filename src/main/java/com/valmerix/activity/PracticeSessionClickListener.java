/*
 * Opens the practice-and-revise bottom sheet from the instructions screen. It inflates the sheet
 * and stores its two lists and title on the activity's fields. It resets the chapter map and list
 * behind a fresh ChapterTestsAdapter and fills the course list from the activity's
 * filteredCourses. CourseItemClickListener handles a picked course, and PracticeSheetKeyListener
 * receives the sheet's key events.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.StyleResources;
import com.valmerix.adapter.ChapterTestsAdapter;
import com.valmerix.adapter.CoursePickerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

public final class PracticeSessionClickListener implements View.OnClickListener {
    public final TestInstructionsActivity owner;

    public PracticeSessionClickListener(TestInstructionsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TestInstructionsActivity owner = this.owner;
        owner.analytics.logEvent("MyProfile_DocVidTab_prctSession", null);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(owner, StyleResources.AppBottomSheetDialogTheme2);
        View dialogView = LayoutInflater.from(owner).inflate(R.layout.bsd_attempt_a_practice_test, null);
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();

        // The views are kept in activity fields rather than locals, so code holding the activity
        // can reach the sheet's lists after this method returns.
        owner.enrolledCoursesView = dialogView.findViewById(R.id.rvEnrolledCourses2);
        owner.chapterListView = dialogView.findViewById(R.id.rvChapterList);
        owner.sheetTitleView = dialogView.findViewById(R.id.tv1);
        owner.sheetTitleView.setText("Practice & Revise");

        // New collections are created on each open, so the chapter adapter starts empty and shares
        // nothing with an earlier sheet.
        owner.chapterMap = new HashMap<>();
        owner.chapterList = new ArrayList<>();
        owner.chapterAdapter = new ChapterTestsAdapter(owner, owner.chapterMap, owner.chapterList, new ArrayList<>(), "", "", false);
        owner.chapterListView.setAdapter(owner.chapterAdapter);
        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, owner.chapterListView);

        owner.enrolledCoursesView.setVisibility(View.VISIBLE);
        // The adapter shows the same filteredCourses list that CourseItemClickListener indexes by
        // position. The two stay in step only while that list is not replaced.
        CoursePickerAdapter courseAdapter = new CoursePickerAdapter(owner, owner.filteredCourses, "", new CourseItemClickListener(this));
        bottomSheetDialog.setOnKeyListener(new PracticeSheetKeyListener(this, bottomSheetDialog));
        owner.enrolledCoursesView.setAdapter(courseAdapter);
        owner.enrolledCoursesView.setLayoutManager(new LinearLayoutManager(owner));
        bottomSheetDialog.show();
    }
}
