/*
 * Holds the test-details LiveData that TestDetailsResolver fills, and the user cache that
 * TestDetailTableActivity sets before building the request. getClassTestDetailsLiveData returns
 * the same object as the public details field.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.util.UserCacheManager;

public final class TestDetailsViewModel extends AndroidViewModel {
    public UserCacheManager userCache;
    public final MutableLiveData<ClassTestDetails> details = new MutableLiveData<>();

    public TestDetailsViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ClassTestDetails> getClassTestDetailsLiveData() {
        return details;
    }
}
