/*
 * Keeps the leaderboard's question and class lists as LiveData. testList and commonTestList refer
 * to the same objects as questions and classes, so a value set through either name reaches
 * observers of both. userCache and userCacheManager are two separate fields and are not assigned
 * here.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.ClassInfo;
import com.valmerix.datamodels.QuestionModel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public final class LeaderBoardViewModel extends AndroidViewModel {
    public UserCacheManager userCache;
    public final MutableLiveData<ArrayList<QuestionModel>> questions = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ClassInfo>> classes = new MutableLiveData<>();
    /** The same lists and cache under the names the leaderboard fragment reads. */
    public final MutableLiveData<ArrayList<QuestionModel>> testList = questions;
    public final MutableLiveData<ArrayList<ClassInfo>> commonTestList = classes;
    public UserCacheManager userCacheManager;

    public LeaderBoardViewModel(Application application) {
        super(application);
    }
}
