/*
 * Loads into MarkedForReviewActivity the tests that have questions marked for review. A non-empty
 * reply replaces the activity's tests, rebuilds the name list, resets the selection to the first
 * entry and opens the confirm sheet. An empty reply or an error only clears the tests.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class MarkedForReviewResolver extends ResponseResolver<ArrayList<Test>> {

    public final MarkedForReviewActivity activity;

    @Override
    public void success(ArrayList<Test> arrayList) {
        if (arrayList.size() != 0) {
            MarkedForReviewActivity activity = this.activity;
            activity.tests.clear();
            activity.tests.addAll(arrayList);
            activity.testNames.clear();
            // With more than one test an All Tests entry comes first, so testNames is one longer
            // than tests and index 0 means all of them. With exactly one test, names and tests
            // match one to one.
            if (arrayList.size() != 1) {
                activity.testNames.add(0, "All Tests");
            }
            for (int i = 0; i < arrayList.size(); i++) {
                Test test = arrayList.get(i);
                activity.testNames.add(test.y());
            }
            activity.selectedIndex = 0;
            activity.testListAdapter.selectedIndex = 0;
            MarkedForReviewActivity.showConfirmSheet(activity);
            return;
        } else {
            this.activity.tests.clear();
            return;
        }
    }

    @Override
    public void onError(APIError apiError) {
        this.activity.tests.clear();
    }

    public MarkedForReviewResolver(MarkedForReviewActivity markedForReviewActivity, Activity activity, String params) {
        super(activity, true, true, "Test_MarkedForReview_TestList", params);
        this.activity = markedForReviewActivity;
    }
}
