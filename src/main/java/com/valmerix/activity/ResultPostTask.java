/*
 * Runnable that dispatches on an integer type to one of three result handlers, casting its target
 * and data to match. Types 0 and 1 read the loading and empty flags from a TransactionDetails and
 * pass them to a static method of RecommendedDocActivity or UnAttemptedTestActivity. Any other
 * type caches a courses response for RecommendedCourseFragment.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.CoursesResponse;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.fragment.RecommendedCourseFragment;
import com.google.gson.Gson;

public final class ResultPostTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object data;

    public ResultPostTask(int n, Object object, Object object2) {
        type = n;
        target = object;
        data = object2;
    }

    @Override
    public final void run() {
        // The type must match the classes of target and data, or the casts below throw
        // ClassCastException.
        switch (type) {
            case 0: {
                TransactionDetailsResolver2 resolver = (TransactionDetailsResolver2) target;
                TransactionDetails details = (TransactionDetails) data;
                boolean loading = details.isLoading();
                boolean empty = details.isEmpty();
                // The doc activity is reached through the resolver's field, and the two flags are
                // passed in the order loading, then empty.
                RecommendedDocActivity.fetchUserInfo(resolver.recommendedDocActivity, loading, empty);
                break;
            }
            case 1: {
                TransactionDetailsCallback callback = (TransactionDetailsCallback) target;
                TransactionDetails details = (TransactionDetails) data;
                boolean loading = details.isLoading();
                boolean empty = details.isEmpty();
                // Same flag order as type 0, but the test activity comes from the callback.
                UnAttemptedTestActivity.createListeners(callback.testActivity, loading, empty);
                break;
            }
            default: {
                RecommendedCourseFragment fragment = ((RecommendedCourseFragment.RecommendedCourseHolder) target).fragment;
                // Only the first page of the list is cached.
                if (fragment.categoryPage == 0) {
                    // The response is stored as Gson JSON under a fixed key, and apply writes it
                    // asynchronously; a later first-page result overwrites it.
                    fragment.prefs.edit()
                            .putString("GetCategoriesCoursesList_Pagination",
                                    new Gson().toJson((CoursesResponse) data)).apply();
                }
            }
        }
    }
}
