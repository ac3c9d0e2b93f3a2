package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.GroupUsersData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * Holds one LiveData per class request. Each request's callback writes its response into the
 * matching field, and screens observe those fields.
 */
public final class GroupDetailViewModel extends AndroidViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<GroupUsersData> groupInfo = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> classResult;
    public final MutableLiveData<ApiResponse> removeUsersResult;
    public final MutableLiveData<ApiResponse> detailResult;
    public final MutableLiveData<ApiResponse> deleteClassResult;
    public final MutableLiveData<ApiResponse> unblockUserResult;
    public final MutableLiveData<ApiResponse> updateClassNameResult;

    public GroupDetailViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        this.classResult = new MutableLiveData<>();
        this.removeUsersResult = new MutableLiveData<>();
        this.detailResult = new MutableLiveData<>();
        this.deleteClassResult = new MutableLiveData<>();
        this.unblockUserResult = new MutableLiveData<>();
        this.updateClassNameResult = new MutableLiveData<>();
    }

    /**
     * Starts the removal request and returns removeUsersResult at once, before any response
     * arrives. Every call returns the same instance, so repeated calls share one result stream.
     */
    public final MutableLiveData removeUsersFromGroup(int classId, Activity activity, String classUserType, int userId) {
        // A new UserCacheManager is built from the given activity on every call, only to read the
        // token.
        this.userCacheManager = new UserCacheManager(activity);
        CommonParams.Builder buildParams = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        buildParams.add(this.userCacheManager.getToken(), "token");
        buildParams.add(classId, "classId");
        buildParams.add(userId, "userId");
        buildParams.add(classUserType, "classUserType");
        CommonParams params = new CommonParams(buildParams);
        RestClient.getService().removeUsersFromClassGroup(params.getMap()).enqueue(new RemoveUserResolver(this, activity, params.toString()));
        return this.removeUsersResult;
    }
}
