/*
 * Fills the study-packages section of the search screen from a list reply. When showAllCategories
 * is set, a header item built by the StudyPackage setup calls is inserted at the front. The
 * adapter's last argument is the inverse of that flag. An empty reply without showAllCategories
 * hides the whole section.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class StudyPackagesCallback extends ResponseResolver<ArrayList<StudyPackage>> {
    public final SearchAllFragment fragment;

    public StudyPackagesCallback(SearchAllFragment searchAllFragment, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, "StudyPackages", params);
        this.fragment = searchAllFragment;
    }

    /**
     * Failures leave the section's visibility and adapter as they were.
     */
    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(ArrayList<StudyPackage> list) {
        // The reply list is used directly and must not be null. Example: 3 packages with
        // showAllCategories give 4 items, the header first.
        if (list.size() != 0) {
            if (this.fragment.showAllCategories) {
                StudyPackage studyPackage = new StudyPackage();
                studyPackage.setupHeaderTitle();
                studyPackage.setupHeaderId();
                studyPackage.setupHeaderIcon();
                list.add(0, studyPackage);
            }
            this.fragment.binding.studyPackagesContainer.setVisibility(View.VISIBLE);
            this.fragment.binding.rvStudyPackages.setAdapter(new CourseListAdapter("SearchAll", this.fragment.getActivity(), list, !this.fragment.showAllCategories));
        } else if (this.fragment.showAllCategories) {
            StudyPackage studyPackage = new StudyPackage();
            studyPackage.setupHeaderTitle();
            studyPackage.setupHeaderId();
            studyPackage.setupHeaderIcon();
            list.add(0, studyPackage);
            this.fragment.binding.studyPackagesContainer.setVisibility(View.VISIBLE);
            CourseListAdapter adapter = new CourseListAdapter("SearchAll", this.fragment.getActivity(), list, !this.fragment.showAllCategories);
            this.fragment.binding.rvStudyPackages.setAdapter(adapter);
            // The flag is set on the adapter after it is attached, and only on this header-only
            // path.
            adapter.isExpanded = true;
        } else {
            // GONE also removes the section from layout, not just from view.
            this.fragment.binding.studyPackagesContainer.setVisibility(View.GONE);
        }
    }
}
