/*
 * Feeds the class-details API response into ClassDetailsViewModel: a successful body becomes the
 * value of its details LiveData, where ClassDetailsObserver picks it up. On error the message is
 * read and nothing else changes, so observers receive no value.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ClassDetailsResolver extends ResponseResolver<ClassDetails> {
    public final ClassDetailsViewModel viewModel;

    public ClassDetailsResolver(ClassDetailsViewModel classDetailsViewModel, Activity activity, String apiParam) {
        super(activity, true, true, "Class_GetClassDetails", apiParam);
        this.viewModel = classDetailsViewModel;
    }

    @Override
    public final void onError(@NonNull APIError error) {
        error.getMessage();
    }

    @Override
    public void success(@NonNull ClassDetails classDetails) {
        // LiveData.setValue must run on the main thread, so this relies on the callback being
        // delivered there.
        this.viewModel.details.setValue(classDetails);
    }
}
