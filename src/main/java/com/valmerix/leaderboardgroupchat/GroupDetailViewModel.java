/*
 * Holds the LiveData results for a class group's detail screen and starts one request itself,
 * removeUsersFromGroup. Resolver classes such as DeleteClassCallback, UnblockUserCallback and
 * UpdateClassNameCallback write into these fields on success. Several differently named fields
 * refer to the same LiveData object, so a value set through one name reaches observers of every
 * alias. removeUsersFromGroup builds its parameters, enqueues the call with RemoveUserResolver,
 * and returns removeUsersResult right away, before any response arrives.
 */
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

public final class GroupDetailViewModel extends AndroidViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<GroupUsersData> groupInfo = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> classResult;
    /**
     * Returned by removeUsersFromGroup. classUserUpdateData and participantStatusResult are the
     * same object.
     */
    public final MutableLiveData<ApiResponse> removeUsersResult;
    public final MutableLiveData<ApiResponse> detailResult;
    /**
     * Set by DeleteClassCallback. deleteGroupData is the same object.
     */
    public final MutableLiveData<ApiResponse> deleteClassResult;
    /**
     * Set by UnblockUserCallback. unblockUserData and unblockResponse are the same object.
     */
    public final MutableLiveData<ApiResponse> unblockUserResult;
    /**
     * Set by UpdateClassNameCallback. updateClassNameResponse and groupNameResult are the same
     * object.
     */
    public final MutableLiveData<ApiResponse> updateClassNameResult;
    public final MutableLiveData<ApiResponse> addAdminResponse = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> leaveClassResponse = new MutableLiveData<>();

    /*
     * The names the screen and its observers know these results by: each is the LiveData its
     * resolver posts to.
     */
    public final MutableLiveData<ApiResponse> addAsAdminData = addAdminResponse;
    public final MutableLiveData<GroupUsersData> groupUsersResponse = groupInfo;
    public final MutableLiveData<GroupUsersData> groupUsersData = groupInfo;
    public final MutableLiveData<GroupUsersData> classGroupUsersData = groupInfo;
    public final MutableLiveData<ApiResponse> leaveGroupData = leaveClassResponse;
    public final MutableLiveData<ApiResponse> deleteGroupData;
    public final MutableLiveData<ApiResponse> unblockUserData;
    public final MutableLiveData<ApiResponse> unblockResponse;
    public final MutableLiveData<ApiResponse> updateClassNameResponse;
    public final MutableLiveData<ApiResponse> groupNameResult;
    public final MutableLiveData<ApiResponse> classUserUpdateData;
    public final MutableLiveData<ApiResponse> participantStatusResult;

    public GroupDetailViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        this.classResult = new MutableLiveData<>();
        this.removeUsersResult = new MutableLiveData<>();
        this.detailResult = new MutableLiveData<>();
        this.deleteClassResult = new MutableLiveData<>();
        this.unblockUserResult = new MutableLiveData<>();
        this.updateClassNameResult = new MutableLiveData<>();
        // The aliases are assigned only after the LiveData they point to has been created above,
        // and they must stay after those assignments.
        this.deleteGroupData = deleteClassResult;
        this.unblockUserData = unblockUserResult;
        this.unblockResponse = unblockUserResult;
        this.updateClassNameResponse = updateClassNameResult;
        this.groupNameResult = updateClassNameResult;
        this.classUserUpdateData = removeUsersResult;
        this.participantStatusResult = removeUsersResult;
    }

    public final MutableLiveData removeUsersFromGroup(int classId, Activity activity, String classUserType, int userId) {
        // Replaced on every call with a manager built from the given activity, which supplies the
        // token for this request.
        this.userCacheManager = new UserCacheManager(activity);
        CommonParams.Builder buildParams = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        buildParams.add(this.userCacheManager.getToken(), "token");
        buildParams.add(classId, "classId");
        buildParams.add(userId, "userId");
        buildParams.add(classUserType, "classUserType");
        CommonParams params = new CommonParams(buildParams);
        RestClient.getService().removeUsersFromClassGroup(params.getMap()).enqueue(new RemoveUserResolver(this, activity, params.toString()));
        // Returned before the response arrives. Callers observe it for the value
        // RemoveUserResolver posts later, and repeated calls return the same LiveData.
        return this.removeUsersResult;
    }
}
