/*
 * Holds the invitation link for a screen as LiveData. InvitationLinkCallback fills it on a
 * successful response, and observers react to each new value.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.InvitationLinkResponse;
import com.valmerix.util.UserCacheManager;

/**
 * ViewModel class that holds the state for the invitation link functionality.
 */
public final class InvitationLinkViewModel extends AndroidViewModel {

    public UserCacheManager userCacheManager;
    /**
     * Holds null until the first successful response is set.
     */
    public final MutableLiveData<InvitationLinkResponse> inviteLink = new MutableLiveData<>();

    public InvitationLinkViewModel(Application app) {
        super(app);
        new MutableLiveData<>();
    }

}
