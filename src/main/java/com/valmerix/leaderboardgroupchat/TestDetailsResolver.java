/*
 * Feeds the test-details API response into TestDetailsViewModel: a successful body becomes the
 * value of its details LiveData, which ClassTestDetailsObserver receives. On error the message is
 * read and nothing else changes, so the screen gets no update.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class TestDetailsResolver extends ResponseResolver<ClassTestDetails> {
    public final TestDetailsViewModel viewModel;

    public TestDetailsResolver(TestDetailsViewModel testDetailsViewModel, Activity activity, String apiParam) {
        super(activity, true, true, "Class_GetTestDetails", apiParam);
        this.viewModel = testDetailsViewModel;
    }

    @Override
    public final void onError(@NonNull APIError error) {
        error.getMessage();
    }

    @Override
    public void success(@NonNull ClassTestDetails classTestDetails) {
        // LiveData.setValue must run on the main thread, so this relies on the callback being
        // delivered there.
        this.viewModel.details.setValue(classTestDetails);
    }
}
