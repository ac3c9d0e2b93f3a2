/*
 * Handles the response of the exam text search. It turns each ExamSearchModel into a BundleItem
 * with the same id, title, icon and category, keeping their order, and passes the list to
 * SearchAllFragment.showRelatedExams. onError is empty, so the fragment gets no call when the
 * request fails.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.BundleItem;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ExamSearchResolver extends ResponseResolver<ArrayList<ExamSearchModel>> {
    public final SearchAllFragment examFragment;

    public ExamSearchResolver(SearchAllFragment examFragment, FragmentActivity activity, String value) {
        super(activity,true,"GetExamWithText_search", value);
        this.examFragment = examFragment;
    }


    @Override
    public void onError(APIError aPIError) {
    }

    @Override
    public void success(ArrayList<ExamSearchModel> examSearchData) {
        ArrayList<BundleItem> bundleItems = new ArrayList<>();
        // An empty result still calls showRelatedExams, with an empty list.
        for (int i = 0; i < examSearchData.size(); i++) {
            bundleItems.add(new BundleItem(examSearchData.get(i).getId(), examSearchData.get(i).getTitle(), examSearchData.get(i).getIcon(), examSearchData.get(i).getCategory()));
        }
        examFragment.showRelatedExams(bundleItems);
    }
}
