/*
 * Turns an exam search response into rows for SearchCourseFragment. Each result becomes a
 * BundleItem, the list replaces examAdapter's plans, and the result size sets how many rows show
 * and whether a view-more button appears. An empty result hides the exam section; errors change
 * nothing.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.BundleItem;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ExamSearchCallback extends ResponseResolver<ArrayList<ExamSearchModel>>
{
    public final SearchCourseFragment fragment;

    public ExamSearchCallback(final SearchCourseFragment fragment, final FragmentActivity fragmentActivity, final String s) {
        super(fragmentActivity, true, "GetExamWithText_search", s);
        this.fragment = fragment;
    }

    @Override
    public void success(final ArrayList<ExamSearchModel> list) {
        final ArrayList<BundleItem> list2 = new ArrayList<>();
        for (final ExamSearchModel examSearchModel : list) {
            list2.add(new BundleItem(examSearchModel.c(), examSearchModel.d(), examSearchModel.b(), examSearchModel.a()));
        }
        final SearchCourseFragment fragment = this.fragment;
        if (list2.size() != 0) {
            fragment.examAdapter.plans = list2;
            // Up to 5 results are all shown with no view-more. Six or more show 4 rows plus the
            // button, so 8 results show 4.
            if (list2.size() <= 5) {
                fragment.binding.viewMore.setVisibility(View.GONE);
                fragment.examAdapter.itemCount = list2.size();
            }
            else {
                fragment.examAdapter.itemCount = 4;
                fragment.binding.viewMore.setVisibility(View.VISIBLE);
            }
            // The view-more listener receives the full converted list, not only the rows shown.
            fragment.binding.viewMore.setOnClickListener(new ViewMoreClickListener(fragment, list2));
            fragment.examAdapter.hideIcon = true;
            fragment.examAdapter.notifyDataSetChanged();
        }
        else {
            fragment.binding.examSection.setVisibility(View.GONE);
        }
    }

    /**
     * Failures leave the section and adapter as they were.
     */
    @Override
    public final void onError(final APIError apiError) {
    }
}
