/*
 * Holds the class-details LiveData that ClassDetailsResolver sets and ClassDetailsObserver reads.
 * The SavedStateHandle is accepted but not kept, and userCacheManager is not assigned in this
 * class.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.util.UserCacheManager;

public final class ClassDetailsViewModel extends ViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<ClassDetails> details = new MutableLiveData<>();

    public ClassDetailsViewModel(SavedStateHandle savedStateHandle) {
    }
}
